// Stand-in for the SIP engine's Call (org.linphone.core): one call on the Core with its state; each
// change of state is passed to the Core's listeners. There is no media: the stand-in keeps what the
// app sets (muted microphone, recording) so that it can be read back.
package org.linphone.core;

public class Call {
    public enum State {
        Idle, IncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging, Connected,
        StreamsRunning, Pausing, Paused, Resuming, PausedByRemote, Error, End, Released
    }

    public enum Dir {
        Outgoing, Incoming
    }

    public enum Status {
        Success, Aborted, Missed, Declined
    }

    private final Core core;
    private final Address remoteAddress;
    private final Dir dir;
    private final long startDate = System.currentTimeMillis() / 1000;
    private State state = State.Idle;
    private long connectedAt;
    private boolean microphoneMuted;
    private boolean recording;
    private final StringBuilder dtmfs = new StringBuilder();
    Conference conference;

    Call(Core core, Address remoteAddress, Dir dir) {
        this.core = core;
        this.remoteAddress = remoteAddress;
        this.dir = dir;
    }

    public Core getCore() {
        return core;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    public Dir getDir() {
        return dir;
    }

    public State getState() {
        return state;
    }

    /**
     * Seconds since the call was answered, 0 before.
     */
    public int getDuration() {
        return connectedAt == 0 ? 0 : (int) ((System.currentTimeMillis() - connectedAt) / 1000);
    }

    /**
     * Answers an incoming call that is ringing.
     */
    public void accept() {
        if (state == State.IncomingReceived) {
            connectedAt = System.currentTimeMillis();
            setState(State.Connected, "Connected");
            setState(State.StreamsRunning, "Streams running");
        }
    }

    /**
     * Stand-in only: the remote party answers an outgoing call that is ringing.
     */
    public void answeredByRemote() {
        if (dir == Dir.Outgoing && state == State.OutgoingRinging) {
            connectedAt = System.currentTimeMillis();
            setState(State.Connected, "Connected");
            setState(State.StreamsRunning, "Streams running");
        }
    }

    /**
     * Stand-in only: the remote party hangs up; an incoming call it ends unanswered is missed.
     */
    public void endedByRemote() {
        if (state == State.End || state == State.Released) {
            return;
        }
        Status status = connectedAt != 0 ? Status.Success : dir == Dir.Incoming ? Status.Missed : Status.Declined;
        setState(State.End, "Call ended by remote");
        core.ended(this, status, startDate);
        setState(State.Released, "Call released");
    }

    /**
     * Ends the call; a call that was never answered is logged as declined (incoming) or aborted.
     */
    public void terminate() {
        if (state == State.End || state == State.Released) {
            return;
        }
        Status status = connectedAt != 0 ? Status.Success : dir == Dir.Incoming ? Status.Declined : Status.Aborted;
        setState(State.End, "Call terminated");
        core.ended(this, status, startDate);
        setState(State.Released, "Call released");
    }

    public void pause() {
        if (state == State.StreamsRunning) {
            setState(State.Pausing, "Pausing");
            setState(State.Paused, "Paused");
        }
    }

    public void resume() {
        if (state == State.Paused) {
            setState(State.Resuming, "Resuming");
            setState(State.StreamsRunning, "Streams running");
        }
    }

    public void sendDtmf(char dtmf) {
        dtmfs.append(dtmf);
    }

    /**
     * Stand-in only: the DTMF digits sent on this call so far.
     */
    public String getSentDtmfs() {
        return dtmfs.toString();
    }

    /**
     * The conference this call was merged into, or null.
     */
    public Conference getConference() {
        return conference;
    }

    public CallParams getCurrentParams() {
        return new CallParams(core.mediaEncryption);
    }

    public CallStats getAudioStats() {
        return new CallStats();
    }

    public boolean getMicrophoneMuted() {
        return microphoneMuted;
    }

    public void setMicrophoneMuted(boolean muted) {
        microphoneMuted = muted;
    }

    /**
     * Only a flag is set here and nothing is written, whereas the engine records to the file named
     * in the call params.
     */
    public void startRecording() {
        recording = true;
    }

    public void stopRecording() {
        recording = false;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Listeners hear each state at once on the calling thread, while the engine reports state
     * changes from its iterate loop.
     */
    void setState(State state, String message) {
        this.state = state;
        core.stateChanged(this, state, message);
    }
}
