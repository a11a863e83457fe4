// Stand-in for the SIP engine's CoreListenerStub (org.linphone.core): a Core listener whose
// callbacks do nothing until overridden.
package org.linphone.core;

public abstract class CoreListenerStub {
    public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
    }
}
