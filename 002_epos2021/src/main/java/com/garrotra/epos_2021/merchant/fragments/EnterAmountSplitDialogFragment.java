/*
 * Dialog asking for either a money amount, capped at a given maximum, or a split count, depending
 * on the "isFromCount" argument. Arguments are read in onViewCreated before initViews and
 * setListeners, which both branch on them. Confirm validates the input and passes the number as a
 * Float to the DialogDismissListenerCharge with an empty string. Cancel passes null instead. Both
 * then dismiss. onStart makes the dialog non-cancelable, so every close goes through one of the
 * two buttons.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.MoneyTextWatcher;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.interfaces.DialogDismissListenerCharge;

public class EnterAmountSplitDialogFragment extends DialogFragment {
    /**
     * False means amount mode and true means split-count mode. It chooses the prefill, the text
     * watcher and the validation.
     */
    private boolean isFromCount;
    /**
     * In amount mode this is both the prefilled value and the upper limit checked on confirm.
     */
    private float amount;
    private String title;
    private MaterialButton btnConfirm,btnCancel;
    private DialogDismissListenerCharge dialogDismissListener;
    private AppCompatEditText etAmount;
    /**
     * Starts at 1 and stays 1 if the argument is missing.
     */
    private int split_count=1;
    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because the dialog and its window exist by then.
        getDialog().setCancelable(false);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setDialogDismissListener(DialogDismissListenerCharge dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_enter_amount, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Without arguments the defaults stay: amount 0, title null, amount mode and count 1.
            if (getArguments() != null) {
                amount = getArguments().getFloat("amount", 0);
                title = getArguments().getString("title");
                isFromCount=getArguments().getBoolean("isFromCount",false);
                split_count=getArguments().getInt("split_count",1);
            }
            initViews(view);
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {

       try {
           TextView tvTitle = view.findViewById(R.id.tvTitle);
           btnConfirm = view.findViewById(R.id.btnConfirm);
           btnCancel = view.findViewById(R.id.btnCancel);
           etAmount = view.findViewById(R.id.etAmount);
           if (!isFromCount) {
               if (!Validators.isNullOrEmpty(title)) {
                   // The title text is followed directly by the formatted amount, so the title
                   // acts as a prefix for the maximum.
                   tvTitle.setText(title + MyApp.df.format(amount));
                   etAmount.setHint(title);
               }
               etAmount.setText(MyApp.df.format(amount));
           }else {
               if (!Validators.isNullOrEmpty(title)) {
                   tvTitle.setText(title);
                   etAmount.setHint(title);
               }
               // Count mode prefills the count as plain digits, for example "1".
               etAmount.setText(""+split_count);
           }
           // Puts the cursor at the end of the prefilled text.
           etAmount.setSelection(etAmount.getText().toString().length());
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    private void setListeners() {
       try {
           if(!isFromCount) {
               // MoneyTextWatcher is attached only in amount mode. Count entries get no
               // formatting.
               etAmount.addTextChangedListener(new MoneyTextWatcher(etAmount));
           }
           btnConfirm.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Clears the previous error, so only the current check's message is shown.
                   etAmount.setError(null);
                   if (Validators.isNullOrEmpty(etAmount.getText().toString())) {
                       if (!Validators.isNullOrEmpty(title)) {
                           if(!isFromCount){
                               etAmount.setError("Please " + title.toLowerCase());
                           }else {
                               etAmount.setError(title.toLowerCase());

                           }

                       } else {
                           etAmount.setError("Please enter amount");
                       }
                   }else if(!isFromCount && (Float.parseFloat(etAmount.getText().toString().replaceAll(",","")) <= 0 || (Float.parseFloat(etAmount.getText().toString().replaceAll(",","")) > MyApp.getInstance().roundTo(amount)))) {
                       etAmount.setError(title + MyApp.df.format(amount));
                   }else {
                       if (dialogDismissListener != null) {
                           // In count mode the count also comes back as a Float, for example "3"
                           // becomes 3.0.
                           dialogDismissListener.onDialogDismiss(Float.parseFloat(etAmount.getText().toString().replaceAll(",","")), "");
                       }
                       dismiss();
                   }
               }
           });
           btnCancel.setOnClickListener(view -> {
               if (dialogDismissListener != null) {
                   // A null value tells the listener that nothing was entered.
                   dialogDismissListener.onDialogDismiss(null, "");
               }
               dismiss();
           });
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    private void changeStatus() {
    }

}
