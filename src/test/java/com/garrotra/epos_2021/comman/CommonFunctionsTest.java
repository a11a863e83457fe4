/*
 * Checks three helpers from the comman package under a plain Application, so the app's own
 * Application subclass is not started. The helpers are the pre-order rule, the conversions between
 * date patterns, and the money text watcher. The dates for the pre-order cases are built relative
 * to the current day, so the cases hold on any run date.
 */
package com.garrotra.epos_2021.comman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** Pre-order rule of the online orders, the report date conversions and money entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonFunctionsTest {

    /**
     * Formats today plus the given number of days as yyyy-MM-dd, the date pattern these tests pass
     * to isPreOrder. A negative count gives a past date.
     */
    private static String dayFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return CommonFunctions.formatMiliToDesireFormat(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    @Test
    public void onlyAnOpenOrderDueOnALaterDayIsAPreOrder() {
        // A later day counts as a pre-order only with an open status such as pending or accepted.
        // Today, a past day, a delivered or failed order, and a null date are not pre-orders.
        assertTrue(CommonFunctions.isPreOrder(dayFromToday(1), "pending"));
        assertTrue(CommonFunctions.isPreOrder(dayFromToday(2), "accepted"));
        assertFalse(CommonFunctions.isPreOrder(dayFromToday(0), "pending"));
        assertFalse(CommonFunctions.isPreOrder(dayFromToday(-1), "pending"));
        assertFalse(CommonFunctions.isPreOrder(dayFromToday(1), "delivered"));
        assertFalse(CommonFunctions.isPreOrder(dayFromToday(1), "failed"));
        assertFalse(CommonFunctions.isPreOrder(null, "pending"));
    }

    @Test
    public void reportDatesAreRewrittenBetweenPatterns() {
        // "2024-03-05" in yyyy-MM-dd becomes "05-03-2024". Text that does not parse comes back
        // unchanged, and null gives an empty string.
        assertEquals("05-03-2024", CommonFunctions.formatUnknownDateTime("2024-03-05", "yyyy-MM-dd", "dd-MM-yyyy"));
        assertEquals("05 Mar 2024", CommonFunctions.formatUnknownDateTime("2024-03-05 13:04:05", "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        assertEquals("not a date", CommonFunctions.formatUnknownDateTime("not a date", "yyyy-MM-dd", "dd-MM-yyyy"));
        assertEquals("", CommonFunctions.formatUnknownDateTime(null, "yyyy-MM-dd", "dd-MM-yyyy"));
        // The parse and format round trip drops the time of day when the result is formatted as a
        // date only.
        long millis = CommonFunctions.convertStringDateToDate("2024-03-05 13:04:05", "yyyy-MM-dd HH:mm:ss").getTime();
        assertEquals("2024-03-05", CommonFunctions.convertMsToDesiredFormat(millis, "yyyy-MM-dd"));
    }

    @Test
    public void typedDigitsBecomeAnAmountInPence() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new MoneyTextWatcher(editText));
        // The watcher treats typed digits as pence. Appending 1 and then 2 to "0.00" gives "0.12".
        editText.setText("0.00");
        editText.append("1");
        editText.append("2");
        assertEquals("0.12", editText.getText().toString());
        // "125000" pence is shown as "1,250.00", with a thousands separator. "17.50" stays as
        // typed, and empty text stays empty instead of becoming "0.00".
        editText.setText("125000");
        assertEquals("1,250.00", editText.getText().toString());
        editText.setText("17.50");
        assertEquals("17.50", editText.getText().toString());
        editText.setText("");
        assertEquals("", editText.getText().toString());
    }
}
