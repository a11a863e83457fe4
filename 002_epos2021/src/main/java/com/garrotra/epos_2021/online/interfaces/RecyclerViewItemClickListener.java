package com.garrotra.epos_2021.online.interfaces;

/**
 * A tap on a list row: its position and the item shown there.
 */
public interface RecyclerViewItemClickListener {
    /**
     * position is the row's adapter position when it was tapped.
     */
    void onItemClick(int position, Object item);
}
