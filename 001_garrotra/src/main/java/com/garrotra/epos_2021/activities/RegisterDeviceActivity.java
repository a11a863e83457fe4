/*
 * Confirms that this device is registered and approved on the server before the admin can
 * continue, and registers it when needed. Test accounts post a registration that is marked
 * approved. Other accounts first validate the system device id with fetchDevice. An approved
 * device leaves for SplashActivity or LoginActivity. An unapproved one gets a REFRESH button, and
 * a failure shows the name form with "Add device". Both network callbacks and the button share the
 * canRefresh flag, which decides whether a tap validates again or posts a new registration. Every
 * device the server returns is stored with saveRegisteredDevice.
 */
package com.garrotra.epos_2021.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.base.BaseActivity;
import com.garrotra.epos_2021.comman.CommonFunctions;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Device;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.storageutils.MyPreferences;
import com.garrotra.epos_2021.utils.ToastUtils;

public class RegisterDeviceActivity extends BaseActivity {
    LinearLayout llMainLayout;
    EditText etDeviceName;
    TextView tvMessage;
    MaterialButton btnSubmit;
    /**
     * True once the server has returned a device that is not yet approved, so a tap validates
     * again. False, the default and the state after any error, means a tap submits the name form.
     */
    boolean canRefresh;
    /**
     * Created in initViews, shown before each request and dismissed in every callback.
     */
    AlertDialog progressDialog;
    public MyApp myApp = MyApp.getInstance();
    public MyPreferences myPreferences = myApp.myPreferences;


    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.dialog_register_device);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Test accounts skip the form and register as pre-approved. This relies on initViews
        // having already bound etDeviceName during super.onCreate. contact_emails is read first,
        // and a null value there counts as not matching before login_email is checked.
        if (myPreferences.getLoggedInAdmin() != null && ("test@example.com".equalsIgnoreCase(myPreferences.getLoggedInAdmin().contact_emails) || myPreferences.getLoggedInAdmin().login_email.equalsIgnoreCase("test@example.com"))) {
            // The name is "Test Device " followed by the system device id, and saveDevice(true)
            // posts it with status "approved".
            etDeviceName.setText("Test Device " + myApp.getDeviceIdSystem());
            saveDevice(true);
        } else {
            fetchDevice();
        }

        // The button is wired on both branches, after the first request has started.
        setListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();
        try {
            // Built before the views so fetchDevice and saveDevice can show it as soon as onCreate
            // calls them.
            progressDialog = CommonFunctions.customProgressDialog(RegisterDeviceActivity.this);
            llMainLayout = findViewById(R.id.llMainLayout);
            etDeviceName = findViewById(R.id.etDeviceName);
            tvMessage = findViewById(R.id.tvMessage);
            btnSubmit = findViewById(R.id.btnSubmit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            btnSubmit.setOnClickListener(view -> {
                // Refresh validates again without reading the name; the name is only checked when
                // submitting a new device.
                if (canRefresh) {
                    fetchDevice();
                } else if (Validators.isNullOrEmpty(etDeviceName.getText().toString())) {
                    etDeviceName.setError("Please enter device name");
                    etDeviceName.requestFocus();
                } else {
                    saveDevice(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void fetchDevice() {
        try {
            progressDialog.show();
            // The form stays hidden while the request runs. Both failure and not-approved results
            // show it again, and the approved path leaves the screen instead.
            llMainLayout.setVisibility(View.GONE);
            // The device is validated by its system id in the path, with the FCM token in the body
            // and request_for=admin as a query parameter.
            AndroidNetworking.post(ApiEndPoints.devices + "validate/" + myApp.getDeviceIdSystem())
                    .addBodyParameter("device_token", myPreferences.getUserFCMToken())
                    .addQueryParameter("request_for", "admin")
                    .build().
                    getAsObject(Device.class, new ParsedRequestListener<Device>() {
                        @Override
                        public void onResponse(Device response) {
                            // The response is stored before the approval check, so an unapproved
                            // device is also saved.
                            myPreferences.saveRegisteredDevice(response);
                            progressDialog.dismiss();
                            canRefresh = true;
                            // Approved means not disabled and a status equal to "approved"
                            // ignoring case; a null or empty status counts as not approved, and a
                            // status of "Pending" leads to the REFRESH state.
                            if (response.disabled || Validators.isNullOrEmpty(response.status) || !response.status.equalsIgnoreCase("approved")) {
                                // The name and device id are joined with no separator between
                                // them.
                                tvMessage.setText(etDeviceName.getText().toString() + myApp.getDeviceIdSystem() + " is not approved yet, Please contact service provider to activate");
                                etDeviceName.setVisibility(View.GONE);
                                btnSubmit.setText("REFRESH");
                                llMainLayout.setVisibility(View.VISIBLE);

                            } else {
                                startActivity(new Intent(RegisterDeviceActivity.this, SplashActivity.class));
                                finish();
                            }

                        }

                        @Override
                        public void onError(ANError anError) {
                            // Every error, whatever its code, is treated as "device not known" and
                            // the registration form is shown.
                            anError.printStackTrace();
                            progressDialog.dismiss();
                            tvMessage.setText("Please submit your device name \nand contact to ExampleCo administration to approve your device");

                            etDeviceName.setVisibility(View.VISIBLE);
                            btnSubmit.setText("Add device");
                            llMainLayout.setVisibility(View.VISIBLE);
                            canRefresh = false;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * canApprove is true only on the test-account path; otherwise status is not set here and stays
     * at the Device object's default.
     */
    private void saveDevice(boolean canApprove) {
        try {
            progressDialog.show();
            Device device = new Device();
            // The same stored business id is checked again after a successful save to choose the
            // next screen.
            device.business_id = myPreferences.getBusinessId();
            device.name = etDeviceName.getText().toString();
            device.device_type = "Android";
            device.type = "Android";
            device.service_type = "Epos";
            device.device_token = myPreferences.getUserFCMToken();
            device.device_id = myApp.getDeviceIdSystem();
            if (canApprove) {
                device.status = "approved";
            }
            AndroidNetworking.post(ApiEndPoints.devices)
                    .addApplicationJsonBody(device)
                    .addQueryParameter("request_for", "admin")
                    .build().
                    getAsObject(Device.class, new ParsedRequestListener<Device>() {
                        @Override
                        public void onResponse(Device response) {
                            progressDialog.dismiss();
                            myPreferences.saveRegisteredDevice(response);
                            if (response.disabled || Validators.isNullOrEmpty(response.status) || !response.status.equalsIgnoreCase("approved")) {
                                // Set so that the next tap validates this device instead of
                                // posting it again.
                                canRefresh = true;
                                tvMessage.setText(etDeviceName.getText().toString() + myApp.getDeviceIdSystem() + " is not approved yet, Please contact service provider to activate");
                                etDeviceName.setVisibility(View.GONE);
                                btnSubmit.setText("REFRESH");
                                llMainLayout.setVisibility(View.VISIBLE);

                            } else {
                                // After approval, business ids "1025" and "21" go to
                                // SplashActivity and every other id goes to LoginActivity; the ids
                                // are compared as strings.
                                if (myPreferences.getBusinessId().equals("1025") || myPreferences.getBusinessId().equals("21")) {
                                    startActivity(new Intent(RegisterDeviceActivity.this, SplashActivity.class));

                                } else {
                                    startActivity(new Intent(RegisterDeviceActivity.this, LoginActivity.class));

                                }
                                finish();
                            }

                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            progressDialog.dismiss();
                            // The form is reset the same way as in fetchDevice's error path, and
                            // canRefresh is cleared, so the next tap submits again.
                            tvMessage.setText("Please submit your device name \nand contact to ExampleCo administration to approve your device");
                            etDeviceName.setVisibility(View.VISIBLE);
                            btnSubmit.setText("Add device");
                            llMainLayout.setVisibility(View.VISIBLE);
                            canRefresh = false;
                            // A 400 shows the server's message parsed as ApiError; every other
                            // code shows a generic toast.
                            if (anError.getErrorCode() == 400) {
                                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                ToastUtils.makeSnackToast(RegisterDeviceActivity.this, apiError.getMessage());

                            } else {
                                anError.printStackTrace();
                                ToastUtils.makeSnackToast(RegisterDeviceActivity.this, "Something went wrong!");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
