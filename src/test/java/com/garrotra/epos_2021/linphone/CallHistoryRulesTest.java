/*
 * Starts the app's SIP engine fresh, then posts four simulated calls to its core thread. They are
 * an incoming call the caller ends unanswered, an incoming call terminated here, an incoming call
 * accepted and then ended, and an outgoing call the remote side ends. A StartCallViewModel is then
 * asked to call with no number entered, and the history view model is built. The test checks each
 * log's icon, newest first, checks that only the first call counts as missed, and checks that no
 * call is left running. stopEngine also runs first, so each run gets its own engine.
 */
package com.garrotra.epos_2021.linphone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrotra.R;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.utils.ExtensionsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;

/**
 * How the call history tells calls apart: missed (the caller hung up unanswered), declined here,
 * answered, and an outgoing call the other side refused; and that an empty number places no call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryRulesTest {

    @Test
    public void historyIconsAndMissedCountFollowHowEachCallEnded() {
        // Stops any engine left by an earlier test before initLinphone builds a new one.
        stopEngine();
        ExtensionsKt.initLinphone(MyApp.getInstance());
        onCore(core -> core.receiveCall("sip:07700900123@pbx").endedByRemote());
        onCore(core -> core.receiveCall("sip:07700900456@pbx").terminate());
        onCore(core -> {
            Call call = core.receiveCall("sip:07700900789@pbx");
            call.accept();
            call.terminate();
        });
        onCore(core -> core.invite("07700900111").endedByRemote());

        StartCallViewModel startCall = new StartCallViewModel();
        startCall.startCall();
        HistoryListViewModel history = new HistoryListViewModel();
        idle();

        List<Integer> icons = new ArrayList<>();
        for (CallLogModel log : history.getCallLogs().getValue()) {
            icons.add(log.getIconResId());
        }
        // Logs come newest first, so the outgoing call made last leads and the first, missed call
        // ends the list.
        assertEquals(List.of(R.drawable.outgoing_call_rejected, R.drawable.incoming_call,
                R.drawable.incoming_call_rejected, R.drawable.incoming_call_missed), icons);
        // Only the unanswered call ended by the caller counts as missed; the one declined here
        // does not.
        assertEquals(1, (int) history.getMissedCallsCount().getValue());
        // The start with no number left no call running.
        assertEquals(0, MyApp.coreContext.core.getCalls().length);
    }

    @After
    public void stopEngine() {
        // Guarded, since a test may fail before the engine exists.
        if (MyApp.coreContext != null) {
            MyApp.coreContext.quitSafely();
        }
        // Clearing the statics lets the next initLinphone create a fresh engine.
        MyApp.coreContext = null;
        MyApp.corePreferences = null;
    }

    private static void onCore(Consumer<Core> action) {
        MyApp.coreContext.postOnCoreThread(core -> {
            action.accept(core);
            // postOnCoreThread takes a Kotlin function, so the lambda returns Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    private static void idle() {
        // Work run on one looper can post to the other, so the two are drained in turn twice to
        // let the hand-offs settle.
        shadowOf(MyApp.coreContext.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(MyApp.coreContext.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
