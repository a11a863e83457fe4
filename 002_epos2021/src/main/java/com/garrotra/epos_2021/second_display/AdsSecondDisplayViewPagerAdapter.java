/*
 * Feeds the ad carousel on the second display. Each position becomes one ImageView, and Glide
 * loads its picture from a PNG in app-specific external storage, named by the ad's id. notifyData
 * replaces the list wholesale, and getSize lets the carousel timer know where to wrap.
 */
package com.garrotra.epos_2021.second_display;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrotra.R;

import java.io.File;
import java.util.ArrayList;

public class AdsSecondDisplayViewPagerAdapter extends RecyclerView.Adapter<AdsSecondDisplayViewPagerAdapter.ViewHolder> {

    private Context activity;
    private ArrayList<AdsModel> adsModels;

    public AdsSecondDisplayViewPagerAdapter(Context activity, ArrayList<AdsModel> adsModels) {
        this.adsModels = adsModels;
        this.activity = activity;
    }

    public int getSize() {
        return adsModels.size();
    }

    /**
     * Swaps in the caller's own list object and rebinds every item, so later edits to that same
     * list appear on the next bind.
     */
    public void notifyData(ArrayList<AdsModel> adsModels) {
        this.adsModels = adsModels;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // Inflates against the parent so the item gets its layout params, with attachToRoot
            // false because the RecyclerView attaches the view itself.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.items_ads_second_display, parent, false));
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdsModel adsModel = adsModels.get(position);
        // For id 7 the path is <files dir>/epos2021/7.png; the launcher icon shows while loading
        // and stays if the file is missing or cannot be decoded.
        Glide.with(activity)
                .load(new File(activity.getExternalFilesDir("epos2021").getAbsolutePath()) +"/" + adsModel.getId() + ".png")
                .placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
                .into(holder.imgAds);

    }

    @Override
    public int getItemCount() {
        return adsModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgAds;

        public ViewHolder(View itemView) {
            super(itemView);
            imgAds = itemView.findViewById(R.id.imgAds);
        }
    }
}
