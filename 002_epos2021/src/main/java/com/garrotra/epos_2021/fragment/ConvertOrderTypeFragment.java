/*
 * A full-screen fragment, not a dialog, that lets the user switch an order between four types
 * shown as tappable cards. The current type code arrives as the "order_type_id" argument and is
 * highlighted in initViews. Tapping a card stores its code in selectedOrderType and highlights it.
 * Confirm passes the stored code to the optional DialogDismissListener, and both buttons then
 * leave through the activity's back handling.
 */
package com.garrotra.epos_2021.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garrotra.R;
import com.garrotra.epos_2021.base.BaseFragment;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;

public class ConvertOrderTypeFragment extends BaseFragment {
    private MaterialButton btnCancel;
    private MaterialButton btnConfirm;
    private DialogDismissListener dialogDismissListener;
    /**
     * This holds the order type code as a string: "1" dine-in, "2" collection, "3" delivery, "5"
     * waiting. It starts from the argument and changes with each card tap.
     */
    private String selectedOrderType;
    private MaterialCardView cvDinein;
    private MaterialCardView cvDelivery;
    private MaterialCardView cvCollection;
    private MaterialCardView cvWaiting;
    private TextView tvCollection;
    private TextView tvDelivery;
    private TextView tvDinein;
    private TextView tvWaiting;

    public ConvertOrderTypeFragment() {
        // Required empty public constructor
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_convert_order_type, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Without arguments selectedOrderType stays null, and the highlighting in initViews
            // then throws. That exception is caught there after every view has already been found,
            // so setListeners still wires the cards and buttons.
            if (getArguments() != null) {
                selectedOrderType = getArguments().getString("order_type_id");
            }
            initViews(view);
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {
            btnCancel = view.findViewById(R.id.btnCancel);
            btnConfirm = view.findViewById(R.id.btnConfirm);
            cvCollection = view.findViewById(R.id.cvCollection);
            cvDelivery = view.findViewById(R.id.cvDelivery);
            cvDinein = view.findViewById(R.id.cvDinein);
            cvWaiting = view.findViewById(R.id.cvWaiting);

            tvCollection = view.findViewById(R.id.tvCollection);
            tvDelivery = view.findViewById(R.id.tvDelivery);
            tvDinein = view.findViewById(R.id.tvDinein);
            tvWaiting = view.findViewById(R.id.tvWaiting);

            // The matching card is highlighted by comparing strings without regard to case. A code
            // outside the four handled values, such as "4", leaves all cards unhighlighted, but
            // confirming without a tap still returns that code unchanged.
            if(selectedOrderType.equalsIgnoreCase("1")) {
                selectCardView(cvDinein);
            }
            if(selectedOrderType.equalsIgnoreCase("2")) {
                selectCardView(cvCollection);
            }
            if(selectedOrderType.equalsIgnoreCase("3")) {
                selectCardView(cvDelivery);
            }
            if(selectedOrderType.equalsIgnoreCase("5")) {
                selectCardView(cvWaiting);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            // Each card tap overwrites the code and highlights only that card, so the last tap
            // decides what Confirm returns.
            cvWaiting.setOnClickListener(view -> {
                selectedOrderType = "5";
                selectCardView(cvWaiting);
            });
            cvDelivery.setOnClickListener(view -> {
                selectedOrderType = "3";
                selectCardView(cvDelivery);
            });
            cvDinein.setOnClickListener(view -> {
                selectedOrderType = "1";
                selectCardView(cvDinein);
            });
            cvCollection.setOnClickListener(view -> {
                selectedOrderType = "2";
                selectCardView(cvCollection);
            });

            // Cancel leaves without calling the listener, so the caller gets no order type and
            // learns nothing of the cancellation from it.
            btnCancel.setOnClickListener(view -> {
                getActivity().onBackPressed();
            });
            // Confirm sends the current code, which is the original argument if no card was
            // tapped, before going back. The listener is optional and is skipped when it is null.
            btnConfirm.setOnClickListener(view -> {
                if(dialogDismissListener != null){
                    dialogDismissListener.onDialogDismiss(selectedOrderType);
                }
                getActivity().onBackPressed();
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Every card is reset to white with black text before the chosen one is painted persian green
     * with white text, so at most one card appears selected after each call.
     */
    private void selectCardView(MaterialCardView cardView) {
        try {
            cvCollection.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            cvDinein.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            cvDelivery.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            cvWaiting.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));

            tvCollection.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            tvDinein.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            tvDelivery.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            tvWaiting.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));

            // Cards are matched by reference, not by id. Passing any view other than these four
            // fields leaves all cards in the reset state.
            if(cardView == cvCollection) {
                cvCollection.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.persian_green));
                tvCollection.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            }
            if(cardView == cvWaiting) {
                cvWaiting.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.persian_green));
                tvWaiting.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            }
            if(cardView == cvDelivery) {
                cvDelivery.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.persian_green));
                tvDelivery.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            }
            if(cardView == cvDinein) {
                cvDinein.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.persian_green));
                tvDinein.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
