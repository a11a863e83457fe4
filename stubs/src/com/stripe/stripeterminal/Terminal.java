// Stand-in for the Stripe Terminal SDK (com.stripe.stripeterminal, 3.x API), which no registry serves,
// and for what stands behind it (the card network and the internet card readers, which can't be had
// here): only the members the app calls. The "account" it works on is the app's server stand-in, reached
// at the address of the system property epos.base_url under terminal/, authorised by the connection
// token that the app's ConnectionTokenProvider fetches from its server: discovery lists the business's
// readers at the location, a payment intent is retrieved by its client secret, and a confirmed intent
// is marked there for the app's server to capture. A card presented on the reader is declined unless a
// test's own call approves it (approveNextCard). Callbacks come on a thread of their own, as the SDK's.
package com.stripe.stripeterminal;

import android.content.Context;

import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.callable.Cancelable;
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback;
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.external.callable.DiscoveryListener;
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback;
import com.stripe.stripeterminal.external.callable.ReaderCallback;
import com.stripe.stripeterminal.external.callable.TerminalListener;
import com.stripe.stripeterminal.external.models.CollectConfiguration;
import com.stripe.stripeterminal.external.models.ConnectionConfiguration;
import com.stripe.stripeterminal.external.models.ConnectionTokenException;
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration;
import com.stripe.stripeterminal.external.models.PaymentIntent;
import com.stripe.stripeterminal.external.models.Reader;
import com.stripe.stripeterminal.external.models.SimulatorConfiguration;
import com.stripe.stripeterminal.external.models.TerminalException;
import com.stripe.stripeterminal.external.models.TerminalException.TerminalErrorCode;
import com.stripe.stripeterminal.log.LogLevel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Terminal {

    private static Terminal instance;
    private static String[] approvedCard;

    private final ConnectionTokenProvider tokenProvider;
    private final TerminalListener listener;
    private final OkHttpClient http = new OkHttpClient();
    private final List<Reader> discovered = new ArrayList<>();
    private Reader connectedReader;
    private String[] presentedCard;

    private Terminal(ConnectionTokenProvider tokenProvider, TerminalListener listener) {
        this.tokenProvider = tokenProvider;
        this.listener = listener;
    }

    /** A test's approval: the next card presented on a reader is approved, as this brand and last 4 digits. */
    public static synchronized void approveNextCard(String brand, String last4) {
        approvedCard = new String[]{brand, last4};
    }

    public static synchronized boolean isInitialized() {
        return instance != null;
    }

    /**
     * The context and log level are ignored here, while the SDK uses them to set itself up and to
     * set its logging level.
     */
    public static synchronized void initTerminal(Context context, LogLevel logLevel, ConnectionTokenProvider tokenProvider,
                                                 TerminalListener listener) throws TerminalException {
        if (instance != null) {
            throw new TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "Terminal is already initialized");
        }
        instance = new Terminal(tokenProvider, listener);
    }

    public static synchronized Terminal getInstance() {
        if (instance == null) {
            throw new IllegalStateException("initTerminal must be called before getInstance");
        }
        return instance;
    }

    /**
     * Empty body: this stub does not apply the simulator configuration, unlike the SDK, which uses
     * it for simulated readers.
     */
    public void setSimulatorConfiguration(SimulatorConfiguration configuration) {
    }

    /** Nothing is cached here: every call to the account fetches a fresh connection token. */
    public void clearCachedCredentials() {
    }

    /** Lists the account's readers registered at the configuration's location. */
    public Cancelable discoverReaders(DiscoveryConfiguration.InternetDiscoveryConfiguration configuration,
                                      DiscoveryListener discoveryListener, Callback callback) {
        // Only the configuration's location is read here. Whether discovery is simulated, and its
        // timeout, are ignored, while the SDK honours them.
        boolean[] canceled = {false};
        background(() -> {
            try {
                JSONArray readers = new JSONArray(call(new Request.Builder().url(url("terminal/readers")
                        .addQueryParameter("location", configuration.location).build())));
                List<Reader> found = new ArrayList<>();
                for (int i = 0; i < readers.length(); i++) {
                    JSONObject reader = readers.getJSONObject(i);
                    found.add(new Reader(reader.getString("id"), reader.getString("serial_number")));
                }
                synchronized (this) {
                    discovered.clear();
                    discovered.addAll(found);
                }
                if (!canceled[0]) {
                    discoveryListener.onUpdateDiscoveredReaders(found);
                    callback.onSuccess();
                }
            } catch (Exception e) {
                callback.onFailure(failure(e));
            }
        });
        return cancelCallback -> {
            canceled[0] = true;
            cancelCallback.onSuccess();
        };
    }

    /**
     * The connection configuration is ignored here, so options such as failing when the reader is
     * already in use have no effect. The SDK honours them.
     */
    public void connectInternetReader(Reader reader, ConnectionConfiguration.InternetConnectionConfiguration configuration,
                                      ReaderCallback readerCallback) {
        background(() -> {
            Reader found = null;
            synchronized (this) {
                for (Reader known : discovered) {
                    if (known.getId().equals(reader.getId())) {
                        found = known;
                    }
                }
            }
            if (found == null) {
                readerCallback.onFailure(new TerminalException(TerminalErrorCode.READER_NOT_FOUND, "Reader not found"));
                return;
            }
            // The TerminalListener given to initTerminal is stored but never notified by this
            // stub. The SDK reports connection and payment status changes and unexpected
            // disconnects to it.
            connectedReader = found;
            readerCallback.onSuccess(found);
        });
    }

    public void disconnectReader(Callback callback) {
        background(() -> {
            Reader reader = connectedReader;
            connectedReader = null;
            if (reader == null) {
                callback.onFailure(new TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected"));
            } else {
                callback.onSuccess();
            }
        });
    }

    public void retrievePaymentIntent(String clientSecret, PaymentIntentCallback callback) {
        background(() -> {
            try {
                callback.onSuccess(intent(new JSONObject(call(new Request.Builder().url(url("terminal/payment_intents")
                        .addQueryParameter("client_secret", clientSecret).build())))));
            } catch (Exception e) {
                callback.onFailure(failure(e));
            }
        });
    }

    /** Waits for the card on the connected reader: the card presented is the one a test approved, else a declining one. */
    public Cancelable collectPaymentMethod(PaymentIntent paymentIntent, PaymentIntentCallback callback, CollectConfiguration configuration) {
        boolean[] canceled = {false};
        background(() -> {
            if (connectedReader == null) {
                callback.onFailure(new TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected"));
                return;
            }
            synchronized (Terminal.class) {
                if (canceled[0]) {
                    return;
                }
                presentedCard = approvedCard;
                approvedCard = null;
            }
            callback.onSuccess(paymentIntent);
        });
        return cancelCallback -> {
            synchronized (Terminal.class) {
                canceled[0] = true;
            }
            cancelCallback.onSuccess();
        };
    }

    /** Authorises the collected card: the intent is marked on the account for capture, or the card is declined. */
    public void confirmPaymentIntent(PaymentIntent paymentIntent, PaymentIntentCallback callback) {
        background(() -> {
            String[] card = presentedCard;
            presentedCard = null;
            if (card == null) {
                callback.onFailure(new TerminalException(TerminalErrorCode.DECLINED_BY_STRIPE_API, "Your card was declined."));
                return;
            }
            try {
                RequestBody form = new FormBody.Builder().add("brand", card[0]).add("last4", card[1])
                        .add("reader", connectedReader.getId()).build();
                callback.onSuccess(intent(new JSONObject(call(new Request.Builder()
                        .url(url("terminal/payment_intents/" + paymentIntent.getId() + "/confirm").build()).post(form)))));
            } catch (Exception e) {
                callback.onFailure(failure(e));
            }
        });
    }

    public void cancelPaymentIntent(PaymentIntent paymentIntent, PaymentIntentCallback callback) {
        background(() -> {
            try {
                callback.onSuccess(intent(new JSONObject(call(new Request.Builder()
                        .url(url("terminal/payment_intents/" + paymentIntent.getId() + "/cancel").build())
                        .post(new FormBody.Builder().build())))));
            } catch (Exception e) {
                callback.onFailure(failure(e));
            }
        });
    }

    // ----- the account behind the SDK

    private static HttpUrl.Builder url(String path) {
        return HttpUrl.get(System.getProperty("epos.base_url", "http://localhost:8080/")).newBuilder().addPathSegments(path);
    }

    /** A request to the account with a fresh connection token; the answer's body. */
    private String call(Request.Builder request) throws TerminalException {
        String token = connectionToken();
        try (Response response = http.newCall(request.header("Authorization", "Bearer " + token).build()).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                String message = body;
                try {
                    message = new JSONObject(body).getString("message");
                } catch (Exception ignored) {
                }
                throw new TerminalException(TerminalErrorCode.DECLINED_BY_STRIPE_API, message);
            }
            return body;
        } catch (java.io.IOException e) {
            throw new TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, String.valueOf(e.getMessage()));
        }
    }

    private String connectionToken() throws TerminalException {
        String[] token = new String[1];
        String[] error = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        tokenProvider.fetchConnectionToken(new ConnectionTokenCallback() {
            @Override
            public void onSuccess(String secret) {
                token[0] = secret;
                done.countDown();
            }

            @Override
            public void onFailure(ConnectionTokenException e) {
                error[0] = e.getMessage();
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (token[0] == null) {
            throw new TerminalException(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, String.valueOf(error[0]));
        }
        return token[0];
    }

    private static PaymentIntent intent(JSONObject json) throws Exception {
        return new PaymentIntent(json.getString("id"), json.getString("client_secret"), json.getLong("amount"),
                json.getString("status"));
    }

    private static TerminalException failure(Exception e) {
        return e instanceof TerminalException ? (TerminalException) e
                : new TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, String.valueOf(e.getMessage()));
    }

    private static void background(Runnable runnable) {
        new Thread(runnable, "stripe-terminal").start();
    }
}
