/*
 * Starts the app's SIP engine with the same steps the app uses at launch, then has the core
 * receive a call from a number that is stored against a customer. The test waits for the local
 * broadcast that carries the new call log as JSON and checks it. It then drives the call screen's
 * view model through answer and hang-up, checking the engine's call state after each step. The
 * engine runs on its own looper and also posts work to the main looper, so every check is preceded
 * by idle(), which drains both. The @After method stops the engine and clears the static MyApp
 * fields so that later tests start without one.
 */
package com.garrotra.epos_2021.linphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.linphone.compatibility.Compatibility;
import com.garrotra.epos_2021.models.CallLogs;
import com.garrotra.epos_2021.models.Customer;
import com.garrotra.epos_2021.models.Device;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * A call rings on the SIP core: it is logged against the customer with that number and announced
 * to the screens; the call screen's view model answers it and hangs it up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class IncomingCallTest {

    @Test
    public void incomingCallIsLoggedAnsweredAndEnded() throws Exception {
        // The registered device and the customer are stored before the engine starts, because the
        // call log reads its device id and customer from them when the call arrives.
        MyApp myApp = (MyApp) RuntimeEnvironment.getApplication();
        Device device = new Device();
        device.id = "7";
        myApp.myPreferences.saveRegisteredDevice(device);
        Customer customer = new Customer();
        customer.id = "31";
        customer.name = "Ann Smith";
        customer.mobile = "07700900123";
        myApp.appDatabase.customerDao().insert(customer);
        // The receiver writes the broadcast's JSON into this reference, and the polling loop below
        // ends as soon as it is non-null.
        AtomicReference<String> received = new AtomicReference<>();
        LocalBroadcastManager.getInstance(myApp).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.set(intent.getStringExtra("calllogs"));
            }
        }, new IntentFilter("call_received"));

        // The steps of initLinphone that start the engine.
        MyApp.corePreferences = new CorePreferences(myApp);
        // The assets are copied before the config is built, because the config is created from the
        // config and factory paths those assets fill.
        MyApp.corePreferences.copyAssetsFromPackage();
        MyApp.corePreferences.setConfig(Factory.instance().createConfigWithFactory(
                MyApp.corePreferences.getConfigPath(), MyApp.corePreferences.getFactoryConfigPath()));
        Compatibility.setupAppStartupListener(myApp);
        MyApp.coreContext = new CoreContext(myApp);
        MyApp.coreContext.start();

        // The call is placed on the core's thread, and the lambda returns Unit.INSTANCE because
        // the callback is a Kotlin function type.
        MyApp.coreContext.postOnCoreThread(core -> {
            core.receiveCall("\"Ann\" <sip:07700900123@pbx.example>");
            return Unit.INSTANCE;
        });
        // The loop polls at most 250 times with a 20 ms sleep each time, about 5 s in all, while
        // draining both loopers so the broadcast can be delivered.
        for (int i = 0; i < 250 && received.get() == null; i++) {
            idle();
            Thread.sleep(20);
        }
        assertNotNull(received.get());
        CallLogs log = new Gson().fromJson(received.get(), CallLogs.class);
        assertTrue(log._id > 0);
        // The customer is matched by the user part of the SIP address, 07700900123, which is the
        // stored mobile number, and the device id "7" comes from the registered device.
        assertEquals("31", log.customer_id);
        assertEquals("Ann Smith", log.customer_name);
        assertEquals("07700900123", log.number);
        assertEquals("7", log.device_id);
        assertEquals("pending", log.status);

        // The view model is created after the call exists, and the idle lets it pick up that call,
        // so its displayed name is the SIP display name "Ann".
        CurrentCallViewModel viewModel = new CurrentCallViewModel();
        idle();
        assertEquals("Ann", viewModel.getDisplayedName().getValue());
        Core core = MyApp.coreContext.core;
        Call call = core.getCalls()[0];
        assertEquals(Call.State.IncomingReceived, call.getState());

        viewModel.answer();
        idle();
        assertEquals(Call.State.StreamsRunning, call.getState());
        assertTrue(viewModel.getCanBePaused().getValue());

        viewModel.hangUp();
        idle();
        assertEquals(Call.State.Released, call.getState());
        assertEquals(0, core.getCalls().length);
        // A call that was answered and then hung up is logged by the core with Success status.
        assertEquals(Call.Status.Success, core.getCallLogs()[0].getStatus());
    }

    @After
    public void stopEngine() {
        // The check covers a test that failed before the engine was created.
        if (MyApp.coreContext != null) {
            MyApp.coreContext.quitSafely();
        }
        MyApp.coreContext = null;
        MyApp.corePreferences = null;
    }

    /**
     * The engine's looper is drained first, so work it posts to the main looper runs in the same
     * call.
     */
    private static void idle() {
        shadowOf(MyApp.coreContext.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
