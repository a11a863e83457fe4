// Stand-in for the SIP engine's SecurityLevel enum (org.linphone.core).
package org.linphone.core;

public enum SecurityLevel {
    Unsafe, None, EndToEndEncrypted, EndToEndEncryptedAndVerified, PointToPointEncrypted
}
