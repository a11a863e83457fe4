// Stand-in for the SIP engine's LogCollectionState enum (org.linphone.core).
package org.linphone.core;

public enum LogCollectionState {
    Disabled, Enabled, EnabledWithoutPreviousLogHandler
}
