/*
 * Builds ordinal-to-case tables that let switches over WebRTC enums use small, fixed case numbers.
 * Each table is sized to its enum, so any ordinal can index it. Constants given no case keep 0,
 * which falls to a switch's default branch.
 */
package app.call2;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

// Ordinal lookup tables for switches over WebRTC enums.
public abstract class CallStateMaps {
    public static final int[] $SwitchMap$org$webrtc$SessionDescription$Type;
    public static final int[] $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState;

    static {
        int[] typeMap = new int[SessionDescription.Type.values().length];
        try {
            // For example, OFFER maps to 1 and ANSWER to 2, the cases handleSignal uses.
            // NoSuchFieldError is caught, so a library without the constant just leaves that slot
            // at 0.
            typeMap[SessionDescription.Type.OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            typeMap[SessionDescription.Type.ANSWER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$org$webrtc$SessionDescription$Type = typeMap;
        int[] stateMap = new int[PeerConnection.PeerConnectionState.values().length];
        try {
            stateMap[PeerConnection.PeerConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            stateMap[PeerConnection.PeerConnectionState.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            stateMap[PeerConnection.PeerConnectionState.DISCONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            stateMap[PeerConnection.PeerConnectionState.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState = stateMap;
    }
}
