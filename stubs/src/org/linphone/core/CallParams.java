// Stand-in for the SIP engine's CallParams (org.linphone.core): what a call was set up with. The
// stand-in offers one audio codec, G.711 u-law (PCMU, 8 kHz), and the media encryption of the
// config's "sip" section, "media_encryption" (none when unset), as the engine does.
package org.linphone.core;

public class CallParams {
    private final MediaEncryption mediaEncryption;

    CallParams(MediaEncryption mediaEncryption) {
        this.mediaEncryption = mediaEncryption;
    }

    public PayloadType getUsedAudioPayloadType() {
        return new PayloadType("PCMU", 8000);
    }

    public MediaEncryption getMediaEncryption() {
        return mediaEncryption;
    }
}
