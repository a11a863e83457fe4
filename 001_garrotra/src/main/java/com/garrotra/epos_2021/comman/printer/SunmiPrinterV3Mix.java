package com.garrotra.epos_2021.comman.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.garrotra.epos_2021.storageutils.MyPreferences;

import java.util.List;

/**
 * The built-in printer of the V3 Mix handheld: the same printer service as SunmiPrinter, on the
 * handheld's narrower 58 mm roll (32 characters a line).
 */
public class SunmiPrinterV3Mix extends SunmiPrinter {

    public SunmiPrinterV3Mix(Context context) {
        super(context);
        // Set after super, which only binds the service, so every ticket is laid out in 32
        // columns.
        width = 32;
    }

    /**
     * Prints the same ticket as printFullReport.
     */
    public void printFoodHubFullReport(Bitmap logo, String header, int headerAlignment, String title, String date,
                                       String subTitle, List<Object> rows, String footerA, String footerB,
                                       MyPreferences myPreferences) {
        printFullReport(logo, header, headerAlignment, title, date, subTitle, rows, footerA, footerB, myPreferences);
    }
}
