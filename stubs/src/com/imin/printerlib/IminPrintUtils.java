// Stand-in for the built-in printer SDK of the terminals the app matches as "yoke4"
// (com.imin.printerlib, a vendor jar that no registry serves). It writes what the printer would
// print to the stand-ins' paper (com.garrotra.stubprinter.PaperLog): text lines, "[IMAGE wxh]"
// and "[CUT]". Only the members the app calls.
package com.imin.printerlib;

import android.content.Context;
import android.graphics.Bitmap;

import com.garrotra.stubprinter.PaperLog;

public class IminPrintUtils {
    private static IminPrintUtils instance;
    private final PaperLog.LineBuffer paper = new PaperLog.LineBuffer("yoke4 printer");

    public static synchronized IminPrintUtils getInstance(Context context) {
        if (instance == null) {
            instance = new IminPrintUtils();
        }
        return instance;
    }

    public void initPrinter() {
        paper.flush();
    }

    /** 0 left, 1 centre, 2 right. */
    public void setAlignment(int alignment) {
    }

    /** Text size in points; 28 is the normal size. */
    public void setTextSize(int size) {
    }

    /** Prints the text and feeds a line. */
    public void printText(String text) {
        paper.text(text + "\n");
    }

    public void printSingleBitmap(Bitmap bitmap) {
        paper.marker("[IMAGE " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
    }

    public void partialCut() {
        paper.marker(PaperLog.CUT);
    }
}
