/*
 * Builds a fresh in-memory Room AppDatabase per test, inserts six orders a to f that differ in
 * type, status, day, archived flag and upload flag, and checks which of them each OrderDao list
 * query returns. ids joins the unique ids in returned order, so an expected "ba" also pins the
 * ordering. In every expected string the later-inserted order comes first.
 */
package com.garrotra.epos_2021.daos;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import com.garrotra.epos_2021.models.Order;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Which local orders the home, history and kitchen lists show, and which count as failed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderListQueriesTest {
    static final List<String> IN_PROGRESS = Arrays.asList("1", "2", "3", "4", "6", "7");
    static final List<String> COMPLETED = Arrays.asList("5", "10");
    /**
     * The day-bounded queries compare against this; the created_at values begin with either this
     * day or the day before.
     */
    static final String TODAY = "2024-05-02";

    AppDatabase db;

    @Before
    public void setUp() {
        // allowMainThreadQueries is required because the DAO is called straight from the test
        // thread, which Room otherwise rejects.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        add("a", "1", "2", "2024-05-01T20:00:00.000000Z", false, true);   // dine-in, in progress, yesterday
        add("b", "1", "5", TODAY + "T09:00:00.000123Z", false, true);       // dine-in, paid today
        add("c", "1", "10", "2024-05-01T21:00:00.000000Z", false, true);  // dine-in, completed yesterday
        add("d", "2", "1", TODAY + "T10:00:00.000000Z", false, false);      // collection, not uploaded
        add("e", "1", "1", TODAY + "T11:00:00.000000Z", true, true);        // archived dine-in
        add("f", "3", "14", TODAY + "T12:00:00.000000Z", false, true);      // delivery, kitchen ready
    }

    @After
    public void tearDown() {
        db.close();
    }

    private void add(String uniqueId, String type, String status, String createdAt, boolean archived, boolean uploaded) {
        Order order = new Order();
        order.unique_id = uniqueId;
        order.order_type_id = type;
        order.order_status_id = status;
        order.created_at = createdAt;
        order.archived = archived;
        order.is_uploaded_on_server = uploaded;
        db.orderDao().insert(order);
    }

    /**
     * An empty result gives "".
     */
    private static String ids(List<Order> orders) {
        StringBuilder sb = new StringBuilder();
        for (Order order : orders) sb.append(order.unique_id);
        return sb.toString();
    }

    @Test
    public void homeListsByTypeDayAndStatus() {
        OrderDao dao = db.orderDao();
        // Only a: e is archived, b and c have completed statuses, and d and f are not type 1.
        assertEquals("a", ids(dao.inprogress("1", IN_PROGRESS, false)));
        assertEquals("e", ids(dao.inprogress("1", IN_PROGRESS, true)));
        assertEquals("b", ids(dao.completed("1", TODAY, COMPLETED, false)));
        // The day bound keeps yesterday's completed c out, while yesterday's in-progress a is
        // still listed.
        assertEquals("ba", ids(dao.allPendingOrders("1", TODAY, IN_PROGRESS, COMPLETED, false)));
        assertEquals("a", ids(dao.allPendingOrders("1", IN_PROGRESS, false)));
        // With an empty completed list, only the in-progress collection order d is returned.
        assertEquals("d", ids(dao.allPendingOrders("2", TODAY, IN_PROGRESS, new ArrayList<>(), false)));
    }

    @Test
    public void failedCountsOrdersNotOnServer() {
        // d is the single order not uploaded; updateIsUploadedOnServer marks it by unique id,
        // dropping the count to 0.
        assertEquals(1, db.orderDao().failedOrder());
        db.orderDao().updateIsUploadedOnServer("d");
        assertEquals(0, db.orderDao().failedOrder());
    }

    @Test
    public void historySplitsDeliveryAndKitchenTabsByStatus() {
        OrderDao dao = db.orderDao();
        List<String> all = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "9", "10", "14");
        // Today, excluding delivery: d and b. Delivery order f goes to the other tab, e is
        // archived, a and c are from yesterday.
        assertEquals("db", ids(dao.historyListWithoutDelivery(TODAY, TODAY, all, false)));
        assertEquals("f", ids(dao.historyListWithDelivery(TODAY, TODAY, all, false)));
        assertEquals("dcba", ids(dao.historyListWithoutDelivery("2024-05-01", TODAY, all, false)));
        // historyList filters by status alone, with no dates, so c from yesterday is included.
        assertEquals("fc", ids(dao.historyList(Arrays.asList("10", "14"))));
    }
}
