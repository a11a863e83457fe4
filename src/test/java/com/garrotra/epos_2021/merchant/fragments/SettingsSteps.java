package com.garrotra.epos_2021.merchant.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.activities.SettingsActivity;
import com.garrotra.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

/** Steps of the settings tests: home's Settings entry, taps in the shown screen, its dialogs. */
final class SettingsSteps {
    /**
     * No instances; every step is static.
     */
    private SettingsSteps() {
    }

    /** From the launcher to home, then its Settings menu entry. */
    static SettingsActivity open() throws Exception {
        HomeActivity home = Home.reach();
        home.findViewById(R.id.flSettings).performClick();
        // The click only records the intent, so the settings activity is built from it by hand.
        Intent next = shadowOf(home).getNextStartedActivity();
        // setup() drives the activity through create, start and resume so its views exist.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        settle(settings);
        return settings;
    }

    /**
     * Pending fragment transactions run first, then the main looper runs what they posted.
     */
    static void settle(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen shown in nav_setting_fragment. */
    static Fragment current(FragmentActivity activity) {
        // Null when no fragment sits in that container, so view() then throws a
        // NullPointerException.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_setting_fragment);
    }

    /**
     * The cast to T is unchecked; a wrong type fails with ClassCastException at the caller.
     */
    static <T extends View> T view(FragmentActivity activity, int id) {
        return current(activity).requireView().findViewById(id);
    }

    static void click(FragmentActivity activity, int id) {
        if (id == R.id.chipBack) {
            // a user leaves once the screen's loading spinner is gone (its request answered)
            Home.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                    .noneMatch(d -> d.isShowing() && d.findViewById(R.id.tvMessage) != null));
        }
        view(activity, id).performClick();
        settle(activity);
    }

    /** Waits until the shown screen has hidden its loading row. */
    static void loaded(FragmentActivity activity) {
        Home.waitUntil(() -> view(activity, R.id.llLoading).getVisibility() == View.GONE);
    }

    /** The dialog of this class that the shown screen (or else the activity) has open. */
    static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        settle(activity);
        // A lambda can only capture effectively final locals, so the fragment found by the last
        // poll goes in this one-slot array.
        Object[] open = new Object[1];
        // network answers open some of them: waits for it
        Home.waitUntil(() -> (open[0] = find(activity, type)) != null);
        return type.cast(open[0]);
    }

    private static Fragment find(FragmentActivity activity, Class<? extends Fragment> type) {
        // The shown screen's child manager is searched before the activity's; the first added
        // match wins.
        for (FragmentManager manager : new FragmentManager[]{current(activity).getChildFragmentManager(),
                activity.getSupportFragmentManager()}) {
            // Runs pending transactions so a dialog shown a moment ago is already listed.
            manager.executePendingTransactions();
            for (Fragment fragment : manager.getFragments()) {
                // isAdded() skips a dialog of this class that is being removed.
                if (type.isInstance(fragment) && fragment.isAdded()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    static void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.requireView().findViewById(id)).setText(text);
    }

    /** The view with this id in the row at this position of the list. */
    static View row(FragmentActivity activity, int listId, int position, int id) {
        RecyclerView list = view(activity, listId);
        // Without a measure and layout the list binds no view holders, so the lookup below gives
        // null; rows past 2000 px stay unbound too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** What the server stand-in holds for the restaurant (id 11). */
    static JsonObject restaurant() {
        // Takes the first row of the restaurants table as the restaurant.
        return StubServer.snapshot("restaurants").getAsJsonArray().get(0).getAsJsonObject();
    }
}
