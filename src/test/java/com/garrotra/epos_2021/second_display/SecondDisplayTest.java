/*
 * Builds a SecondDisplay on the default display of a bare Robolectric activity and switches it
 * from its home view to its item view. It then hands the display one split header followed by one
 * order item. Finally it checks that the selected-products list shows the split's name, the
 * quantity with an "x", and the total as a pound price with two decimals.
 */
package com.garrotra.epos_2021.second_display;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.garrotra.StartApp;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.OrderSplit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The customer sees the order's items, grouped by split, on the second screen. */
@RunWith(RobolectricTestRunner.class)
public class SecondDisplayTest {

    @Test
    public void showsTheOrderItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SecondDisplay display = new SecondDisplay(activity, activity.getWindowManager().getDefaultDisplay());
        display.show();
        // The home view is hidden and the item view shown by hand before the list is filled.
        display.constHomeScreen.setVisibility(View.GONE);
        display.constItem.setVisibility(View.VISIBLE);

        OrderSplit split = new OrderSplit();
        split.group_name = "Table 4";
        OrderItem item = new OrderItem();
        item.product_name = "Sunday roast";
        item.quantity = 2;
        item.total = 25.5f;
        ArrayList<Object> items = new ArrayList<>();
        items.add(split);
        items.add(item);
        display.notifyAdapter(items);
        // Runs the work queued on the paused main looper, so updates posted after notifyAdapter
        // are done before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = display.getWindow().getDecorView();
        // Until the window has been measured and laid out it has no size, so list rows may never
        // be created or bound and the collected texts would be empty.
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 800);

        List<String> texts = StartApp.texts(display.rvSelectedProducts);
        assertTrue(texts.toString(), texts.contains("Table 4"));
        assertTrue(texts.toString(), texts.contains("Sunday roast"));
        assertTrue(texts.toString(), texts.contains("2x"));
        // The total of 25.5f is expected as "£25.50": a pound sign and two decimals.
        assertTrue(texts.toString(), texts.contains("£25.50"));
    }
}
