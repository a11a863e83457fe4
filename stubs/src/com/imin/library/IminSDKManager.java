// Stand-in for the device SDK of the terminals the app matches as "yoke4" (com.imin.library, a
// vendor jar that no registry serves): opening the cash box is written to the stand-ins' paper
// (com.garrotra.stubprinter.PaperLog) as "[DRAWER]". Only the member the app calls.
package com.imin.library;

import com.garrotra.stubprinter.PaperLog;

public class IminSDKManager {
    public static void opencashBox() {
        PaperLog.add("yoke4 cash box", PaperLog.DRAWER);
    }
}
