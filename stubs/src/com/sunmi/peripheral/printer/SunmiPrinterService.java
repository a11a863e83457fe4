// Stand-in for the built-in printer service of the SDK (com.sunmi.peripheral.printer, which no
// registry serves). It writes what the built-in printer would print to the stand-ins' paper
// (com.garrotra.stubprinter.PaperLog): text lines, "[IMAGE wxh]", "[CUT]" and "[DRAWER]".
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;

import com.garrotra.stubprinter.PaperLog;

public class SunmiPrinterService {
    private final PaperLog.LineBuffer paper = new PaperLog.LineBuffer("built-in printer");

    /** 0 left, 1 centre, 2 right. */
    public void setAlignment(int alignment) {
    }

    /** Font size in pixels; 24 is the normal size. */
    public void setFontSize(float size) {
    }

    public void printText(String text) {
        paper.text(text);
    }

    public void printBitmap(Bitmap bitmap) {
        paper.marker("[IMAGE " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
    }

    /**
     * The line count is ignored here, and the buffered line is only flushed, whereas the printer
     * feeds that many lines.
     */
    public void lineWrap(int lines) {
        paper.flush();
    }

    public void cutPaper() {
        paper.marker(PaperLog.CUT);
    }

    public void openDrawer() {
        paper.marker(PaperLog.DRAWER);
    }
}
