package com.garrotra.epos_2021.comman.printer;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.List;

/**
 * ESC/POS commands for the receipt printers that take them straight over a network or Bluetooth
 * connection: a ticket is sent as one block of bytes (reset, the logo as a raster picture, each
 * line with its alignment and size, a feed and a cut).
 */
public class EscPos {
    /** Dots across the printable width of 80 mm paper. */
    public static final int PAPER_DOTS = 576;
    /** The port network receipt printers listen on for raw print data. */
    public static final int RAW_PORT = 9100;
    /**
     * A single-byte encoding, so each character is one byte on the wire. Characters it lacks are
     * sent as '?'.
     */
    private static final Charset CHARSET = Charset.forName("windows-1252");

    /**
     * Commands build up here and go out in one write. writeTo does not clear the buffer, so the
     * same EscPos can be sent again.
     */
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    /**
     * Connects to a network printer at address, "ip" or "ip:port".
     */
    public static Socket connect(String address) throws IOException {
        String host = address.trim();
        int port = RAW_PORT;
        // Only the text after the last colon is the port. A colon at position 0 is ignored. A port
        // that is not a number throws NumberFormatException.
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            port = Integer.parseInt(host.substring(colon + 1));
            host = host.substring(0, colon);
        }
        Socket socket = new Socket();
        // Gives up after 5 seconds rather than waiting on a printer that cannot be reached.
        socket.connect(new InetSocketAddress(host, port), 5000);
        return socket;
    }

    private EscPos command(int... values) {
        for (int value : values) {
            // ByteArrayOutputStream.write keeps the low 8 bits of each value.
            bytes.write(value);
        }
        return this;
    }

    /** Resets the printer and picks the code page that holds the currency signs. */
    public EscPos init() {
        return command(0x1B, 0x40, 0x1B, 0x74, 16);
    }

    public EscPos line(TicketLine line) {
        // ESC a sets the alignment (0 left, 1 centre, 2 right). GS ! 0x11 doubles width and
        // height, and 0x00 returns to normal. Both are set for every line, so one line's size
        // never carries into the next.
        command(0x1B, 0x61, line.align);
        command(0x1D, 0x21, line.large ? 0x11 : 0x00);
        byte[] text = line.text.getBytes(CHARSET);
        bytes.write(text, 0, text.length);
        // LF prints the line.
        return command(0x0A);
    }

    /**
     * The picture in black and white (dark opaque pixels print), scaled down to the paper's width
     * when wider, as a GS v 0 raster image.
     */
    public EscPos image(Bitmap bitmap) {
        if (bitmap.getWidth() > PAPER_DOTS) {
            bitmap = Bitmap.createScaledBitmap(bitmap, PAPER_DOTS,
                    bitmap.getHeight() * PAPER_DOTS / bitmap.getWidth(), true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Eight dots to a byte, rounded up: 576 dots give 72 bytes, and 100 dots give 13, with the
        // last 4 bits blank.
        int rowBytes = (width + 7) / 8;
        command(0x1B, 0x61, TicketLine.CENTER);
        // GS v 0 in mode 0, then the width in bytes and the height in dots, each with the low byte
        // first.
        command(0x1D, 0x76, 0x30, 0, rowBytes & 0xFF, rowBytes >> 8, height & 0xFF, height >> 8);
        for (int y = 0; y < height; y++) {
            for (int xByte = 0; xByte < rowBytes; xByte++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xByte * 8 + bit;
                    if (x < width) {
                        int pixel = bitmap.getPixel(x, y);
                        // Weighted luminance from 0 to 255. Pure red gives 255 * 299 / 1000 = 76,
                        // so it prints.
                        int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                        if (Color.alpha(pixel) > 127 && luminance < 128) {
                            // The leftmost dot of each byte goes in the high bit.
                            value |= 0x80 >> bit;
                        }
                    }
                }
                bytes.write(value);
            }
        }
        return this;
    }

    /** Feeds the last line past the cutter and cuts the paper. */
    public EscPos cut() {
        return command(0x1B, 0x64, 4, 0x1D, 0x56, 0x42, 0);
    }

    /** Kicks the cash drawer on connector pin 2, or pin 5 for a second drawer. */
    public EscPos drawer(boolean secondDrawer) {
        // ESC p: the pin, then the on and off times of the pulse.
        return command(0x1B, 0x70, secondDrawer ? 1 : 0, 25, 250);
    }

    /** The logo (if any), the lines and a cut. */
    public EscPos ticket(Bitmap logo, List<TicketLine> lines) {
        // init comes first, so a printer left in large or right-aligned mode starts fresh.
        init();
        if (logo != null) {
            image(logo);
        }
        for (TicketLine line : lines) {
            line(line);
        }
        return cut();
    }

    /**
     * Writes everything built so far and flushes.
     */
    public void writeTo(OutputStream out) throws IOException {
        out.write(bytes.toByteArray());
        out.flush();
    }
}
