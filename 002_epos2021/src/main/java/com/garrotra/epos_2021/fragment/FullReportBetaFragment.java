package com.garrotra.epos_2021.fragment;

/**
 * The full report in its newer form: the same day's figures and arguments ("title",
 * "is_archived") as FullReportFragment.
 */
public class FullReportBetaFragment extends FullReportFragment {
}
