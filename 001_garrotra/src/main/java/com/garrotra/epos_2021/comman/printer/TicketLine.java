package com.garrotra.epos_2021.comman.printer;

/**
 * One printed line of a ticket: its text (already cut to the paper width), its alignment and
 * whether it is printed at double width and height.
 */
public class TicketLine {
    /**
     * Values for align; the constructor stores whatever int it is given without checking it
     * against these.
     */
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;

    public final String text;
    public final int align;
    public final boolean large;

    /**
     * text is stored as given; nothing here cuts or wraps it to the paper width.
     */
    public TicketLine(String text, int align, boolean large) {
        this.text = text;
        this.align = align;
        this.large = large;
    }

    @Override
    public String toString() {
        return text;
    }
}
