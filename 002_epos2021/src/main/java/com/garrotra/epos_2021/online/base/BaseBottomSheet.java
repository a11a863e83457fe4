/*
 * Base bottom sheet dialog. On construction it reads the logged-in admin, and that admin's
 * selected business, from app preferences. When shown, the sheet opens fully expanded with the
 * collapsed state skipped, and its window is as tall as the screen height less 100 pixels. After
 * the view exists it runs three protected hooks in a fixed order: copy the arguments into
 * intentExtrasData, set up the progress dialog and default printer, then wire listeners. An
 * extending class can override the hooks and call through to keep this shared setup.
 */
package com.garrotra.epos_2021.online.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.models.Admin;
import com.garrotra.epos_2021.models.Business;
import com.garrotra.epos_2021.models.Printer;

import java.util.HashMap;
import java.util.Set;

public class BaseBottomSheet extends BottomSheetDialogFragment {
    protected MyApp myApp = MyApp.getInstance();
    protected Business selectedBusiness;
    protected Admin loggedInAdmin;
    protected AlertDialog progressDialog;
    protected AppCompatImageView ivClose;
    protected Printer defaultPrinter;
    protected HashMap<String, Object> intentExtrasData = new HashMap<>();

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public BaseBottomSheet() {
        // Preferences are read at construction, so the admin and business reflect the state when
        // the sheet is created, not when it is shown.
        this.loggedInAdmin = myApp.myPreferences.getLoggedInAdmin();
        this.selectedBusiness = loggedInAdmin.selected_business;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;

            // design_bottom_sheet is the Material container that holds the content. Its behaviour
            // is adjusted only when that container is found.
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                // With the collapsed state skipped, dragging down hides the sheet instead of
                // stopping half-way.
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            }
            // The height is screenHeight minus 100 px; for example, a screenHeight of 1920 gives
            // 1820. The width wraps the content.
            d.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, MyApp.screenHeight - 100);
        });

        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are copied before initViews, so view setup can read intentExtrasData.
        // setListeners runs last, so views such as ivClose already exist when it wires them.
        manageIntents();
        initViews(view);
        setListeners();
    }

    protected void manageIntents() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                // Values are stored as plain Objects, so a reader must cast to the type that was
                // put in the bundle. A key that is already present is overwritten.
                intentExtrasData.put(key, bundle.get(key));
            }
        }
    }

    protected void initViews(@NonNull View view) {
        progressDialog = CommonFunctions.customProgressDialog(getActivity(), "Loading...");
        defaultPrinter = myApp.myPreferences.getDefaultPrinter();
    }

    protected void setListeners() {
        // ivClose is never assigned in this class. It must be set before this runs, for example in
        // an initViews override, or no close handler is attached.
        if (ivClose != null) {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }
}
