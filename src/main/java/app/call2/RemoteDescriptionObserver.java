/*
 * Completes a setRemoteDescription call started by CallConnection. On success it marks the owner's
 * remote description as set, adds every queued ICE candidate to the connection, empties the queue
 * and then reports success. On failure it passes an error string to the failure callback.
 */
package app.call2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.CopyOnWriteArrayList;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

import org.webrtc.SdpObserver;

public final class RemoteDescriptionObserver extends SdpObserverAdapter {
    public final CallConnection owner;
    public final Function0 successCallback;
    public final Function1 failureCallback;
    public final PeerConnection peerConnection;

    public RemoteDescriptionObserver(CallConnection owner, Function0 successCallback, PeerConnection peerConnection, Function1 failureCallback) {
        this.owner = owner;
        this.successCallback = successCallback;
        this.peerConnection = peerConnection;
        this.failureCallback = failureCallback;
    }

    @Override
    public void onSetSuccess() {
        // The flag is set first and the queue drained next; success is reported only after every
        // queued candidate has been passed to addIceCandidate.
        owner.remoteDescriptionSet = true;

        // Добавляем все отложенные кандидаты
        for (IceCandidate iceCandidate : (CopyOnWriteArrayList<IceCandidate>) owner.pendingCandidates) {
            peerConnection.addIceCandidate(iceCandidate);
        }
        owner.pendingCandidates.clear();
        successCallback.invoke();
    }

    @Override
    public void onSetFailure(String str) {
        // A null message is replaced with fixed text, so the callback always receives a non-null
        // string.
        String errorMessage = str == null ? "setRemoteDescription failed" : str;
        failureCallback.invoke(errorMessage);
    }
}
