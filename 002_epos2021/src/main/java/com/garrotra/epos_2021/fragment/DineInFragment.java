/*
 * Keeps the floors and the chosen floor's tables in two lists that the adapters read, with
 * selectedFloorId linking them. onViewCreated loads the floors once and picks the first; the
 * tables load in onResume and again on a floor tap or a SOCKET_TABLE_UPDATE broadcast. A table tap
 * checks for orders on a worker thread and then opens either the table's orders dialog or the new
 * dine-in dialog, whose result starts NewOrderActivity.
 */
package com.garrotra.epos_2021.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.R;
import com.garrotra.epos_2021.activities.NewOrderActivity;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.models.Floor;
import com.garrotra.epos_2021.models.Table;
import com.garrotra.epos_2021.utils.Constants;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The tables pane of home: the floors from Room as tabs, the chosen floor's tables with their
 * status. Expand/collapse is reported to the listener as "Expand" or "Collapse"; a table change
 * from another tablet (SOCKET_TABLE_UPDATE) reloads the tables.
 */
public class DineInFragment extends BaseFragment {
    /**
     * Receives "Expand" or "Collapse" after each toggle; may stay null.
     */
    private DialogDismissListener dialogDismissListener;
    /**
     * Backing lists for the adapters, refilled in place so the adapters keep their references.
     */
    private final List<Floor> floors = new ArrayList<>();
    private final List<Table> tables = new ArrayList<>();
    /**
     * Null while no floor exists, in which case no tables are loaded.
     */
    private String selectedFloorId;
    /**
     * The pane starts expanded, so the first tap reports "Collapse".
     */
    private boolean expanded = true;
    private RecyclerView rvFloors, rvTables;
    private TextView ivExpand;

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so it only reloads while the
     * view exists.
     */
    private final BroadcastReceiver tableUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // LocalBroadcastManager delivers on the main thread, so the adapter can be notified
            // directly.
            loadTables();
        }
    };

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dine_in, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title shows only when the arguments carry show_title true; no arguments hide it.
        view.findViewById(R.id.tvTable).setVisibility(
                getArguments() != null && getArguments().getBoolean("show_title") ? View.VISIBLE : View.GONE);
        rvFloors = view.findViewById(R.id.rvFloors);
        rvTables = view.findViewById(R.id.rvTables);
        ivExpand = view.findViewById(R.id.ivExpand);
        rvFloors.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Tables are laid out three per row.
        rvTables.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvFloors.setAdapter(new FloorAdapter());
        rvTables.setAdapter(new TableAdapter());
        ivExpand.setOnClickListener(v -> {
            expanded = !expanded;
            // The label names the next action: after expanding it reads "Collapse".
            ivExpand.setText(expanded ? "Collapse" : "Expand");
            if (dialogDismissListener != null) {
                dialogDismissListener.onDialogDismiss(expanded ? "Expand" : "Collapse");
            }
        });
        // Cleared first so a recreated view does not list floors twice.
        floors.clear();
        floors.addAll(appDatabase.floorDao().list());
        if (!floors.isEmpty()) {
            // The first floor listed is the default selection.
            selectedFloorId = floors.get(0).id;
        }
        // Tables are not loaded here; onResume follows and loads them for this floor.
        rvFloors.getAdapter().notifyDataSetChanged();
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(tableUpdateReceiver, new IntentFilter(Constants.SOCKET_TABLE_UPDATE));
    }

    /** A free table opens the dine-in form, a table with orders in progress its orders. */
    private void openTable(Table table) {
        new Thread(() -> {
            // The order lookup runs off the main thread; any row returned counts as orders on the
            // table.
            boolean hasOrders = !appDatabase.orderDao().findLast2OrderOfTable(table.id).isEmpty();
            requireActivity().runOnUiThread(() -> {
                Bundle args = new Bundle();
                // With orders, only the orders dialog opens and the return skips the new order
                // form.
                if (hasOrders) {
                    MultipleTableOrderDialog dialog = new MultipleTableOrderDialog();
                    args.putString("table_id", table.id);
                    dialog.setArguments(args);
                    dialog.show(requireActivity().getSupportFragmentManager(), "table_orders");
                    return;
                }
                NewDineinOrderDialogFragment dialog = new NewDineinOrderDialogFragment();
                // The table goes to the form as JSON.
                args.putString("table", new Gson().toJson(table));
                dialog.setArguments(args);
                // The form's resulting order is passed to NewOrderActivity as JSON on the UI
                // thread.
                dialog.setDialogDismissListener(order -> requireActivity().runOnUiThread(() -> startActivity(
                        new Intent(requireActivity(), NewOrderActivity.class).putExtra("order", new Gson().toJson(order)))));
                dialog.show(requireActivity().getSupportFragmentManager(), "new_dinein");
            });
        }).start();
    }

    /** The tables as stored, also when home is shown again (the dine-in form writes its table without a broadcast). */
    @Override
    public void onResume() {
        super.onResume();
        loadTables();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(tableUpdateReceiver);
    }

    private void loadTables() {
        tables.clear();
        // With no floor selected the list stays empty and the grid is cleared.
        if (selectedFloorId != null) {
            tables.addAll(appDatabase.tableDao().listOfFloor(selectedFloorId));
        }
        rvTables.getAdapter().notifyDataSetChanged();
    }

    /**
     * Floor tabs drawn from the floors list, each item view being the TextView itself.
     */
    private class FloorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_floor, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Floor floor = floors.get(position);
            TextView tvFloor = (TextView) holder.itemView;
            tvFloor.setText(floor.name);
            // The selected floor is green, the others light grey.
            tvFloor.setBackgroundColor(ContextCompat.getColor(tvFloor.getContext(),
                    floor.id.equals(selectedFloorId) ? R.color.persian_green_bg : R.color.light_grey));
            tvFloor.setOnClickListener(v -> {
                // A tap moves the selection, rebinds every floor to move the highlight, then
                // reloads that floor's tables.
                selectedFloorId = floor.id;
                notifyDataSetChanged();
                loadTables();
            });
        }

        @Override
        public int getItemCount() {
            return floors.size();
        }
    }

    private class TableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_tables, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Table table = tables.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvTableNumber)).setText(table.number);
            ((TextView) holder.itemView.findViewById(R.id.tvTableStatus)).setText(table.status);
            int background = R.color.persian_green_bg;
            // Status colours ignore case: e.g. "occupied" or "Taking Order" give red, "Reserved"
            // grey, and any other status, including null, the default green.
            if ("Occupied".equalsIgnoreCase(table.status) || "Taking Order".equalsIgnoreCase(table.status)) {
                background = R.color.red;
            } else if ("Reserved".equalsIgnoreCase(table.status)) {
                background = R.color.orders_card_bg_grey;
            }
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), background));
            // The table bound at this position is captured for the tap.
            holder.itemView.setOnClickListener(v -> openTable(table));
        }

        @Override
        public int getItemCount() {
            return tables.size();
        }
    }
}
