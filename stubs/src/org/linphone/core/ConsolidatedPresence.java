// Stand-in for the SIP engine's ConsolidatedPresence enum (org.linphone.core).
package org.linphone.core;

public enum ConsolidatedPresence {
    Online, Busy, DoNotDisturb, Offline
}
