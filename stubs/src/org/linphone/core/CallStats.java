// Stand-in for the SIP engine's CallStats (org.linphone.core): a media stream's counters. The
// stand-in carries no media, so every counter is zero.
package org.linphone.core;

public class CallStats {
    public float getDownloadBandwidth() {
        return 0;
    }

    public float getUploadBandwidth() {
        return 0;
    }

    public float getSenderLossRate() {
        return 0;
    }

    public float getReceiverLossRate() {
        return 0;
    }

    public float getJitterBufferSizeMs() {
        return 0;
    }
}
