package app.call2;

/**
 * State of the call. The screens and RingtonePlayback switch on the ordinal: 0 Idle, 1 calling,
 * 2 ringing here, 3 connecting, 4 in the call, 5 ended.
 */
public enum CallState {
    Idle,
    OutgoingRinging,
    IncomingRinging,
    Connecting,
    Active,
    Ended
}
