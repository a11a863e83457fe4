/*
 * Drives the phone features reached from home with the SIP engine started there. Before each test
 * it stops any engine left behind, reaches home, and waits until the first account is registered.
 * Simulated call events are posted to the core's thread, while UI steps click views in
 * HomeActivity and in a CallActivity built from the intent home tried to start. Helpers wait for
 * the incoming-call AlertDialog by caller text, read the fragment in the call screen's navigation
 * container, and dial numbers digit by digit. The tests cover an incoming call that is announced,
 * answered and ended, plus a missed one in history. They also cover a call placed from the dial
 * pad, the in-call actions up to a conference merge, and clearing the call history.
 */
package com.garrotra.epos_2021.linphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.databinding.HistoryListCellBinding;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.models.CallLogs;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import kotlin.Unit;

/**
 * The phone jobs from home: the SIP engine started there, a call arriving on it (notice, answer,
 * hang up, missed), a call placed from the start-call dial pad, the actions in a call, and the
 * call history.
 */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {

    /**
     * Reached fresh for each test in reachHome.
     */
    private HomeActivity home;

    @Before
    public void reachHome() throws Exception {
        // Clears any engine a previous test left, so home starts a new one.
        stopEngine();
        home = Home.reach();
        // Waits for registration state Ok on the first account before any call is simulated.
        Home.waitUntil(() -> MyApp.coreContext != null && MyApp.coreContext.core.getAccountList().length > 0
                && MyApp.coreContext.core.getAccountList()[0].getState() == RegistrationState.Ok);
    }

    @After
    public void stopEngine() {
        if (MyApp.coreContext != null) {
            MyApp.coreContext.quitSafely();
        }
        MyApp.coreContext = null;
        MyApp.corePreferences = null;
    }

    @Test
    public void incomingCallIsAnnouncedAnsweredEndedAndAMissedOneShows() {
        AtomicReference<String> received = new AtomicReference<>();
        // Keeps the latest "calllogs" extra broadcast locally on "call_received"; it holds the
        // call log as JSON.
        LocalBroadcastManager.getInstance(home).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.set(intent.getStringExtra("calllogs"));
            }
        }, new IntentFilter("call_received"));

        // The test expects the notice and the log to show a stored customer name for the number,
        // not the display name carried in the SIP address.
        Call call = ring("\"Priya\" <sip:07700900123@pbx.harbour.example>");
        AlertDialog notice = notice("Priya Shah");
        Home.waitUntil(() -> received.get() != null);
        CallLogs log = new Gson().fromJson(received.get(), CallLogs.class);
        assertEquals("Priya Shah", log.customer_name);
        assertEquals("07700900123", log.number);

        // Answering from the notice starts CallActivity with the IncomingCall extra, which
        // callScreen checks.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        CallActivity screen = callScreen();
        Home.waitUntil(() -> shown(screen) instanceof ActiveCallFragment && texts(screen).contains("Priya"));
        // StreamsRunning shows the call was really answered and media is flowing.
        assertEquals(Call.State.StreamsRunning, call.getState());

        screen.findViewById(R.id.hang_up).performClick();
        Home.waitUntil(() -> shown(screen) instanceof EndedCallFragment);
        assertTrue(texts(screen).contains("Call ended"));
        // Released is the call's state once the hang-up has completed.
        assertEquals(Call.State.Released, call.getState());

        Call missed = ring("sip:07700900456@pbx.harbour.example");
        AlertDialog secondNotice = notice("Tom Baker");
        // The caller hangs up before an answer, which must close the notice.
        onCore(core -> missed.endedByRemote());
        Home.waitUntil(() -> !secondNotice.isShowing());
        RecyclerView history = openHistory();
        // Two logs are expected: the answered call and the missed one.
        Home.waitUntil(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 2);
        // Measure and layout are forced so the rows exist; child 0 is the newest log.
        history.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 1000, 2000);
        HistoryListCellBinding newest = DataBindingUtil.getBinding(history.getChildAt(0));
        assertEquals(R.drawable.incoming_call_missed, newest.getModel().getIconResId());
        assertTrue(String.join("\n", StartApp.texts(history.getChildAt(0))).contains("07700900456"));
    }

    @Test
    public void callIsPlacedFromTheStartCallDialPad() {
        // flParkCall shows the call panel in home, and its new_call button asks to start
        // CallActivity.
        home.findViewById(R.id.flParkCall).performClick();
        Home.waitUntil(() -> home.findViewById(R.id.new_call) != null);
        home.findViewById(R.id.new_call).performClick();
        // The started intent is only recorded, so the screen is built from it here.
        Intent intent = shadowOf(home).getNextStartedActivity();
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        Home.waitUntil(() -> shown(screen) instanceof NewCallFragment);

        screen.findViewById(R.id.show_numpad).performClick();
        dial(screen, "07700900456");
        Home.waitUntil(() -> texts(screen).contains("07700900456"));
        screen.findViewById(R.id.call).performClick();
        Home.waitUntil(() -> shown(screen) instanceof OutgoingCallFragment);
        // The only call in the core is the one just placed.
        Call call = MyApp.coreContext.core.getCalls()[0];
        assertEquals(Call.Dir.Outgoing, call.getDir());
        assertEquals("07700900456", call.getRemoteAddress().getUsername());

        // The remote answer is simulated on the core thread.
        onCore(core -> call.answeredByRemote());
        Home.waitUntil(() -> shown(screen) instanceof ActiveCallFragment);
        screen.findViewById(R.id.hang_up).performClick();
        Home.waitUntil(() -> shown(screen) instanceof EndedCallFragment);
        // The newest log, that of the answered call, reports Success.
        assertEquals(Call.Status.Success, MyApp.coreContext.core.getCallLogs()[0].getStatus());
    }

    @Test
    public void inACallTheActionsActOnTheCallAndCallsMergeIntoAConference() {
        Call call = ring("sip:07700900123@pbx.harbour.example");
        notice("Priya Shah").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        CallActivity screen = callScreen();
        Home.waitUntil(() -> shown(screen) instanceof ActiveCallFragment && call.getState() == Call.State.StreamsRunning);
        CurrentCallViewModel viewModel = screen.callViewModel;
        // the sheets show only when asked
        assertFalse(screen.findViewById(R.id.call_stats).isShown() || screen.findViewById(R.id.call_media_encryption_stats).isShown());

        screen.findViewById(R.id.toggle_mute_mic).performClick();
        // The call's own microphone state is the condition polled.
        Home.waitUntil(call::getMicrophoneMuted);
        screen.findViewById(R.id.change_audio_output).performClick();
        // The speaker flag is read without waiting, since the test expects the click to update it
        // at once.
        assertTrue(viewModel.isSpeakerEnabled().getValue());
        // The same button pauses the call; a second press resumes it.
        screen.findViewById(R.id.pause_call).performClick();
        Home.waitUntil(() -> call.getState() == Call.State.Paused && Boolean.TRUE.equals(viewModel.isPaused().getValue()));
        screen.findViewById(R.id.pause_call).performClick();
        Home.waitUntil(() -> call.getState() == Call.State.StreamsRunning);

        screen.findViewById(R.id.numpad).performClick();
        screen.findViewById(R.id.digit_5).performClick();
        // The sent digit is both recorded on the call and echoed in digits_history.
        Home.waitUntil(() -> "5".equals(call.getSentDtmfs()));
        assertEquals("5", ((TextView) screen.findViewById(R.id.digits_history)).getText().toString());
        screen.findViewById(R.id.stats).performClick();
        assertTrue(screen.findViewById(R.id.call_stats).isShown());
        // Statistics fill in after the sheet opens, hence the wait for the codec text.
        Home.waitUntil(() -> StartApp.texts(screen.findViewById(R.id.call_stats)).contains("PCMU/8 kHz"));
        screen.findViewById(R.id.media_encryption_label).performClick();
        assertTrue(screen.findViewById(R.id.call_media_encryption_stats).isShown());
        assertTrue(StartApp.texts(screen.findViewById(R.id.call_media_encryption_stats)).contains("SRTP"));
        // Opening the encryption sheet hides the statistics sheet, so only one sheet shows at a
        // time.
        assertFalse(screen.findViewById(R.id.call_stats).isShown());

        screen.findViewById(R.id.new_call).performClick();
        Home.waitUntil(() -> shown(screen) instanceof NewCallFragment);
        dial(screen, "07700900456");
        screen.findViewById(R.id.call).performClick();
        // Placing a second call leaves two calls, with the first one paused.
        Home.waitUntil(() -> MyApp.coreContext.core.getCalls().length == 2);
        Call second = MyApp.coreContext.core.getCalls()[1];
        assertEquals(Call.State.Paused, call.getState());
        onCore(core -> second.answeredByRemote());
        Home.waitUntil(() -> shown(screen) instanceof ActiveCallFragment);
        // The numpad is no longer shown once the screen is back on the active call.
        assertFalse(screen.findViewById(R.id.call_numpad).isShown());

        screen.findViewById(R.id.calls_list).performClick();
        Home.waitUntil(() -> shown(screen) instanceof CallsListFragment);
        RecyclerView list = screen.findViewById(R.id.calls_list);
        Home.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        screen.findViewById(R.id.merge).performClick();
        // Idles so the merge confirmation dialog is showing before the latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
        // Both calls must share the same non-null conference.
        Home.waitUntil(() -> call.getConference() != null && call.getConference() == second.getConference());
        Home.waitUntil(() -> call.getState() == Call.State.StreamsRunning && second.getState() == Call.State.StreamsRunning);
        Home.waitUntil(() -> shown(screen) instanceof ActiveCallFragment);
        // The view model's conference model must report that the current call is in the
        // conference.
        Home.waitUntil(() -> Boolean.TRUE.equals(viewModel.getConferenceModel().isCurrentCallInConference().getValue()));
    }

    @Test
    public void callHistorySaysNoCallYetUntilACallIsShownAndDeletedAll() {
        openHistory();
        // Before any call, the empty label is shown with "No call yet".
        Home.waitUntil(() -> noCallYet().isShown() && "No call yet".equals(noCallYet().getText().toString()));
        Call call = ring("sip:07700900123@pbx.harbour.example");
        notice("Priya Shah");
        // Ends the call before it is answered, leaving one log.
        onCore(core -> MyApp.coreContext.terminateCall(call));
        RecyclerView history = openHistory();
        // Waits on the child count as well, so row 0 exists to be read.
        Home.waitUntil(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1 && history.getChildCount() == 1);
        assertFalse(noCallYet().isShown());
        assertTrue(StartApp.texts(history.getChildAt(0)).contains("07700900123"));

        // extra_action opens a popup whose delete entry asks for confirmation before clearing.
        home.findViewById(R.id.extra_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
        Home.waitUntil(() -> history.getAdapter().getItemCount() == 0 && noCallYet().isShown());
        // The engine's own logs are cleared too, not just the list.
        assertEquals(0, MyApp.coreContext.core.getCallLogs().length);
    }

    private RecyclerView openHistory() {
        View shown = home.findViewById(R.id.history_list);
        home.findViewById(R.id.flParkCall).performClick();
        // Waits for a history list other than the one found before the click; on the first open
        // that earlier view is null.
        Home.waitUntil(() -> home.findViewById(R.id.history_list) != null && home.findViewById(R.id.history_list) != shown);
        return home.findViewById(R.id.history_list);
    }

    private TextView noCallYet() {
        return home.findViewById(R.id.no_calls_label);
    }

    private static Call ring(String from) {
        AtomicReference<Call> call = new AtomicReference<>();
        onCore(core -> call.set(core.receiveCall(from)));
        // receiveCall runs on the core thread, so the caller waits for the call to be handed back.
        Home.waitUntil(() -> call.get() != null);
        return call.get();
    }

    private static AlertDialog notice(String caller) {
        // Returns the latest dialog only if it is a showing AlertDialog whose texts contain the
        // caller, so an older notice is not returned.
        Home.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && String.join("\n", StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())).contains(caller));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private CallActivity callScreen() {
        AtomicReference<Intent> intent = new AtomicReference<>();
        Home.waitUntil(() -> {
            // Polled because the activity start request arrives through posted work.
            intent.set(shadowOf(home).getNextStartedActivity());
            return intent.get() != null;
        });
        // Only a call screen opened by answering an incoming call passes.
        assertTrue(intent.get().getBooleanExtra("IncomingCall", false));
        return Robolectric.buildActivity(CallActivity.class, intent.get()).setup().get();
    }

    private static void dial(CallActivity screen, String number) {
        int[] digits = {R.id.digit_0, R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_4, R.id.digit_5,
                R.id.digit_6, R.id.digit_7, R.id.digit_8, R.id.digit_9};
        for (char c : number.toCharArray()) {
            // c - '0' maps the characters '0' to '9' onto indexes 0 to 9; any other character
            // indexes outside the array and throws.
            screen.findViewById(digits[c - '0']).performClick();
        }
    }

    private static Fragment shown(CallActivity screen) {
        // Null when the container holds no fragment.
        return screen.getSupportFragmentManager().findFragmentById(R.id.call_nav_container);
    }

    private static String texts(CallActivity screen) {
        // Joined into one string so that callers can test it with contains.
        return String.join("\n", StartApp.texts(screen.getWindow().getDecorView()));
    }

    private static void onCore(Consumer<Core> action) {
        MyApp.coreContext.postOnCoreThread(core -> {
            action.accept(core);
            return Unit.INSTANCE;
        });
    }
}
