package com.garrotra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start in its host (README): starts the server stand-in on a loopback port, then launches
 * the manifest's launcher activity the way Android would, follows the activities it starts, prints
 * where the user lands with the texts on screen and writes a PNG of that screen.
 * Run: mvn -q test -Dtest=StartApp   (not one of the tests: surefire picks it only by name)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The qualifiers give a 1280 × 800 dp landscape screen at mdpi (1 dp = 1 px), so the PNG is
     * 1280 × 800 px. The NATIVE graphics mode makes draw() produce real pixels.
     */
    @Test
    public void start() throws Exception {
        TestServer.start();
        // the tablet's Android id, which a real device has and Robolectric leaves unset
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, System.getProperty("start.device_id", "a1b2c3d4e5f60718"));
        Activity activity = launch();
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Title: " + activity.getTitle());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        // -Dstart.png overrides where the picture is written.
        String png = System.getProperty("start.png", "target/start-screen.png");
        screenshot(activity, png);
        System.out.println("Picture: " + png);
    }

    /** Launches the launcher activity and follows each activity it starts until the app rests. */
    public static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = null;
        // settle returns null when nothing is started, which ends the loop. The last activity
        // built is the one returned.
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            intent = settle(activity);
        }
        return activity;
    }

    /** Runs the main looper until the activity starts another one or nothing happens for a while. */
    public static Intent settle(Activity activity) throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        // The window is counted from the call and never restarted. The method returns at the first
        // start seen within 1.5 s.
        while (System.currentTimeMillis() - quietSince < 1500) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component cannot be built as an activity here. They are dropped;
            // getNextStartedActivity has already taken them off the queue.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // GONE and INVISIBLE views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // An empty field with a hint is listed as "[hint]". A blank text with no hint is left
            // out.
            String s = tv.getText().length() > 0 ? tv.getText().toString()
                    : tv.getHint() != null ? "[" + tv.getHint() + "]" : "";
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static void screenshot(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Before layout, width and height can be 0, and createBitmap throws on 0. So the size is
        // at least 1 × 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless; the quality argument has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
