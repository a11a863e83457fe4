package com.garrotra.epos_2021.online.interfaces;

import android.view.View;

/**
 * A tap on a view inside a list row: the view, the row's position and its item.
 */
public interface RecyclerItemViewClickListener {
    /**
     * item can be any row type; the listener casts it.
     */
    void onItemClick(View view, int position, Object item);
}
