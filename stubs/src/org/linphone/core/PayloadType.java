// Stand-in for the SIP engine's PayloadType (org.linphone.core): a codec of a call's media.
package org.linphone.core;

public class PayloadType {
    private final String mimeType;
    private final int clockRate;

    PayloadType(String mimeType, int clockRate) {
        this.mimeType = mimeType;
        this.clockRate = clockRate;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getClockRate() {
        return clockRate;
    }
}
