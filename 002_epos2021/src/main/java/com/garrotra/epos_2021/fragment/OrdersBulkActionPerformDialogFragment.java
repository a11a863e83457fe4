/*
 * Completes a list of orders in bulk and shows progress in a dialog that can't be cancelled. For
 * "complete_orders" a background task sets status "5" on every id in the local database under the
 * app's thread lock, then starts SingleOrderUploaderService for the first id. Each
 * EPOS_ORDER_UPDATE local broadcast carries the position just handled; the receiver updates the
 * progress text and starts the service for the next id. At the last position it tells the listener
 * with null and dismisses. The receiver is registered in onResume and removed in onDismiss, and
 * the confirm button stays hidden, so the dialog ends only through this chain.
 */
package com.garrotra.epos_2021.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.services.SingleOrderUploaderService;
import com.garrotra.epos_2021.utils.Constants;

import java.util.ArrayList;
import java.util.Objects;

public class OrdersBulkActionPerformDialogFragment extends DialogFragment {
    private MaterialButton btnConfirm;
    private DialogDismissListener dialogDismissListener;
    private String title, info;
    private int type;
    private TextView tvInfo;
    private String action;
    /**
     * Replaced by the "orderIds" argument in onViewCreated, and read by both the background task
     * and the receiver.
     */
    private ArrayList<Integer> orderIds = new ArrayList<>();

    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back presses and outside touches can't close the dialog, so it stays up until the upload
        // chain finishes.
        getDialog().setCancelable(false);
        Objects.requireNonNull(getDialog()).getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bulk_action_perform, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The arguments must be present; a null bundle throws here, the exception is printed,
            // and neither the views nor the action are set up.
            title = getArguments().getString("title");
            action = getArguments().getString("action");
            orderIds = getArguments().getIntegerArrayList("orderIds");
            initViews(view);
            setListeners();
            // The action starts last, after the views are found, because its broadcasts write into
            // tvInfo.
            performAction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {
            btnConfirm = view.findViewById(R.id.btnConfirm);
            tvInfo = view.findViewById(R.id.tvInfo);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            if (!Validators.isNullOrEmpty(title)) {
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            if (!Validators.isNullOrEmpty(info)) {
                tvInfo.setText(info);
            } else {
                tvInfo.setVisibility(View.GONE);
            }

            if (type == 2) {
                tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_title_reject));
            } else if (type == 1) {
                tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_title_accept));
            }
            btnConfirm.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void performAction() {
        try {
            // An action other than "complete_orders" starts nothing, leaving the dialog open.
            if (action.equalsIgnoreCase("complete_orders")) {
                new CompleteOrdersAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            btnConfirm.setOnClickListener(view -> {
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss("confirm");
                }
                dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Each upload result starts the upload of the next order until the last one is done
    BroadcastReceiver orderUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // position is the index in orderIds that was just uploaded, or -1 when the extra
                // is missing.
                int pos = intent.getIntExtra("position", -1);
                if (action.equalsIgnoreCase("complete_orders")) {
                    // pos + 2 is the 1-based number of the next order: with 3 ids, the broadcast
                    // for position 0 shows "Completing orders 2 of 3".
                    tvInfo.setText(String.format("Completing orders %d of %d", pos + 2, orderIds.size()));
                } else {
                    tvInfo.setText(String.format("Changing orders %d of %d", pos + 2, orderIds.size()));
                }
                if (orderIds.size() > 0) {
                    // With 3 ids, positions 0 and 1 start uploads for the ids at indexes 1 and 2,
                    // and position 2 ends the chain. These follow-up uploads carry "forcefully"
                    // set to true.
                    if (pos == orderIds.size() - 1) {
                        if (dialogDismissListener != null) {
                            dialogDismissListener.onDialogDismiss(null);
                        }
                        dismiss();
                    } else {
                        getActivity().startService(new Intent(getActivity(),
                                SingleOrderUploaderService.class)
                                .putExtra("forcefully", true)
                                .putExtra("_order_id", orderIds.get(pos + 1))
                                .putExtra("position", pos + 1));
                    }
                } else {
                    if (dialogDismissListener != null) {
                        dialogDismissListener.onDialogDismiss(null);
                    }
                    dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        if (orderUpdateReceiver != null) {
            // The receiver is registered in onResume but removed only in onDismiss, so any earlier
            // registration is dropped first and each resume keeps a single one.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(orderUpdateReceiver);
            LocalBroadcastManager.getInstance(getActivity())
                    .registerReceiver(orderUpdateReceiver, new IntentFilter(Constants.EPOS_ORDER_UPDATE));
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (orderUpdateReceiver != null) {
            // Removing the receiver on dismiss stops later broadcasts from starting more uploads
            // or touching this dialog's views.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(orderUpdateReceiver);
        }
    }

    /**
     * doInBackground runs on AsyncTask.THREAD_POOL_EXECUTOR, and onPostExecute runs back on the
     * main thread, where it starts the first upload.
     */
    class CompleteOrdersAsync extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            MyApp app = MyApp.getInstance();
            // lockThread and releaseThread bracket the bulk status write, and the finally block
            // releases the lock even when the update throws. That exception is then rethrown as a
            // RuntimeException, so onPostExecute does not run.
            app.lockThread();
            try {
                MyApp.getInstance().appDatabase.orderDao().updateOrderStatusInBulk(orderIds, "5");

            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                app.releaseThread();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The first upload has position 0 and no "forcefully" extra; an empty list ends the
            // dialog at once because there is nothing to upload.
            if (orderIds.isEmpty()) {
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss(null);
                }
                dismiss();
                return;
            }
            getActivity().startService(new Intent(getActivity(), SingleOrderUploaderService.class)
                    .putExtra("_order_id", orderIds.get(0))
                    .putExtra("position", 0));
        }
    }
}
