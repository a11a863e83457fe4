/*
 * Shows automatic discount offers in a RecyclerView and edits each Offer object in place as the
 * user works with its row. Binding fills a row from its Offer and also writes back into it: the
 * restaurant id, the normal flag, and a from/to date pair normalised to yyyy-MM-dd. When no start
 * date is stored, that pair defaults to today through six days later. Check boxes and date pickers
 * change the same Offer directly. Taps on the percentage card, the order value card and the delete
 * action go to the listeners given to the constructor, and delete also removes the entry from the
 * list shared with the caller.
 */
package com.garrotra.epos_2021.merchant.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.merchant.models.Offer;
import com.garrotra.epos_2021.online.interfaces.RecyclerViewItemClickListener;
import com.garrotra.epos_2021.utils.SwipeRevealLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

public class AutoDiscountAdapter  extends RecyclerView.Adapter<AutoDiscountAdapter.OfferViewHolder> {
    /**
     * This is the caller's list instance. Delete removes rows from it, and binding changes the
     * Offer objects it holds.
     */
    private ArrayList<Offer> offers;
    /**
     * Read once from the application singleton when the adapter is built, then stamped onto every
     * bound Offer. A later change to the singleton does not reach this adapter.
     */
    String resId=MyApp.getInstance().restaurant_id;
    /**
     * Must be a FragmentActivity, because the date pickers cast it to reach its support fragment
     * manager.
     */
    private Activity activity;
    /**
     * Any of the three listeners may be null, and every call site checks for that before invoking
     * one.
     */
    private RecyclerViewItemClickListener offValueClickListener;
    private RecyclerViewItemClickListener orderValueClickListener;
    private RecyclerViewItemClickListener removeClickListener;

    public AutoDiscountAdapter(Activity activity,ArrayList<Offer> offers,
                                RecyclerViewItemClickListener offValueClickListener, RecyclerViewItemClickListener orderValueClickListener,
                               RecyclerViewItemClickListener removeClickListener) {
        this.offers = offers;
        this.activity=activity;
        this.offValueClickListener = offValueClickListener;
        this.orderValueClickListener = orderValueClickListener;
        this.removeClickListener = removeClickListener;
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfferViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_autodiscount, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        // An exception during binding is caught and printed, which leaves the row partly filled
        // instead of stopping the list.
        try {
            Offer offer = offers.get(position);
            // Binding writes into the model, so simply scrolling a row into view sets its
            // restaurant id and marks it normal with Y.
            offer.resid = resId;
            offer.normal="Y";
            holder.tvOrderValue.setText(MyApp.getInstance().currencySymbol + MyApp.getInstance().df.format(offer.normal_price));
            holder.tvOffer.setText(offer.normal_percentage + "%");
            // Offers are numbered from one by adapter position, so the first row reads Offer 1.
            // After a delete and redraw, the following rows are renumbered.
            holder.tvOfferNumber.setText("Offer " + (position + 1));
            // Both calendars start at the current time. The date picker lambdas below capture
            // them, so each binding keeps its own pair for later edits.
            Calendar calendarFrom = Calendar.getInstance();
            Calendar calendarTo = Calendar.getInstance();
            // Only offer_from is tested. When it is set, offer_to is parsed in the same yyyy-MM-dd
            // format as well.
            if (!Validators.isNullOrEmpty(offer.offer_from)) {
                calendarFrom.setTime(CommonFunctions.convertStringDateToDate(offer.offer_from, "yyyy-MM-dd"));
                calendarTo.setTime(CommonFunctions.convertStringDateToDate(offer.offer_to, "yyyy-MM-dd"));
            } else {
                // With no stored start, the range runs from today to six days ahead. For example,
                // a Monday start gives a Sunday end, which is seven days counting both ends.
                calendarTo.add(Calendar.DATE, 6);
            }
            // Formatting through yyyy-MM-dd drops the time of day. The result is then written back
            // to the Offer, so an offer with no dates gains the default range just by being shown.
            holder.fromDate = CommonFunctions.formatMiliToDesireFormat(calendarFrom.getTimeInMillis(), "yyyy-MM-dd");
            holder.toDate = CommonFunctions.formatMiliToDesireFormat(calendarTo.getTimeInMillis(), "yyyy-MM-dd");

            offer.offer_from=holder.fromDate;
            offer.offer_to=holder.toDate;
            holder.tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(calendarTo.getTimeInMillis(), "dd/MM/yyyy"));
            holder.tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(calendarFrom.getTimeInMillis(), "dd/MM/yyyy"));
            holder.cbDelivery.setOnCheckedChangeListener(null);
            holder.cbCollection.setOnCheckedChangeListener(null);
            holder.cbDinein.setOnCheckedChangeListener(null);
            holder.cbDelivery.setChecked(offer.delivery_type);
            holder.cbCollection.setChecked(offer.pickup_type);
            holder.cbDinein.setChecked(offer.dinein_type);

            // Both card clicks pass the bound position and the Offer itself to the listener. The
            // amount and percentage text here changes only when the row is bound again.
            holder.cvOfferPercentage.setOnClickListener(view -> {
                if (offValueClickListener != null)
                    offValueClickListener.onItemClick(position, offer);
            });
            holder.cvOrderValue.setOnClickListener(view -> {
                if (orderValueClickListener != null)
                    orderValueClickListener.onItemClick(position, offer);
            });

            // The listeners are attached after setChecked. On a recycled holder, the old listeners
            // from the previous binding are cleared before setChecked, so they cannot write to the
            // previous offer.
            holder.cbDelivery.setOnCheckedChangeListener((compoundButton, delType) -> offer.delivery_type=delType);
            holder.cbDinein.setOnCheckedChangeListener((compoundButton, dineinType) -> offer.dinein_type=dineinType);
            holder.cbCollection.setOnCheckedChangeListener((compoundButton, pickupType) -> {
                offer.pickup_type=pickupType;
            });

            // Delete closes the swipe panel and marks the Offer inactive before reporting it. The
            // listener therefore receives the Offer with status false while it is still in the
            // list. The entry is then removed and every row is redrawn.
            holder.llDelete.setOnClickListener(view -> {
                holder.swipeRevealLayout.close(true);
                offer.status=false;
                if (removeClickListener!=null) removeClickListener.onItemClick(position,offer);
                offers.remove(position);
                notifyDataSetChanged();
            });

            holder.llFromDate.setOnClickListener(view -> {
                // The start picker opens on the current start day. Picking a day updates the
                // holder fields, calendarFrom (which the end picker also reads), the label and
                // offer_from.
                DatePickerDialog datePickerDialogFrom = DatePickerDialog.newInstance((view1, year, monthOfYear, dayOfMonth) -> {
                    holder.fromDay = dayOfMonth;
                    holder.fromMonth = monthOfYear;
                    holder.fromYear = year;
                    // The picker's month is zero-based, hence the plus one. Both parts are padded
                    // to two digits, so month 0 and day 5 become 01 and 05.
                    holder.fromDate = year  + "-" + String.format("%02d",(monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
                    calendarFrom.set(year, monthOfYear, dayOfMonth);
                    holder.tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(calendarFrom.getTimeInMillis(), "dd/MM/yyyy"));
                    offer.offer_from=CommonFunctions.formatMiliToDesireFormat(calendarFrom.getTimeInMillis(), "yyyy-MM-dd");
                }, calendarFrom.get(Calendar.YEAR), calendarFrom.get(Calendar.MONTH), calendarFrom.get(Calendar.DAY_OF_MONTH));
                datePickerDialogFrom.setThemeDark(false);
                datePickerDialogFrom.showYearPickerFirst(false);
                datePickerDialogFrom.show(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().beginTransaction(), "FromPickerDialog");

                // holder.toDate was filled above from calendarTo, so this cap normally applies. It
                // limits the start to days no later than the current end.
                if (!Validators.isNullOrEmpty(holder.toDate)){
                    datePickerDialogFrom.setMaxDate(calendarTo);
                }
            });

            Context context=holder.itemView.getContext();

            holder.llToDate.setOnClickListener(view -> {
                // The end picker mirrors the start picker. It opens on the current end day, writes
                // offer_to, and sets calendarFrom as its minimum so the end cannot come before the
                // start.
                DatePickerDialog datePickerDialogTo = DatePickerDialog.newInstance((view1, year, monthOfYear, dayOfMonth) -> {
                    holder.toDay = dayOfMonth;
                    holder.toMonth = monthOfYear;
                    holder.toYear = year;
                    holder.toDate = year  + "-" + String.format("%02d",(monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
                    calendarTo.set(year, monthOfYear, dayOfMonth);
                    holder.tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(calendarTo.getTimeInMillis(), "dd/MM/yyyy"));
                    offer.offer_to=CommonFunctions.formatMiliToDesireFormat(calendarTo.getTimeInMillis(), "yyyy-MM-dd");
                }, calendarTo.get(Calendar.YEAR), calendarTo.get(Calendar.MONTH), calendarTo.get(Calendar.DAY_OF_MONTH));
                datePickerDialogTo.setThemeDark(false);
                datePickerDialogTo.showYearPickerFirst(false);
                datePickerDialogTo.show(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().beginTransaction(), "ToPickerDialog");

                if (!Validators.isNullOrEmpty(holder.fromDate)){
                    datePickerDialogTo.setMinDate(calendarFrom);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so a removal made by delete shows up in the count at
        // once.
        return offers.size();
    }

    /**
     * An inner class holding the row's views plus per-row date state, which each bind overwrites.
     */
    public class OfferViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView cvOfferPercentage, cvOrderValue;
        TextView tvOfferNumber, tvOffer, tvOrderValue, tvEditOffer, tvEditOrderValue;
        LinearLayout llDelete;
        CheckBox cbDelivery, cbCollection, cbDinein;
        SwipeRevealLayout swipeRevealLayout;




        int fromYear, toYear, fromMonth, toMonth, fromDay, toDay;
        private TextView tvFromDate, tvToDate;
        /**
         * These starting strings are replaced by every successful bind before any picker listener
         * can read them.
         */
        private String fromDate = "2019-06-01", toDate = "2020-12-31";
        private RelativeLayout llFromDate, llToDate;

        /**
         * Looks up each child view once per holder, so binding does not search the view tree
         * again.
         */
        public OfferViewHolder(View itemView) {
            super(itemView);
            tvOfferNumber = itemView.findViewById(R.id.tvOfferNumber);
            swipeRevealLayout = itemView.findViewById(R.id.swipeRevealLayout);
            tvOffer = itemView.findViewById(R.id.tvOfferPercentage);
            tvOrderValue = itemView.findViewById(R.id.tvOrderValue);
            cbCollection = itemView.findViewById(R.id.cbCollection);
            cbDelivery = itemView.findViewById(R.id.cbDelivery);
            cbDinein = itemView.findViewById(R.id.cbDinein);
            cvOfferPercentage = itemView.findViewById(R.id.cvOfferPercentage);
            cvOrderValue = itemView.findViewById(R.id.cvOrderValue);
            tvToDate = itemView.findViewById(R.id.tvToDate);
            tvFromDate = itemView.findViewById(R.id.tvFromDate);
            llToDate = itemView.findViewById(R.id.llToDate);
            llFromDate = itemView.findViewById(R.id.llFromDate);
            llDelete = itemView.findViewById(R.id.llDelete);
        }
    }
}
