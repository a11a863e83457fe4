package com.garrotra.epos_2021.comman;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrotra.epos_2021.utils.Constants;
import com.stripe.stripeterminal.external.callable.TerminalListener;
import com.stripe.stripeterminal.external.models.Reader;

/** The card-reader SDK's events: a reader lost on the way is told to the payment screen as a failure. */
public class CustomTerminalEventListener implements TerminalListener {
    private final Context context;

    public CustomTerminalEventListener(Context context) {
        // The application context is held, so the SDK's listener does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onUnexpectedReaderDisconnect(Reader reader) {
        // A local broadcast, so it reaches only this app's receivers registered for
        // CARD_READER_MESSAGE. The message names the reader by serial number.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(Constants.CARD_READER_MESSAGE)
                .putExtra("status", 2)
                .putExtra("message", "Card reader " + reader.getSerialNumber() + " disconnected"));
    }
}
