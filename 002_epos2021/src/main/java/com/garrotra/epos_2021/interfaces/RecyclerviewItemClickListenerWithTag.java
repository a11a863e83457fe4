package com.garrotra.epos_2021.interfaces;

/**
 * A tap on a list row, with a tag naming which part of the row was tapped.
 */
public interface RecyclerviewItemClickListenerWithTag {
    /**
     * The tag lets one listener tell apart taps on different views of the same row.
     */
    void onItemClick(int position, String tag, Object item);
}
