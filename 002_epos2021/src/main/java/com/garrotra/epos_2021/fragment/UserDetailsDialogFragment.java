/*
 * Shows a customer's image, name and phone number, taken from the arguments "customer_name",
 * "customer_phone" and "customer_logo". The email, address and delete sections are always hidden.
 * The arguments are read in onCreateView, before initViews uses them in onViewCreated. The call
 * icon sends the phone number to the dismiss listener, the message icon sends "compose", and the
 * back chip closes the dialog without calling the listener.
 */
package com.garrotra.epos_2021.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.garrotra.R;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;

public class UserDetailsDialogFragment extends DialogFragment {

    private DialogDismissListener dialogDismissListener;
    private Chip chipBack;
    /**
     * Any of these stays null when there are no arguments or a key is absent, and initViews hides
     * the matching view in that case.
     */
    private String customer_name, customer_phone, customer_logo;
    private ImageView ivCall, ivMessage;

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With cancelling off, only the back chip or the two action icons close the dialog.
        getDialog().setCancelable(false);
        // Sized to its content in both directions, unlike a full-width dialog.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            customer_name = getArguments().getString("customer_name");
            customer_phone = getArguments().getString("customer_phone");
            customer_logo = getArguments().getString("customer_logo");
        }
        return inflater.inflate(R.layout.dialog_user_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            initViews(view);
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            // Closes without notifying the listener, so the caller receives no result.
            chipBack.setOnClickListener(view -> dismiss());
            ivCall.setOnClickListener(view -> {
                if (dialogDismissListener != null) {
                    // The listener receives the raw phone number, which is null or empty if none
                    // was given.
                    dialogDismissListener.onDialogDismiss(customer_phone);
                }
                dismiss();
            });
            ivMessage.setOnClickListener(view -> {
                if (dialogDismissListener != null) {
                    // "compose" is a fixed marker that the listener must tell apart from a phone
                    // number.
                    dialogDismissListener.onDialogDismiss("compose");
                }
                dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initViews(View view) {
        try {
            chipBack = view.findViewById(R.id.chipBack);
            CircularImageView ivLogo = view.findViewById(R.id.ivLogo);
            TextView tvCustomerName = view.findViewById(R.id.tvCustomerName);
            ivCall = view.findViewById(R.id.ivCall);
            ivMessage = view.findViewById(R.id.ivChat);
            RelativeLayout rlCall = view.findViewById(R.id.rlCall);
            RelativeLayout rlDelete = view.findViewById(R.id.rlDelete);
            LinearLayout llContact = view.findViewById(R.id.llContact);
            LinearLayout llEmail = view.findViewById(R.id.llEmail);
            LinearLayout llAddress = view.findViewById(R.id.llAddress);
            TextView tvContactNumber = view.findViewById(R.id.tvContactNumber);
            // These sections are hidden whatever the arguments contain.
            rlDelete.setVisibility(View.GONE);
            llEmail.setVisibility(View.GONE);
            llAddress.setVisibility(View.GONE);
            if (!Validators.isNullOrEmpty(customer_logo)) {
                // The placeholder shows while the image loads and also replaces it if loading
                // fails.
                Glide.with(getActivity())
                        .load(customer_logo).placeholder(R.drawable.avatar_logo_placeholder)
                        .error(R.drawable.avatar_logo_placeholder)
                        .into(ivLogo);
            } else {
                ivLogo.setImageResource(R.drawable.avatar_logo_placeholder);
            }
            // Without a phone number, both the contact row and the call row are hidden.
            if (!Validators.isNullOrEmpty(customer_phone)) {
                tvContactNumber.setText(customer_phone);
                llContact.setVisibility(View.VISIBLE);
                rlCall.setVisibility(View.VISIBLE);
            } else {
                llContact.setVisibility(View.GONE);
                rlCall.setVisibility(View.GONE);
            }
            // An empty name hides the name view entirely and leaves no blank line.
            if (!Validators.isNullOrEmpty(customer_name)) {
                tvCustomerName.setText(customer_name);
                tvCustomerName.setVisibility(View.VISIBLE);
            } else {
                tvCustomerName.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
