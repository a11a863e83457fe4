/*
 * Helpers that reach the reports screen from home and read it, used by the reports tests in this
 * package. open clicks home's Reports entry and builds ReportsActivity from the intent home tried
 * to start, because Robolectric records started activities instead of launching them. The reading
 * helpers idle the main looper first, so posted work and fragment transactions have run before
 * views are read. takeOrder writes a completed order, its items and one payment straight into the
 * Room database, and can run the upload service to send it to the server.
 */
package com.garrotra.epos_2021.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.Home;
import com.garrotra.R;
import com.garrotra.StartApp;
import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.HomeActivity;
import com.garrotra.epos_2021.activities.ReportsActivity;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.OrderPayment;
import com.garrotra.epos_2021.services.SingleOrderUploaderService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/** The reports screen reached from home as a user would, and what a test reads off it. */
final class Reports {

    private Reports() {
    }

    /** Home, then the Reports menu entry. */
    static ReportsActivity open() throws Exception {
        HomeActivity home = Home.reach();
        home.findViewById(R.id.llReportMain).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup takes the activity through create, start and resume, so its views exist when it is
        // returned.
        ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class, next).setup().get();
        idle();
        return reports;
    }

    static void idle() {
        // Runs every task queued on the main looper, so posted UI work takes effect before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(ReportsActivity activity) {
        // Commits queued fragment transactions first so the lookup sees the latest fragment; the
        // result is null if the container is empty.
        activity.getSupportFragmentManager().executePendingTransactions();
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_payment_fragment);
    }

    /** The rows of a list, each as its texts joined by " | ". */
    static List<String> rows(RecyclerView list) {
        idle();
        // A RecyclerView only creates row views after measure and layout, so a fixed 1000 by 4000
        // pixel size is forced; rows that fall outside that height are not children and are
        // missing from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row whose texts are "a" and "b" gives "a | b".
            rows.add(String.join(" | ", StartApp.texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** Taps the row of a list that shows this text. */
    static void tap(RecyclerView list, String text) {
        // Lays the list out so its row views exist before they are searched.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches one whole text of the row, not part of the joined string.
            if (StartApp.texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        // The failure message lists the rows that were found instead.
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * An order taken on this tablet now: its items ({product id, name, quantity, line total}), paid
     * in full by one payment method; stored in Room, and uploaded to the server when upload is set.
     */
    static Order takeOrder(String orderType, String orderTypeId, String paymentMethod, boolean upload,
                           Object[]... items) {
        MyApp app = MyApp.getInstance();
        Order order = new Order();
        // nanoTime keeps the unique id different for each order taken in one run.
        order.unique_id = "report-" + System.nanoTime();
        order.order_type = orderType;
        order.order_type_id = orderTypeId;
        order.order_status_id = "5";
        order.order_status = "Completed";
        order.updater_id = app.myPreferences.getLoggedInUser().id;
        order.device_id = "till-1";
        // Creation time is cut to whole seconds and written as ISO-8601 UTC text ending in Z.
        order.created_at = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        for (Object[] item : items) {
            // The fourth element of each item is its line total and must be a Float, since a
            // double would fail the cast; lines of 5.0f and 7.5f give a sub_total of 12.5.
            order.sub_total += (float) item[3];
        }
        order.total = order.sub_total;
        order.total_paid = order.total;
        // The new row id is the foreign key of the items and the payment, so the order must be
        // inserted before them; the long id is narrowed to int.
        order._id = (int) app.appDatabase.orderDao().insert(order);
        for (Object[] line : items) {
            OrderItem item = new OrderItem();
            item._order_id = order._id;
            item.product_id = (String) line[0];
            item.product_name = (String) line[1];
            item.quantity = (int) line[2];
            item.total = (float) line[3];
            // The unit price comes from the line total: quantity 2 with total 7.0 gives 3.5. A
            // quantity of 0 gives infinity or NaN, because float division does not throw.
            item.price = item.total / item.quantity;
            app.appDatabase.orderItemDao().insert(item);
        }
        OrderPayment payment = new OrderPayment();
        payment._order_id = order._id;
        payment.unique_id = order.unique_id + "-pay";
        payment.payment_method_name = paymentMethod;
        payment.amount = order.total;
        app.appDatabase.orderPaymentDao().insert(payment);
        if (upload) {
            // The service is created and started directly with the order's _id as the "_order_id"
            // extra, passing flags 0 and start id 1.
            Robolectric.buildService(SingleOrderUploaderService.class,
                    new Intent(app, SingleOrderUploaderService.class).putExtra("_order_id", order._id))
                    .create().startCommand(0, 1);
            // Waits until the stored order is marked uploaded, so later reads of the server see
            // it.
            Home.waitUntil(() -> app.appDatabase.orderDao().view(order._id).is_uploaded_on_server);
        }
        return order;
    }

    static List<String> screen(ReportsActivity activity) {
        idle();
        // Collects every text under the activity's content root.
        return StartApp.texts(((ViewGroup) activity.findViewById(android.R.id.content)));
    }
}
