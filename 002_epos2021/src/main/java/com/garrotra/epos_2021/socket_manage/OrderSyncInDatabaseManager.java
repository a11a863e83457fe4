package com.garrotra.epos_2021.socket_manage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * What one run of the database work in this package (storeLocalDatabaseProcess, updateHomePage,
 * updateHomePageTheme4, updateEposOrderHistory) shares with its caller: the IO scope it runs in,
 * which the work cancels when it ends, the list position the caller asked about, which goes out
 * with the order-update broadcast, and the failed-order count the work leaves behind.
 */
public class OrderSyncInDatabaseManager {

    public CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    /**
     * The defaults are 0 until the caller or the work sets them.
     */
    public int position;
    public int failedOrderCount;

    /**
     * The days from startDate to endDate (both included, at the time of day of startDate), every
     * step days; with no endDate, up to today. 1 to 3 March with step 1 gives 1, 2 and 3 March.
     */
    public List<Date> getDatesRangeJava7(Date startDate, Date endDate, int step) {
        List<Date> datesInRange = new ArrayList<>();
        Calendar end = Calendar.getInstance();
        if (endDate != null) {
            end.setTime(endDate);
        }
        // The end is moved to the last millisecond of its day, so a start time on the end day
        // counts whatever its time of day.
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 999);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        // The step must be at least 1. With 0 or less the calendar never passes end and the loop
        // never stops.
        while (!calendar.after(end)) {
            datesInRange.add(calendar.getTime());
            calendar.add(Calendar.DATE, step);
        }
        return datesInRange;
    }
}
