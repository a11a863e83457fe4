// Stand-in for the SIP engine's CallLog (org.linphone.core): the record of an ended call that the
// Core keeps in its history.
package org.linphone.core;

public class CallLog {
    private final Address remoteAddress;
    private final Call.Dir dir;
    private final Call.Status status;
    private final long startDate;

    CallLog(Address remoteAddress, Call.Dir dir, Call.Status status, long startDate) {
        this.remoteAddress = remoteAddress;
        this.dir = dir;
        this.status = status;
        this.startDate = startDate;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    public Call.Dir getDir() {
        return dir;
    }

    public Call.Status getStatus() {
        return status;
    }

    /**
     * Seconds since the epoch.
     */
    public long getStartDate() {
        return startDate;
    }
}
