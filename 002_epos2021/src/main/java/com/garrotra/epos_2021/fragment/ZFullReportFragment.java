package com.garrotra.epos_2021.fragment;

/**
 * The Z-report: the end-of-day figures of all of the day's orders on this tablet, every user's.
 */
public class ZFullReportFragment extends FullReportFragment {

    @Override
    protected void manageIntents() {
        super.manageIntents();
        // Only the title differs; the rows come from FullReportFragment.
        title = "Z-Report";
    }
}
