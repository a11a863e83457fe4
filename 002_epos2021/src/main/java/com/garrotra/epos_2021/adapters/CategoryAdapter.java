/*
 * Shows categories as cards and colours the one whose id matches selectedCategoryId. A tap makes
 * that category selected, rebinds every card so the old highlight clears, then reports the
 * holder's current position and the category to the listener. The adapter keeps a reference to the
 * list it was given and has no method to replace it.
 */
package com.garrotra.epos_2021.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.interfaces.RecyclerviewItemClickListener;
import com.garrotra.epos_2021.models.Category;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

/**
 * The menu's categories as a grid of cards; the tapped one is highlighted and handed to the
 * listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private final ArrayList<Category> categories;
    private final RecyclerviewItemClickListener listener;
    /**
     * Null until a tap or outside code sets it; while it is null no card is highlighted, because
     * equals against null is false.
     */
    public String selectedCategoryId;

    public CategoryAdapter(ArrayList<Category> categories, RecyclerviewItemClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.tvName.setText(category.name);
        // category.id must not be null, or binding throws NullPointerException.
        boolean selected = category.id.equals(selectedCategoryId);
        holder.cvCategory.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                selected ? R.color.persian_green : R.color.white));
        holder.tvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                selected ? R.color.white : R.color.black));
        holder.cvCategory.setOnClickListener(view -> {
            selectedCategoryId = category.id;
            // Rebinds every card, because the card selected before must lose its highlight too.
            notifyDataSetChanged();
            // The position is read when the tap happens, so it reflects moves since binding; it
            // can be NO_POSITION (-1) if the row was removed before the tap.
            if (listener != null)
                listener.onItemClick(holder.getAdapterPosition(), category);
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    protected static class CategoryViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView cvCategory;
        TextView tvName;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            cvCategory = itemView.findViewById(R.id.cvCategory);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
