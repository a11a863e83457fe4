// Stand-in for the SIP engine's Account (org.linphone.core): one SIP identity from the config's
// "proxy_N" sections, with its registration state.
package org.linphone.core;

public class Account {
    RegistrationState state = RegistrationState.None;

    public RegistrationState getState() {
        return state;
    }
}
