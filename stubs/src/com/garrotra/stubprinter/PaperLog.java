// The paper of the printer stand-ins: every stand-in (the vendor printer SDKs under stubs/src and
// the network printer NetworkPrinter) writes here what a real printer would have put on paper,
// one entry per printed line, plus "[IMAGE wxh]" for a picture, "[CUT]" for a paper cut and
// "[DRAWER]" for a cash-drawer kick. A run or a test reads it back.
package com.garrotra.stubprinter;

import java.util.ArrayList;
import java.util.List;

public final class PaperLog {
    public static final String CUT = "[CUT]";
    public static final String DRAWER = "[DRAWER]";

    /** One printed line (or marker) and the printer it came out of. */
    public static final class Entry {
        public final String printer;
        public final String text;

        Entry(String printer, String text) {
            this.printer = printer;
            this.text = text;
        }

        @Override
        public String toString() {
            return printer + ": " + text;
        }
    }

    private static final List<Entry> entries = new ArrayList<>();

    private PaperLog() {
    }

    public static synchronized void add(String printer, String text) {
        entries.add(new Entry(printer, text));
    }

    public static synchronized List<Entry> entries() {
        return new ArrayList<>(entries);
    }

    /** The printed lines and markers, in print order. */
    public static synchronized List<String> lines() {
        List<String> lines = new ArrayList<>();
        for (Entry entry : entries) {
            lines.add(entry.text);
        }
        return lines;
    }

    public static synchronized void clear() {
        entries.clear();
    }

    /**
     * Text that a printer's SDK takes in pieces: pieces are joined until a line feed, and each
     * finished line becomes one entry.
     */
    public static final class LineBuffer {
        private final String printer;
        private final StringBuilder pending = new StringBuilder();

        public LineBuffer(String printer) {
            this.printer = printer;
        }

        public synchronized void text(String text) {
            for (char c : text.toCharArray()) {
                if (c == '\n') {
                    add(printer, pending.toString());
                    pending.setLength(0);
                } else if (c != '\r') {
                    pending.append(c);
                }
            }
        }

        /** Ends an unfinished line, as a printer does before a cut or a picture. */
        public synchronized void flush() {
            if (pending.length() > 0) {
                text("\n");
            }
        }

        public void marker(String marker) {
            flush();
            add(printer, marker);
        }
    }
}
