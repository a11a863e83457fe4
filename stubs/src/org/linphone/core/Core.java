// Stand-in for the SIP engine's Core (org.linphone.core): holds the calls and the call history,
// and tells its listeners of every call state change. It has no network side: an incoming call is
// put on it with receiveCall (the remote side answers or ends a call with Call.answeredByRemote and
// Call.endedByRemote), and the accounts of the config's "proxy_N" sections register as soon
// as the core starts. Its calls take the media encryption of the config's "sip" section.
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

public class Core {
    private final List<Call> calls = new ArrayList<>();
    private final List<CallLog> callLogs = new ArrayList<>();
    private final List<Account> accounts = new ArrayList<>();
    private final List<CoreListenerStub> listeners = new ArrayList<>();
    private String videoDevice;
    MediaEncryption mediaEncryption = MediaEncryption.None;

    Core(Config config) {
        for (MediaEncryption encryption : MediaEncryption.values()) {
            if (encryption.name().equalsIgnoreCase(config.getString("sip", "media_encryption", "none"))) {
                mediaEncryption = encryption;
            }
        }
        for (String section : config.getSectionsNamesList()) {
            if (section.startsWith("proxy_") && config.getString(section, "reg_identity", null) != null) {
                accounts.add(new Account());
            }
        }
    }

    public void start() {
        for (Account account : accounts) {
            account.state = RegistrationState.Ok;
        }
    }

    public Account[] getAccountList() {
        return accounts.toArray(new Account[0]);
    }

    public synchronized Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    /**
     * The call that is answered and running, or else the last one still in progress.
     */
    public synchronized Call getCurrentCall() {
        for (Call call : calls) {
            if (call.getState() == Call.State.StreamsRunning) {
                return call;
            }
        }
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    /**
     * Newest first.
     */
    public synchronized CallLog[] getCallLogs() {
        return callLogs.toArray(new CallLog[0]);
    }

    /**
     * The cameras the core can send video from: none here, the stand-in has no media.
     */
    public synchronized void clearCallLogs() {
        callLogs.clear();
    }

    public String[] getVideoDevicesList() {
        return new String[0];
    }

    public String getVideoDevice() {
        return videoDevice;
    }

    public void setVideoDevice(String device) {
        videoDevice = device;
    }

    public void addListener(CoreListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(CoreListenerStub listener) {
        listeners.remove(listener);
    }

    /**
     * Stand-in only: a remote party calls this device; the new call rings (IncomingReceived).
     */
    public Call receiveCall(String remoteAddress) {
        Call call = new Call(this, Address.parse(remoteAddress), Call.Dir.Incoming);
        synchronized (this) {
            calls.add(call);
        }
        call.setState(Call.State.IncomingReceived, "Incoming call");
        return call;
    }

    /**
     * Calls the given address (a number or SIP address): the call in progress is paused first, as
     * the engine does, and the new call rings at the remote end (OutgoingRinging).
     */
    public Call invite(String url) {
        for (Call running : getCalls()) {
            running.pause();
        }
        Call call = new Call(this, Address.parse(url), Call.Dir.Outgoing);
        synchronized (this) {
            calls.add(call);
        }
        call.setState(Call.State.OutgoingInit, "Starting outgoing call");
        call.setState(Call.State.OutgoingProgress, "Outgoing call in progress");
        call.setState(Call.State.OutgoingRinging, "Remote ringing");
        return call;
    }

    public ConferenceParams createConferenceParams(Conference conference) {
        return new ConferenceParams();
    }

    public Conference createConferenceWithParams(ConferenceParams params) {
        return new Conference();
    }

    synchronized void ended(Call call, Call.Status status, long startDate) {
        calls.remove(call);
        callLogs.add(0, new CallLog(call.getRemoteAddress(), call.getDir(), status, startDate));
    }

    void stateChanged(Call call, Call.State state, String message) {
        for (CoreListenerStub listener : new ArrayList<>(listeners)) {
            listener.onCallStateChanged(this, call, state, message);
        }
    }
}
