/*
 * Runs a card-present payment for a given amount on an internet-connected card reader, shown
 * inside a dialog. onViewCreated reads the serialized reader and the amount, builds the views,
 * then starts or re-points the process-wide Terminal and discovers readers at the reader's
 * location. It then connects one reader, asks the backend for a payment intent, retrieves it into
 * the Terminal, collects and confirms the card, and finally asks the backend to capture the
 * payment. Each progress or error step goes out through sendMessage as a local broadcast, and
 * broadcastReceiver turns it into the message text, spinner and Cancel button state. On success
 * the listener gets the intent and card details, the reader is disconnected and the dialog closes;
 * onDismiss releases the reader, stops discovery and unregisters the receiver.
 */
package com.garrotra.epos_2021.merchant.fragments;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.TerminalApplicationDelegate;
import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.callable.Cancelable;
import com.stripe.stripeterminal.external.callable.DiscoveryListener;
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback;
import com.stripe.stripeterminal.external.callable.ReaderCallback;
import com.stripe.stripeterminal.external.callable.ReaderReconnectionListener;
import com.stripe.stripeterminal.external.models.CollectConfiguration;
import com.stripe.stripeterminal.external.models.ConnectionConfiguration;
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration;
import com.stripe.stripeterminal.external.models.PaymentIntent;
import com.stripe.stripeterminal.external.models.Reader;
import com.stripe.stripeterminal.external.models.SimulateReaderUpdate;
import com.stripe.stripeterminal.external.models.SimulatedCard;
import com.stripe.stripeterminal.external.models.SimulatorConfiguration;
import com.stripe.stripeterminal.external.models.TerminalException;
import com.stripe.stripeterminal.log.LogLevel;
import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.adapters.CardReaderAdapter;
import com.garrotra.epos_2021.comman.CustomTerminalEventListener;
import com.garrotra.epos_2021.comman.CustomTokenProvider;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.interfaces.DialogDismissDataListener;
import com.garrotra.epos_2021.models.ApiError;
import com.garrotra.epos_2021.models.Business;
import com.garrotra.epos_2021.models.BusinessCardReader;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.garrotra.epos_2021.utils.Constants;
import com.garrotra.epos_2021.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StripeInternetCardReaderPaymentFragment extends DialogFragment implements ReaderReconnectionListener {
    private ProgressBar pbLoading;
    /**
     * Set only once connectReader succeeds; onDismiss uses a non-null value to decide whether a
     * reader must be disconnected.
     */
    Reader stripeReader;
    private MaterialButton btnCancel, btnCancelPayment;
    private LinearLayout llReaderView, llLoaderView;
    private TextView tvMessage;
    /**
     * Read from the stored logged-in admin when the fragment is constructed, so it reflects the
     * business selected at that moment; its id and s_account_id feed both backend requests.
     */
    private Business merchantBusiness = MyApp.getInstance().myPreferences.getLoggedInAdmin().selected_business;
    private RecyclerView rvReaders;
    private CardReaderAdapter cardReaderAdapter;

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the dialog span the full screen width while its height follows the content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private BusinessCardReader cardReader;
    /**
     * Static so it lives as long as the process-wide Terminal that was initialised with it; a
     * later dialog reuses and re-targets the same instance instead of creating a new one.
     */
    private static CustomTokenProvider tokenProvider;
    /**
     * A fractional amount in main currency units, taken from the "amount" argument and scaled to
     * minor units only when the intent request is built.
     */
    private Float amount;
    /**
     * Notified once, either with the failure message when the Terminal cannot start or with the
     * payment result after capture; may stay null, and both call sites check for that.
     */
    private DialogDismissDataListener dialogDismissListener;

    public void setDialogDismissListener(DialogDismissDataListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_stripe_bluetooth_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The application is handed to the Terminal SDK's delegate before initialize calls
        // initTerminal.
        TerminalApplicationDelegate.onCreate(getActivity().getApplication());
        // Registered before initialize runs, because discovery and connection report progress
        // through sendMessage and the receiver must already be listening; onDismiss unregisters
        // it.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, new IntentFilter(Constants.CARD_READER_MESSAGE));
        if (getArguments() != null) {
            // initialize and the later steps read cardReader's location id, serial number and ids,
            // so the arguments are expected to carry a "card_reader" JSON string that Gson maps
            // onto BusinessCardReader.
            this.cardReader = new Gson().fromJson(getArguments().getString("card_reader"), BusinessCardReader.class);
            this.amount = getArguments().getFloat("amount");

        }
        // Views and listeners are set up before initialize so that any broadcast it triggers finds
        // tvMessage, pbLoading and the buttons already bound.
        initViews(view);
        setListeners();
        initialize();
    }

    private void initViews(@NonNull View view) {
        pbLoading = view.findViewById(R.id.pbLoading);
        tvMessage = view.findViewById(R.id.tvMessage);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnCancelPayment = view.findViewById(R.id.btnCancelPayment);
        llReaderView = view.findViewById(R.id.llReadersView);
        llLoaderView = view.findViewById(R.id.llLoaderView);
        llReaderView.setVisibility(View.GONE);
        rvReaders = view.findViewById(R.id.rvCardReaders);
        // The reader list starts hidden and is shown only when discovery finds several readers and
        // none of them matches the stored serial number.
        rvReaders.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter shares cardReaderObjects, whose contents are replaced by updateReaders after
        // discovery; only a tapped Reader item starts a connection, and any other item type is
        // ignored.
        cardReaderAdapter = new CardReaderAdapter(cardReaderObjects, (position, item) -> {
            if (item instanceof Reader) {
                // The loader replaces the list while the tapped reader connects.
                llLoaderView.setVisibility(View.VISIBLE);
                llReaderView.setVisibility(View.GONE);
                connectReader((Reader) item, cardReader.s_location_id);
            }
        });
        rvReaders.setAdapter(cardReaderAdapter);
        btnCancel.setVisibility(View.GONE);
        // Turns Bluetooth on when the device has an adapter that is currently off; a device
        // without an adapter skips this.
        if (BluetoothAdapter.getDefaultAdapter() != null && !BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            BluetoothAdapter.getDefaultAdapter().enable();
        }
    }

    private void setListeners() {
        // Cancel is shown only after an error broadcast (status 2); it cycles Bluetooth and closes
        // the dialog, and onDismiss then performs the Terminal cleanup.
        btnCancel.setOnClickListener(view -> {
            turnOnOffDeviceBluetooth();
            this.dismiss();
        });
        // Tapping the message copies its current text, such as an error code, to the clipboard.
        tvMessage.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager)
                    getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", tvMessage.getText().toString());
            clipboard.setPrimaryClip(clip);
        });

        btnCancelPayment.setOnClickListener(view -> {
            btnCancelPayment.setVisibility(View.GONE);
            // Stops the running card collection first, then cancels the intent stored after
            // retrieval; the button is only made visible once paymentIntentTemp has been set, so
            // the button path never passes null.
            cancelableCollect.cancel(new Callback() {
                @Override
                public void onSuccess() {
                    Terminal.getInstance().cancelPaymentIntent(paymentIntentTemp, new PaymentIntentCallback() {
                        @Override
                        public void onFailure(@NonNull TerminalException e) {
                        }

                        @Override
                        public void onSuccess(@NonNull PaymentIntent paymentIntent) {
                        }
                    });
                }

                @Override
                public void onFailure(@NonNull TerminalException e) {
                }
            });
        });
    }

    private void turnOnOffDeviceBluetooth() {
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.disable();
            }
            // The handler is bound to the calling thread's looper; called from a click on the main
            // thread, the re-enable runs there one second later.
            final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            // Bluetooth is switched off if it was on and switched back on 1000 ms later, so the
            // radio ends up enabled either way; a missing adapter throws inside the try and is
            // only printed.
            handler.postDelayed(() -> {
                if (!bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.enable();
                }

            }, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Handle used to cancel the running reader discovery
    private Cancelable cancelableDiscovery;
    // If true, the SDK simulates reader behavior.
    // If false, you must use a physical card reader along with your device.
    boolean isSimulated = false;
    // Listens for TerminalExceptions
    final Callback callback = new Callback() {
        @Override
        public void onSuccess() {
            LogUtils.e("On success");
        }

        @Override
        public void onFailure(@NonNull TerminalException e) {
            LogUtils.e("on failure: " + e.getErrorMessage());

        }
    };

    boolean readersFound = false;
    boolean readerSelectionDisplayed = false;

    /**
     * On success the Terminal has an instance bound to this dialog's location and business and
     * discovery begins; on failure the listener gets a message and the dialog closes without
     * discovering.
     */
    private void initialize() {
        try {
            // The Terminal is a process-wide singleton that keeps the token provider it was
            // initialised with; later dialogs point that provider at the current cardReader's
            // location and business and drop the credentials cached for the last ones.
            if (!Terminal.isInitialized()) {
                tokenProvider = new CustomTokenProvider(cardReader.s_location_id, merchantBusiness.id);
                Terminal.initTerminal(getActivity(), LogLevel.VERBOSE, tokenProvider, new CustomTerminalEventListener(getActivity()));
            } else {
                LogUtils.e("Terminal already initialized");
                tokenProvider.setAccount(cardReader.s_location_id, merchantBusiness.id);
                Terminal.getInstance().clearCachedCredentials();
            }

        } catch (TerminalException e) {
            if (dialogDismissListener != null) {
                dialogDismissListener.onDialogDismiss("Location services are required in order to initialize the Terminal", "", "", "");
            }
            dismiss();
            return;
        }

        // Discovery runs only when the Terminal has been initialised.
        discoverReaders();
    }

    private void discoverReaders() {
        LogUtils.e("Discovering Readers");
        if (isSimulated) {
            // Only used when isSimulated is true: the SDK then produces simulated readers and a
            // simulated card instead of needing hardware.
            SimulatorConfiguration testConfig = new SimulatorConfiguration(SimulateReaderUpdate.RANDOM, new SimulatedCard("4242424242424242"), 0L);
            Terminal.getInstance().setSimulatorConfiguration(testConfig);
        }

        sendMessage("Discovering readers...", 0);
        // Discovery is limited to readers registered at cardReader.s_location_id; the handle it
        // returns lets onDismiss stop a discovery that is still running.
        DiscoveryConfiguration.InternetDiscoveryConfiguration discoveryConfig = new DiscoveryConfiguration.InternetDiscoveryConfiguration(cardReader.s_location_id, isSimulated);
        // Configures the parameters for discovering an internet connected card reader
        cancelableDiscovery = Terminal.getInstance().discoverReaders(discoveryConfig, new DiscoveryListener() {
            @Override
            public void onUpdateDiscoveredReaders(@NonNull List<Reader> readers) {
                LogUtils.e("TERMINAL:::Discovery result::" + readers.size());
                // Discovery results are handled on the UI thread because each branch changes view
                // visibility or the adapter.
                getActivity().runOnUiThread(() -> {
                    // Exactly one reader found: it is connected straight away without checking its
                    // serial number. For two readers with serials "ABC1" and "xyz9" and a stored
                    // serial "XYZ9", the loop below keeps only the second, compared lower-cased,
                    // and connects it; with no match, or with zero readers, the full list is shown
                    // for manual choice.
                    if (readers.size() == 1) {
                        llLoaderView.setVisibility(View.VISIBLE);
                        llReaderView.setVisibility(View.GONE);
                        Reader firstReader = readers.get(0);
                        connectReader(firstReader, cardReader.s_location_id);
                    } else {
                        List<Reader> matchingReaders = new ArrayList<>();
                        for (int i = 0; i < readers.size(); i++) {
                            LogUtils.e("List:::Serial numner::" + readers.get(i).getSerialNumber() + " card reader serial number " + cardReader.serial_number);

                            // Both serials must be non-null before comparing, so a reader
                            // reporting no serial, or a stored reader without one, never matches.
                            if (cardReader.serial_number != null && readers.get(i).getSerialNumber() != null && Objects.equals(readers.get(i).getSerialNumber().toLowerCase(Locale.getDefault()), cardReader.serial_number.toLowerCase(Locale.getDefault()))) {
                                matchingReaders.add(readers.get(i));
                            }
                        }
                        if (!matchingReaders.isEmpty()) {
                            llLoaderView.setVisibility(View.VISIBLE);
                            llReaderView.setVisibility(View.GONE);
                            // When several discovered readers share the stored serial, the first
                            // of them is used.
                            connectReader(matchingReaders.get(0), cardReader.s_location_id);
                        } else {
                            llLoaderView.setVisibility(View.GONE);
                            llReaderView.setVisibility(View.VISIBLE);
                            // With no serial match, every discovered reader is offered, not just a
                            // filtered subset, and the tap handler in initViews connects the
                            // chosen one.
                            ArrayList<Object> readerList = new ArrayList<>(readers);
                            cardReaderAdapter.updateReaders(readerList);
                        }
                    }
                });


            }
        }, new Callback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFailure(@NonNull TerminalException e) {
                callback.onFailure(e);
                // sendMessage looks up the LocalBroadcastManager through getActivity, so the
                // failure is only broadcast while the fragment is still attached.
                if (getActivity() != null) {
                    sendMessage("Terminal Exception\nCode:" + e.getErrorCode().toString() + "\n" + e.getErrorMessage() + "\n", 2);
                }
            }
        });
    }

    /**
     * Connects the chosen reader and, on success, moves straight on to creating a payment intent;
     * a failure is shown as an error with the SDK error code and message, which enables the Cancel
     * button.
     */
    private void connectReader(Reader reader, String locationId) {
        sendMessage("Connecting to terminal: " + reader.getSerialNumber(), 0);
        // Configures the parameters for connecting to an internet reader
        ConnectionConfiguration.InternetConnectionConfiguration connectionConfig = new ConnectionConfiguration.InternetConnectionConfiguration(true);
        Terminal.getInstance().connectInternetReader(reader, connectionConfig, new ReaderCallback() {
            @Override
            public void onSuccess(@NonNull Reader reader) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    // The dialog has gone, so the reader connected afterwards is released.
                    Terminal.getInstance().disconnectReader(callback);
                    return;
                }
                // The state changes and the network request are started from the UI thread.
                activity.runOnUiThread(() -> {
                    stripeReader = reader;
                    // The reader's Terminal id overwrites s_terminal_id so that both the create
                    // and capture requests send the connected reader's id.
                    cardReader.s_terminal_id = reader.getId();
                    createPaymentIntent();
                });
            }

            @Override
            public void onFailure(@NonNull TerminalException e) {
                e.printStackTrace();
                sendMessage("Terminal Exception\nCode:" + e.getErrorCode().toString() + "\n" + e.getErrorMessage() + "\n", 2);
            }
        });
    }

    /**
     * Builds the form body for the create-intent request: the amount in minor units, a fixed
     * currency, the transaction type, the business and the terminal id.
     */
    private HashMap<String, String> generatePaymentIntentParams() {
        HashMap<String, String> params = new HashMap<>();
        // The amount is scaled to minor units before formatting with the shared MyApp.df format;
        // for example 12.5 becomes 1250.0 and is then formatted by df.
        params.put("amount", MyApp.df.format(amount * 100));
        params.put("currency", "GBP");
        // A business with no s_account_id is charged as "merchant", one that has it as "connect".
        params.put("transaction_type", merchantBusiness.s_account_id == null ? "merchant" : "connect");
        params.put("business_id", merchantBusiness.id);

        // Prefers the Terminal reader id stored at connection time and falls back to the business
        // card reader's own id when that is null; getCapturePaymentIntentParams applies the same
        // rule.
        if (cardReader.s_terminal_id != null) {
            params.put("s_terminal_id", cardReader.s_terminal_id);
        } else {
            params.put("s_terminal_id", cardReader.id);
        }
        return params;
    }

    /**
     * Asks the backend to create an intent, then loads it into the Terminal by its client secret;
     * only a successfully retrieved intent moves on to card collection.
     */
    private void createPaymentIntent() {
        AndroidNetworking.post(ApiEndPoints.PAYMENT_INTENT)
                .addBodyParameter(generatePaymentIntentParams())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A response without "payment_intent" is ignored, so the dialog keeps
                            // its last status; a missing client_secret throws JSONException, which
                            // is only printed.
                            if (response.has("payment_intent")) {
                                JSONObject jsonObject = response.getJSONObject("payment_intent");
                                String client_secret = jsonObject.getString("client_secret");
                                Terminal.getInstance().retrievePaymentIntent(client_secret, new PaymentIntentCallback() {
                                    @Override
                                    public void onSuccess(@NonNull PaymentIntent paymentIntent) {
                                        // Stored so the Cancel Payment handler can cancel this
                                        // intent after stopping collection.
                                        paymentIntentTemp = paymentIntent;
                                        sendMessage("Please present card", 0);
                                        // The Cancel Payment button becomes visible and collection
                                        // starts together on the UI thread, after
                                        // paymentIntentTemp is set.
                                        getActivity().runOnUiThread(() -> {
                                            btnCancelPayment.setVisibility(View.VISIBLE);
                                            collectPaymentMethod(paymentIntent);
                                        });

                                    }

                                    @Override
                                    public void onFailure(@NonNull TerminalException e) {
                                        LogUtils.e("Error while retriving intent");
                                        e.printStackTrace();
                                        sendMessage("Payment Failed", 2);
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        sendMessage("Payment Failed", 2);
                        LogUtils.e("MOTO PAYMENT ERROR");
                        LogUtils.e(anError.getErrorBody());
                    }
                });
    }

    /**
     * Asks the connected reader to take a card for the intent; the handle returned is kept in
     * cancelableCollect so Cancel Payment can stop it, and a collected card goes on to
     * confirmation.
     */
    private void collectPaymentMethod(PaymentIntent paymentIntent) {
        LogUtils.e("Collecting Payment method");
        // Built with the builder's defaults and no extra collection options.
        CollectConfiguration config = new CollectConfiguration.Builder().build();
        cancelableCollect = Terminal.getInstance().collectPaymentMethod(paymentIntent, new PaymentIntentCallback() {
            @Override
            public void onSuccess(@NonNull PaymentIntent paymentIntent) {
                LogUtils.e("Processing payment intent");
                sendMessage("Processing payment", 0);
                processPayment(paymentIntent);
            }

            @Override
            public void onFailure(@NonNull TerminalException exception) {
                // A collection failure is shown with status 2, which hides the spinner and offers
                // Cancel.
                sendMessage("Error while processing payment", 2);
                LogUtils.e(new Gson().toJson(exception));
                LogUtils.e("Error while collecting payment method:" + exception.getErrorCode());
                exception.printStackTrace();
            }
        }, config);
    }

    /**
     * Confirm the payment
     */
    private void processPayment(PaymentIntent paymentIntent) {
        LogUtils.e("Process payment intent");
        // Confirmation is done by the Terminal; only a confirmed intent is sent to the backend for
        // capture, and a failure shows the SDK's own message as an error.
        Terminal.getInstance().confirmPaymentIntent(paymentIntent, new PaymentIntentCallback() {
            @Override
            public void onSuccess(@NonNull PaymentIntent paymentIntent) {
                capturePaymentIntent(paymentIntent);
            }

            @Override
            public void onFailure(@NonNull TerminalException e) {
                LogUtils.e(e.getErrorMessage());
                LogUtils.e("Process payment error");
                sendMessage(e.getErrorMessage(), 2);

            }
        });
    }

    /**
     * Builds the capture body from the intent id, the business id and the same terminal id rule
     * used when the intent was created.
     */
    private HashMap<String, String> getCapturePaymentIntentParams(String payment_intent_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("payment_intent_id", payment_intent_id);
        params.put("business_id", merchantBusiness.id);
        if (cardReader.s_terminal_id != null) {
            params.put("s_terminal_id", cardReader.s_terminal_id);
        } else {
            params.put("s_terminal_id", cardReader.id);
        }
        return params;
    }

    /**
     * Capture is the last step: the backend response is read for the card brand and last four
     * digits, after which the reader is disconnected, the listener is told and the dialog closes.
     */
    private void capturePaymentIntent(PaymentIntent paymentIntent) {
        try {
            AndroidNetworking.post(ApiEndPoints.CAPTURE_PAYMENT_INTENT)
                    .addBodyParameter(getCapturePaymentIntentParams(paymentIntent.getId()))
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Status 1 keeps the spinner visible and Cancel hidden, like an
                            // in-progress message.
                            sendMessage("Payment successful", 1);
                            // Both stay empty strings when the response lacks the charge, method
                            // or card fields, so the listener always receives non-null values.
                            String cardBrand = "", last4 = "";
                            if (response != null) {
                                try {
                                    // The details are read from the first element of charges.data,
                                    // under payment_method_details.card_present; a missing object
                                    // throws JSONException, which is printed and leaves the
                                    // defaults in place.
                                    JSONObject jsonObject = response.getJSONObject("charges");
                                    if (jsonObject != null) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                                        // An empty charges array returns here, before the
                                        // disconnect, the listener call and the dismiss below.
                                        if (jsonArray.length() == 0) {
                                            return;
                                        }
                                        JSONObject chargesObject = jsonArray.getJSONObject(0);
                                        JSONObject methodDetails = chargesObject.getJSONObject("payment_method_details");
                                        if (methodDetails != null) {
                                            JSONObject cardObject = methodDetails.getJSONObject("card_present");
                                            if (cardObject != null && cardObject.has("brand")) {
                                                cardBrand = cardObject.getString("brand");
                                            }
                                            if (cardObject != null && cardObject.has("last4")) {
                                                last4 = cardObject.getString("last4");
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The reader is released before the dialog closes.
                            Terminal.getInstance().disconnectReader(callback);
                            if (dialogDismissListener != null) {
                                // Here the first argument is the captured PaymentIntent, whereas
                                // the initialize failure path passes a message string in that
                                // position.
                                dialogDismissListener.onDialogDismiss(paymentIntent, cardBrand, last4, "");
                            }
                            StripeInternetCardReaderPaymentFragment.this.dismiss();
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            // Error codes above 400 are parsed into ApiError so its message is
                            // shown; any other code shows the generic text alone.
                            if (anError.getErrorCode() > 400) {
                                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                sendMessage("Payment Failed: " + apiError.getMessage(), 2);
                            } else {
                                sendMessage("Payment Failed: ", 2);
                            }
                            LogUtils.e("MOTO PAYMENT ERROR");
                            LogUtils.e(anError.getErrorBody());
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onReaderReconnectFailed(@NonNull Reader reader) {

    }

    @Override
    public void onReaderReconnectSucceeded(@NonNull Reader reader) {

    }

    /**
     * Applies each sendMessage broadcast to the UI: a non-empty message replaces tvMessage and is
     * copied to the clipboard, and the status picks the controls. Status 2 means error (spinner
     * hidden, Cancel shown); 0 and 1 both show the spinner and hide Cancel.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        String message = intent.getStringExtra("message");
                        // A broadcast without a status is treated as 0, an in-progress message.
                        int status = intent.getIntExtra("status", 0);
                        // An empty or absent message leaves the current text alone, while the
                        // status below still updates the controls.
                        if (!Validators.isNullOrEmpty(message)) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> {
                                    tvMessage.setText(intent.getStringExtra("message"));
                                    ClipboardManager clipboard = (ClipboardManager)
                                            getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("label", message);
                                    clipboard.setPrimaryClip(clip);
                                });
                            }
                        }
                        if (status == 2) {
                            pbLoading.setVisibility(View.GONE);
                            btnCancel.setVisibility(View.VISIBLE);
                        } else {
                            btnCancel.setVisibility(View.GONE);
                            pbLoading.setVisibility(View.VISIBLE);
                        }
                    });
                }

            }
        }
    };

    /**
     * Routes every progress or error message through a local broadcast instead of touching views
     * directly, so SDK and network callbacks can report from any thread; a null message sends the
     * status alone.
     */
    private void sendMessage(String message, int status) {
        Intent intent = new Intent(Constants.CARD_READER_MESSAGE);
        intent.putExtra("status", status);
        LogUtils.e("TERMINAL::" + message);
        if (message != null) {
            intent.putExtra("message", message);
        }
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    private PaymentIntent paymentIntentTemp;
    // Handle used to cancel the running card collection
    private Cancelable cancelableCollect;
    /**
     * Backing list shared with cardReaderAdapter; it starts empty, so the reader list has nothing
     * to show until discovery supplies readers.
     */
    private ArrayList<Object> cardReaderObjects = new ArrayList<>();

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        LogUtils.e("Dismissed");
        // Only a reader connected by this dialog is disconnected; an exception from the Terminal
        // here is printed so the rest of the cleanup still runs.
        if (stripeReader != null) {
            try {
                Terminal.getInstance().disconnectReader(callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Discovery is not started when Terminal initialisation fails, so this handle may be
        // unset; the reader is disconnected first so a connected reader is released before
        // discovery is cancelled.
        if (cancelableDiscovery != null) {
            cancelableDiscovery.cancel(callback);
        }
        // Pairs with the registration in onViewCreated, so later broadcasts no longer reach this
        // dialog's views.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);

    }
}
