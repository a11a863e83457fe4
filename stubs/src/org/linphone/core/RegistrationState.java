// Stand-in for the SIP engine's RegistrationState enum (org.linphone.core).
package org.linphone.core;

public enum RegistrationState {
    None, Progress, Ok, Cleared, Failed
}
