package com.garrotra.epos_2021.interfaces;

/**
 * A tap on a list row: its position and the item shown there.
 */
public interface RecyclerviewItemClickListener {
    /**
     * item is an Object, so receivers cast it, e.g. to Reservation.
     */
    void onItemClick(int position, Object item);
}
