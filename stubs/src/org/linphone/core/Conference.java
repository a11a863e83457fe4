// Stand-in for the SIP engine's Conference (org.linphone.core): a local conference that calls are
// merged into. Each call added joins it and is resumed, so all of its parties hear each other.
package org.linphone.core;

public class Conference {
    public boolean addParticipants(Call[] calls) {
        for (Call call : calls) {
            call.conference = this;
            call.resume();
        }
        return true;
    }
}
