/*
 * Adapts WebRTC peer connection callbacks to the owning CallConnection. Connection-state changes
 * go to owner.observer and each new local ICE candidate goes to owner.listener; the ICE connection
 * state is only logged, and the remaining callbacks do nothing.
 */
package app.call2;

import android.util.Log;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public final class PeerObserver implements PeerConnection.Observer {
    public final CallConnection owner;

    public PeerObserver(CallConnection callConnection) {
        this.owner = callConnection;
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        // Null states are dropped, so the handler only ever receives a real state.
        if (peerConnectionState != null) {
            this.owner.observer.invoke(peerConnectionState);
        } 
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Log.i("WebRtcVoiceEngine", "ICE connection: " + iceConnectionState);
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onIceCandidate(IceCandidate iceCandidate) {
        // Each gathered candidate is handed over as it arrives, one call per candidate; nulls are
        // skipped.
        if (iceCandidate != null) {
            this.owner.listener.invoke(iceCandidate);
        } 
    }

    /**
     * Left empty like the callbacks below it: stream, track, data channel, signaling and
     * renegotiation events have no effect on the call.
     */
    @Override // org.webrtc.PeerConnection.Observer
    public void onAddStream(MediaStream mediaStream) {
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
    }

    @Override
    public void onRenegotiationNeeded() {
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
    }

}
