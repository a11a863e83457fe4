/*
 * A modal confirmation dialog whose title, message, button labels and accept/reject type come from
 * its arguments bundle. onViewCreated reads those arguments into fields, then initViews fills and
 * shows or hides the views from them, then setListeners wires the animation end and the two
 * buttons. Both buttons report "confirm" or "cancel" to the optional DialogDismissListener and
 * then dismiss the dialog. When the animation ends, it can trigger the confirm button itself. The
 * dialog is made non-cancelable in onStart, so only these paths close it.
 */
package com.garrotra.epos_2021.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;

public class AnimatedConfirmationDialogFragment extends DialogFragment {
    private String title;
    private String info;
    private MaterialButton btnConfirm;
    private MaterialButton btnCancel;
    private TextView tvInfo;
    private TextView tvTitle;
    private String positiveButton;
    private String negativeButton;
    private boolean reject;
    /**
     * Set by initViews from the "NoConfirm" sentinel, and read both when the confirm button's
     * visibility is decided and at the end of the animation.
     */
    private boolean noConfirm = false;
    private LottieAnimationView animationView;

    private DialogDismissListener dialogDismissListener;
    /**
     * Type 1 marks an accept dialog and type 2 a reject dialog; any other value, including the 0
     * that getInt returns for a missing key, gets neither a title colour nor an animation.
     */
    private int type;
    private TextView tvDesc;

    public AnimatedConfirmationDialogFragment() {

    }

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With cancelable set to false, back presses and outside taps do not close the dialog, so
        // it ends only through a button click.
        getDialog().setCancelable(false);
        // The window is sized to wrap its content rather than to the dialog theme's default width.
        getDialog().getWindow().setLayout(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_animated_confirmation_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be read before initViews, which depends on them, and setListeners
        // must follow initViews, because it uses the views that initViews finds. If getArguments()
        // is null, the exception is caught here and neither step runs.
        try {
            title = getArguments().getString("title");
            info = getArguments().getString("info");
            positiveButton = getArguments().getString("positive_button");
            negativeButton = getArguments().getString("negative_button");
            type = getArguments().getInt("type");
            initViews(view);
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {
            btnConfirm = view.findViewById(R.id.btnConfirm);
            btnCancel = view.findViewById(R.id.btnCancel);
            tvInfo = view.findViewById(R.id.tvInfo);
            tvTitle = view.findViewById(R.id.tvTitle);
            animationView = view.findViewById(R.id.animation_view);
            tvDesc = view.findViewById(R.id.tvDesc);
            // A null or empty title or info hides its TextView instead of showing an empty line.
            if(Validators.isNullOrEmpty(title)){
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }
            if(Validators.isNullOrEmpty(info)){
                tvInfo.setVisibility(View.GONE);
            } else {
                tvInfo.setText(info);
            }

            if(type == 2){
                tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_title_reject));
            } else if(type == 1){
                tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_title_accept));
            }
            // An empty negative label hides Cancel entirely, leaving only the confirm path or the
            // auto-confirm.
            if(Validators.isNullOrEmpty(negativeButton)){
                btnCancel.setVisibility(View.GONE);
            } else {
                btnCancel.setVisibility(View.VISIBLE);
                btnCancel.setText(negativeButton);
            }
            if(Validators.isNullOrEmpty(positiveButton)){
                btnConfirm.setVisibility(View.GONE);
            } else {
                // The sentinel "NoConfirm" hides the confirm button and stops the animation end
                // from confirming, since that path clicks the button only when noConfirm is false.
                if(positiveButton.equalsIgnoreCase("NoConfirm")){
                    noConfirm = true;
                    btnConfirm.setVisibility(View.GONE);
                } else {
                    noConfirm = false;
                    btnConfirm.setVisibility(View.VISIBLE);
                }
                btnConfirm.setText(positiveButton);
            }
            // The animation is chosen from type, for example type 2 with the failure animation;
            // for any other type the animation view is hidden.
            if(type == 1){
                animationView.setAnimation(R.raw.payment_successful);
            } else if(type == 2){
                animationView.setAnimation(R.raw.payment_failed);
            } else {
                animationView.setVisibility(View.GONE);
            }
            // The confirm button's final visibility is decided here from noConfirm alone,
            // replacing whatever the positive-label branch above set.
            btnConfirm.setVisibility(View.GONE);
            if(!noConfirm){
                btnConfirm.setVisibility(View.VISIBLE);
            }
            // Info containing "£" replaces tvInfo with tvDesc and, except for reject dialogs
            // (type 2), forces the title to "Payment Approved", whatever title was passed in.
            if(info != null){
                if(info.contains("£")){
                    tvInfo.setVisibility(View.GONE);
                    tvDesc.setVisibility(View.VISIBLE);
                    if(type != 2){
                        tvTitle.setText("Payment Approved");
                    }
                    tvDesc.setText(info);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            // Only the end of the animation is acted on; the start, cancel and repeat callbacks
            // are left empty.
            animationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The dialog auto-confirms when the animation ends, unless the "£" layout made
                    // tvDesc visible or the "NoConfirm" sentinel was given.
                    if(tvDesc.getVisibility() == View.GONE && !noConfirm){
                        btnConfirm.performClick();
                    }
                    animationView.cancelAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            // Confirm sends "confirm" to the listener when one is set, then dismisses. The
            // auto-confirm at the animation end goes through this same handler via performClick.
            btnConfirm.setOnClickListener(view -> {
                if(dialogDismissListener != null){
                    dialogDismissListener.onDialogDismiss("confirm");
                }
                this.dismiss();
            });
            // Cancel reports "cancel" in the same way before dismissing, so the caller can tell
            // the two outcomes apart by the string.
            btnCancel.setOnClickListener(view -> {
                if(dialogDismissListener != null){
                    dialogDismissListener.onDialogDismiss("cancel");
                }
                this.dismiss();
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }


}
