/*
 * Binds sub-category names into item_sub_category text views, colours the one whose id equals
 * selectedSubCategoryId, and passes taps to the listener. The caller sets selectedSubCategoryId
 * and itemWidth, then notifies the adapter for them to take effect.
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

import java.util.ArrayList;

/**
 * A strip of the chosen category's sub categories; the selected one (selectedSubCategoryId) is
 * highlighted. itemWidth, when above 0, fixes each item's width in pixels.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {
    private final ArrayList<Category> subCategories;
    private final RecyclerviewItemClickListener listener;
    /**
     * Null until set. While no id matches, nothing is highlighted. category.id must not be null,
     * since equals is called on it.
     */
    public String selectedSubCategoryId;
    /**
     * Pixels. A value of 0 or below leaves the inflated width in place.
     */
    public int itemWidth;

    public SubCategoryAdapter(ArrayList<Category> subCategories, RecyclerviewItemClickListener listener) {
        this.subCategories = subCategories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryViewHolder holder, int position) {
        Category category = subCategories.get(position);
        if (itemWidth > 0) {
            // Changes the existing layout params in place, so the new width applies at the row's
            // next layout.
            holder.itemView.getLayoutParams().width = itemWidth;
        }
        holder.tvSubCategory.setText(category.name);
        boolean selected = category.id.equals(selectedSubCategoryId);
        // Background and text colours are both chosen on every bind, so recycled rows are
        // repainted.
        holder.tvSubCategory.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                selected ? R.color.persian_green : R.color.white));
        holder.tvSubCategory.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                selected ? R.color.white : R.color.black));
        holder.tvSubCategory.setOnClickListener(view -> {
            // Only records the id. Nothing is notified here, so the highlight moves when the
            // caller or listener refreshes the adapter.
            selectedSubCategoryId = category.id;
            if (listener != null)
                listener.onItemClick(holder.getAdapterPosition(), category);
        });
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    protected static class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubCategory;

        public SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSubCategory = itemView.findViewById(R.id.tvSubCategory);
        }
    }
}
