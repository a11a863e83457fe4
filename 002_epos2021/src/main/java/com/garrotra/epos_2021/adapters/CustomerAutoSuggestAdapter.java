/*
 * Supplies customer suggestions to an autocomplete field. The Filter's performFiltering builds a
 * fresh match list from a copy of customers, and publishResults stores it in suggestions.
 * getCount, getItem and getView read only suggestions, so the dropdown shows what the last filter
 * pass found. When a suggestion is picked, convertResultToString writes the customer's name into
 * the field.
 */
package com.garrotra.epos_2021.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.garrotra.R;
import com.garrotra.epos_2021.models.Customer;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Suggests stored customers while a name or a phone number is typed: those whose name or mobile
 * contains the typed text, ignoring case. The suggestion itself is the Customer.
 */
public class CustomerAutoSuggestAdapter extends BaseAdapter implements Filterable {
    private Activity activity;
    private ArrayList<Customer> customers;
    /**
     * Empty until the first filter pass, so nothing is offered before the user types.
     */
    private ArrayList<Customer> suggestions = new ArrayList<>();

    public CustomerAutoSuggestAdapter(Activity activity, ArrayList<Customer> customers) {
        this.activity = activity;
        this.customers = customers;
    }

    /** The customers to suggest from; takes effect with the next typed character. */
    public void updateData(ArrayList<Customer> customers) {
        this.customers = customers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public Customer getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the row's index, so the same customer can get a different id after each
        // filter pass.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only the two text views are rewritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_customer, parent, false);
        }
        Customer customer = suggestions.get(position);
        ((TextView) convertView.findViewById(R.id.tvName)).setText(customer.name);
        ((TextView) convertView.findViewById(R.id.tvMobile)).setText(customer.mobile);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<Customer> found = new ArrayList<>();
                // A null constraint (field cleared) yields an empty result, which hides every
                // suggestion.
                if (constraint != null) {
                    // Locale.ROOT keeps the lowercasing independent of the device language. For
                    // example, typed "SMI" becomes "smi" and matches the name "John Smith",
                    // because "john smith" contains "smi". The mobile number is compared to the
                    // lowercased text without lowercasing it.
                    String typed = constraint.toString().toLowerCase(Locale.ROOT);
                    // Loops over a snapshot of the list rather than the live one.
                    for (Customer customer : new ArrayList<>(customers)) {
                        if ((customer.name != null && customer.name.toLowerCase(Locale.ROOT).contains(typed))
                                || (customer.mobile != null && customer.mobile.contains(typed))) {
                            found.add(customer);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                suggestions = results.values != null ? (ArrayList<Customer>) results.values : new ArrayList<>();
                // With no matches the data is reported as invalidated rather than changed, so the
                // dropdown keeps no stale rows.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Only the name goes into the field, even when the match was on the mobile number.
                return ((Customer) resultValue).name;
            }
        };
    }
}
