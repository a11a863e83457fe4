/*
 * Dialog for editing the logged-in restaurant's description, limited to 300 characters.
 * manageIntents reads the starting text from the extras, and updateViews puts it in the edit field
 * after super.onViewCreated. A text watcher keeps an "n/300" counter, shown in red when the length
 * is over 300. The Update button blocks text over the limit and otherwise posts it to the
 * restaurant details endpoint. On success the cached Restaurant is changed and saved to
 * preferences, the dismiss listener is called with null, and the dialog closes.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Restaurant;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.online.base.BaseDialog;
import com.garrotra.epos_2021.interfaces.DialogDismissListener;
import com.garrotra.epos_2021.storageutils.MyPreferences;
import com.garrotra.epos_2021.utils.ToastUtils;

import org.json.JSONObject;

public class EditRestaurantDescriptionBottomsheet extends BaseDialog {

    /**
     * Extras key read in manageIntents. If it is absent, description stays null and the field
     * starts empty.
     */
    private static final String KEY_RES_DESCRIPTION = "res_description";
    private String description;
    /**
     * Both fields are read from app-wide preferences when the dialog object is constructed.
     * loggedInRestaurant supplies the id for the URL and is the object saved back after success.
     */
    private MyPreferences myPreferences = myApp.myPreferences;
    private Restaurant loggedInRestaurant = MyApp.getInstance().myPreferences.getRestaurant();

    private AppCompatEditText etDecription;
    private TextView tvWordCounter;
    private MaterialButton btnCancel;
    private MaterialButton btnUpdate;
    private DialogDismissListener dialogDismissListener;

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_description_bottomsheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both window dimensions are set to wrap content. This requires getDialog() to be
        // non-null, which holds while the fragment is shown as a dialog.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        updateViews();
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        if (intentExtrasData.containsKey(KEY_RES_DESCRIPTION)) {
            description = String.valueOf(intentExtrasData.get(KEY_RES_DESCRIPTION));
        }

    }

    @Override
    protected void setListeners() {
        super.setListeners();

        etDecription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter counts characters. For example, 305 characters shows "305/300" in
                // red, and deleting five turns it black again.
                tvWordCounter.setText(etDecription.length() + "/300");
                if (etDecription.length() > 300) {
                    tvWordCounter.setTextColor(getResources().getColor(R.color.red));
                } else {
                    tvWordCounter.setTextColor(getResources().getColor(R.color.black));

                }
            }
        });

        btnCancel.setOnClickListener(view -> {
            dismiss();
        });
        btnUpdate.setOnClickListener(view -> {
            // The same 300-character limit is checked at submit. Text over the limit only shows a
            // toast and sends no request.
            if(etDecription.length()>300){
                ToastUtils.makeToast(getActivity(),"Description length should not more than 300 characters");
            }else {
                updateRestaurantDescription();

            }
        });

    }

    private void updateRestaurantDescription() {
      try {
          // progressDialog is inherited. Showing it through runOnUiThread keeps the call on the
          // main thread.
          if(getActivity()!=null) {
              getActivity().runOnUiThread(() -> {
                  progressDialog.show();
              });
          }
          // The URL is restaurant_details followed by the restaurant id. The body carries the
          // field's current text as restaurant_about.
          AndroidNetworking.post(ApiEndPoints.restaurant_details + loggedInRestaurant.id)
                  .addBodyParameter("restaurant_about", etDecription.getText().toString())
                  .build().getAsJSONObject(new JSONObjectRequestListener() {
              @Override
              public void onResponse(JSONObject response) {
                  try {
                      if(getActivity()!=null) {
                          getActivity().runOnUiThread(() -> {
                              progressDialog.dismiss();
                          });
                      }
                      ToastUtils.makeToast(getActivity(), "Restaurant description updated!");
                      // The field text is read again when the response arrives. The local copy
                      // changes only after the server accepts the update, and it is then persisted
                      // with saveRestaurant.
                      loggedInRestaurant.restaurant_about = etDecription.getText().toString();
                      myPreferences.saveRestaurant(loggedInRestaurant);
                      // The listener receives null, so callers learn only that an update happened
                      // and must reread the saved restaurant to get the text.
                      if (dialogDismissListener != null) {
                          dialogDismissListener.onDialogDismiss(null);
                      }
                      dismiss();
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
              }

              @Override
              public void onError(ANError anError) {
                  try {
                      anError.printStackTrace();
                      if(getActivity()!=null) {
                          getActivity().runOnUiThread(() -> {
                              progressDialog.dismiss();
                          });
                      }

                      // Only a 400 response is turned into a toast with the server message. Other
                      // errors are only logged.
                      if (anError.getErrorCode() == 400) {
                          ApiError apiError = anError.getErrorAsObject(ApiError.class);
                          ToastUtils.makeToast(getActivity(), apiError.getMessage());
                      }
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
              }
          });
      }catch (Exception e){
          e.printStackTrace();
      }
    }

    /**
     * Fills the field, moves the cursor to the end and sets the counter for the starting text. For
     * example, a 120-character description shows "120/300" in black.
     */
    private void updateViews() {
        try {
            etDecription.setText(description);
            etDecription.setSelection(etDecription.getText().length());
            tvWordCounter.setText(etDecription.length() + "/300");
            tvWordCounter.setTextColor(getResources().getColor(R.color.black));

            if (etDecription.length() > 300) {
                tvWordCounter.setTextColor(getResources().getColor(R.color.red));
            } else {
                tvWordCounter.setTextColor(getResources().getColor(R.color.black));

            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initViews(View view) {
        super.initViews(view);
      try {
          // ivClose is an inherited field, assigned here alongside this dialog's own views.
          ivClose = view.findViewById(R.id.ivClose);
          etDecription = view.findViewById(R.id.etDecription);
          tvWordCounter = view.findViewById(R.id.tvWordCounter);
          btnCancel = view.findViewById(R.id.btnCancel);
          btnUpdate = view.findViewById(R.id.btnUpdate);
      }catch (Exception e){
          e.printStackTrace();
      }
    }
}
