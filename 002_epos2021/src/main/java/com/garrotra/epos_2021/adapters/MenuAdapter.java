/*
 * Fills a list of rows with ExclusionModel entries, each showing its name. A tap passes the row's
 * current position and its entry to the listener, and does nothing when no listener was given. The
 * adapter keeps a reference to the list it was given and has no replace method, so changes to that
 * list appear only after the owner notifies the adapter.
 */
package com.garrotra.epos_2021.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.interfaces.RecyclerviewItemClickListener;
import com.garrotra.epos_2021.models.ExclusionModel;

import java.util.ArrayList;

/**
 * A list menu: one row per entry showing its name. A tap hands the entry to the listener.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    private ArrayList<ExclusionModel> items;
    private RecyclerviewItemClickListener recyclerviewItemClickListener;

    public MenuAdapter(ArrayList<ExclusionModel> items, RecyclerviewItemClickListener recyclerviewItemClickListener) {
        this.items = items;
        this.recyclerviewItemClickListener = recyclerviewItemClickListener;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        ExclusionModel item = items.get(position);
        holder.tvName.setText(item.name);
        // The listener is on the whole row, and the position is read at tap time, so it reflects
        // any moves since binding.
        holder.itemView.setOnClickListener(view -> {
            if (recyclerviewItemClickListener != null) {
                recyclerviewItemClickListener.onItemClick(holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected static class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
