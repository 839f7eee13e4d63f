/*
 * Drives the local half of an SDP exchange through a chain of observers selected by kind. Kinds 1
 * (createAnswer) and 3 (createOffer) take the created description and call setLocalDescription on
 * the PeerConnection held in payload, using a new observer of kind 0 or 2 that keeps the
 * description as its payload. On success, kinds 0 and 2 hand that description to the SdpSender.
 * Every failure or empty result reaches the error handler as a string. Which field holds the
 * sender and which holds the handler depends on the kind.
 */
package app.call2;

import kotlin.jvm.functions.Function1;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import org.webrtc.SdpObserver;

public final class SdpObserver2 extends SdpObserverAdapter {
    public final Function1 firstObserver;
    public final Function1 secondObserver;
    public final Object payload;
    // 0, 2 — setLocalDescription; 1 — createAnswer; 3 — createOffer
    public final int kind;


    /**
     * Builds the kind 1 observer: firstObserver is the error handler, payload is the
     * PeerConnection, and secondObserver is the sender passed on to the kind 0 step.
     */
    public SdpObserver2(CallEventHandler callEventHandler, PeerConnection peerConnection, SdpSender sdpSender) {
        super();
        this.kind = 1;
        this.firstObserver = (Function1) callEventHandler;
        this.payload = peerConnection;
        this.secondObserver = (Function1) sdpSender;
    }

    /**
     * For kind 3 the caller passes the error handler as sender and the SdpSender as handler,
     * because the kind 3 branches read them from secondObserver and firstObserver; for kinds 0 and
     * 2, sender is the SdpSender and payload is the SessionDescription.
     */
    public SdpObserver2(Function1 sender, Object payload, Function1 handler, int kind) {
        super();
        this.kind = kind;
        this.secondObserver = sender;
        this.payload = payload;
        this.firstObserver = handler;
    }

    @Override
    public void onCreateFailure(String str) {
        switch (this.kind) {
            case 1:
                Function1 answerHandler = this.firstObserver;
                String message = str == null ? "createAnswer failed" : str;
                ((CallEventHandler) answerHandler).invoke(message);
                break;
            case 3:
                CallEventHandler offerHandler = (CallEventHandler) this.secondObserver;
                String offerMessage = str == null ? "createOffer failed" : str;
                offerHandler.invoke(offerMessage);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        switch (this.kind) {
            case 1:
                CallEventHandler callEventHandler = (CallEventHandler) this.firstObserver;
                if (sessionDescription == null) {
                    callEventHandler.invoke("Пустой SDP answer");
                } else {
                    // The answer becomes the payload of a kind 0 observer, so its onSetSuccess
                    // sends exactly this description once it has been applied locally.
                    SdpObserver2 sdpObserver = new SdpObserver2((SdpSender) this.secondObserver, sessionDescription, (Function1) callEventHandler, 0);
                    ((PeerConnection) this.payload).setLocalDescription(sdpObserver, sessionDescription);
                }
                break;
            case 3:
                CallEventHandler offerHandler = (CallEventHandler) this.secondObserver;
                if (sessionDescription == null) {
                    offerHandler.invoke("Пустой SDP offer");
                } else {
                    // The roles are swapped back here: the kind 2 observer gets the SdpSender as
                    // sender and the error handler as handler, the same layout as kind 0.
                    SdpObserver2 offerObserver = new SdpObserver2((SdpSender) this.firstObserver, sessionDescription, (Function1) offerHandler, 2);
                    ((PeerConnection) this.payload).setLocalDescription(offerObserver, sessionDescription);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSetFailure(String str) {
        switch (this.kind) {
            case 0:
                Function1 answerHandler = this.firstObserver;
                String errorMessage = str == null ? "setLocalDescription failed" : str;
                ((CallEventHandler) answerHandler).invoke(errorMessage);
                break;
            case 2:
                Function1 offerHandler = this.firstObserver;
                String message = str == null ? "setLocalDescription failed" : str;
                ((CallEventHandler) offerHandler).invoke(message);
                break;
            default:
                break;
        }
    }

    @Override // org.webrtc.SdpObserver
    public void onSetSuccess() {
        switch (this.kind) {
            case 0:
                ((SdpSender) this.secondObserver).invoke((SessionDescription) this.payload);
                break;
            case 2:
                ((SdpSender) this.secondObserver).invoke((SessionDescription) this.payload);
                break;
            default:
                break;
        }
    }
}
