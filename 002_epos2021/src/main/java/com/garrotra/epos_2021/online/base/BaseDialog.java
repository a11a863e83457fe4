/*
 * Gives dialog fragments a shared setup in which arguments become a map, a loading dialog is made,
 * and an optional close icon dismisses the dialog. Subclasses override the three hooks and keep
 * the defaults by calling super.
 */
package com.garrotra.epos_2021.online.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.comman.CommonFunctions;

import java.util.HashMap;
import java.util.Set;

/**
 * DialogFragment twin of BaseBottomSheet: copies the arguments into intentExtrasData and runs
 * manageIntents, initViews, setListeners in that order once the view exists.
 */
public class BaseDialog extends DialogFragment {
    /**
     * Resolved when the fragment object is constructed, so MyApp.getInstance must already work at
     * that point.
     */
    protected MyApp myApp = MyApp.getInstance();
    protected AlertDialog progressDialog;
    protected AppCompatImageView ivClose;
    protected HashMap<String, Object> intentExtrasData = new HashMap<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are copied first so initViews and setListeners can already read
        // intentExtrasData.
        manageIntents();
        initViews(view);
        setListeners();
    }

    protected void manageIntents() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                // bundle.get returns the raw stored value, so readers must cast each entry to the
                // type that was put into the arguments.
                intentExtrasData.put(key, bundle.get(key));
            }
        }
    }

    protected void initViews(@NonNull View view) {
        // A subclass that overrides initViews without calling super leaves progressDialog null.
        progressDialog = CommonFunctions.customProgressDialog(getActivity(), "Loading...");
    }

    /**
     * Wires ivClose when a subclass assigned it in initViews.
     */
    protected void setListeners() {
        if (ivClose != null) {
            ivClose.setOnClickListener(view -> dismiss());
        }
    }
}
