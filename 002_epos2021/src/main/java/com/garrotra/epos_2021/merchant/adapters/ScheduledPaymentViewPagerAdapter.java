/*
 * Shows one scheduled-payment card per SchedulePayments entry in a ViewPager. instantiateItem
 * inflates a page, fills in its title, schedule date and week range, adds it to the container and
 * returns the view itself as the page key. isViewFromObject then matches by identity, and
 * destroyItem removes that same view. Dates arrive as yyyy-MM-dd strings and are reformatted for
 * display.
 */
package com.garrotra.epos_2021.merchant.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garrotra.R;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.merchant.models.SchedulePayments;

import java.util.ArrayList;

public class ScheduledPaymentViewPagerAdapter extends PagerAdapter {

    private ArrayList<SchedulePayments> payments;
    private LayoutInflater layoutInflater;
    private Activity activity;

    public ScheduledPaymentViewPagerAdapter(Activity activity, ArrayList<SchedulePayments> payments) {
        this.activity = activity;
        this.payments = payments;
    }

    @Override
    public int getCount() {
        return payments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Fetches the inflater from the activity on each call. The page is inflated without a
        // parent and attached to the container below.
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = layoutInflater.inflate(R.layout.items_merchant_scheduled_payment, null);

        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        TextView tvDate = rootView.findViewById(R.id.tvDate);
        TextView tvWeekRange = rootView.findViewById(R.id.tvWeekRange);

        SchedulePayments schedulePayments = payments.get(position);

        tvDate.setText(CommonFunctions.formatUnknownDateTime(schedulePayments.scheduleDate, "yyyy-MM-dd", "dd/MM/yyyy"));

        tvTitle.setText(schedulePayments.title);

        // Both ends of the week are reduced from yyyy-MM-dd to dd/MM and joined with " - ".
        String weekRange = CommonFunctions.formatUnknownDateTime(schedulePayments.weekFrom, "yyyy-MM-dd", "dd/MM") + " - " + CommonFunctions.formatUnknownDateTime(schedulePayments.weekTo, "yyyy-MM-dd", "dd/MM");

        tvWeekRange.setText(weekRange);

        // The page must be added here because PagerAdapter leaves that to instantiateItem. The
        // returned view is the key that isViewFromObject compares.
        container.addView(rootView);

        return rootView;
    }

    /**
     * Removes the view returned earlier by instantiateItem, which is passed back here as object.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
