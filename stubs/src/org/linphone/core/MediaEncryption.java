// Stand-in for the SIP engine's MediaEncryption enum (org.linphone.core).
package org.linphone.core;

public enum MediaEncryption {
    None, SRTP, ZRTP, DTLS
}
