package com.garrotra.epos_2021.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.epos_2021.activities.ReportsActivity;

import java.util.List;

/** The reports steps for the merchant screens' tests, which live in another package. */
public final class ReportsForMerchant {

    private ReportsForMerchant() {
    }

    /**
     * Opens the reports screen through home, the same way Reports.open does.
     */
    public static ReportsActivity open() throws Exception {
        return Reports.open();
    }

    /** An order of one item paid by this method, taken now and uploaded. */
    public static void takeOrder(String paymentMethod, float total) {
        // One line at quantity 1, so the unit price, line total and order total are all equal. The
        // float parameter boxes to the Float that Reports.takeOrder casts to.
        Reports.takeOrder("Collection", "2", paymentMethod, true, new Object[]{"4", "Lemonade", 1, total});
    }

    public static List<String> rows(RecyclerView list) {
        return Reports.rows(list);
    }
}
