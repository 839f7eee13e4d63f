/*
 * Adapts controller events to single-argument callbacks, choosing its behaviour by kind. Kind 3
 * handles a local ICE candidate and kind 4 a peer-connection state change. Every other kind takes
 * an error message, stores it in errorMessage and ends the call. Each branch rejects a null
 * argument before acting, and every branch returns Unit.
 */
package app.call2;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

public final class CallEventHandler implements Function1 {
    /**
     * Selects the branch of invoke. CallController uses 3 for ICE candidates, 4 for connection
     * states, and 0, 1, 2 and 5 for SDP failures.
     */
    public final int kind;
    public final CallController controller;

    public CallEventHandler(CallController callController, int kind) {
        this.kind = kind;
        this.controller = callController;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                String msg = (String) o;
                Intrinsics.checkNotNullParameter(msg, "msg");
                CallController callController = this.controller;
                // The message is set before endCall; release does not clear errorMessage, so the
                // message outlives the call.
                callController.errorMessage.setValue(msg);
                callController.endCall();
                return Unit.INSTANCE;
            }
            case 1: {
                String msg = (String) o;
                Intrinsics.checkNotNullParameter(msg, "msg");
                CallController callController = this.controller;
                callController.errorMessage.setValue(msg);
                callController.endCall();
                return Unit.INSTANCE;
            }
            case 2: {
                String msg = (String) o;
                Intrinsics.checkNotNullParameter(msg, "msg");
                CallController callController = this.controller;
                callController.errorMessage.setValue(msg);
                callController.endCall();
                return Unit.INSTANCE;
            }
            case 3: {
                IceCandidate iceCandidate = (IceCandidate) o;
                Intrinsics.checkNotNullParameter(iceCandidate, "candidate");
                CallController callController = this.controller;
                CallInfo info = (CallInfo) callController.callInfo.getValue();
                // Candidates gathered after the call info is cleared are dropped instead of sent.
                if (info != null) {
                    String sdp = iceCandidate.sdp;
                    Intrinsics.checkNotNullExpressionValue(sdp, "sdp");
                    callController.events.invoke(new IceMessage(info.peerUserId, info.callId, sdp, iceCandidate.sdpMid, iceCandidate.sdpMLineIndex));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PeerConnection.PeerConnectionState peerConnectionState = (PeerConnection.PeerConnectionState) o;
                Intrinsics.checkNotNullParameter(peerConnectionState, "state");
                Log.i("CallController", "PC state: " + peerConnectionState);
                // PeerConnectionState ordinals: 2 = CONNECTED, 3 = DISCONNECTED, 4 = FAILED, 5 = CLOSED
                switch (peerConnectionState.ordinal()) {
                    case 2:
                        // CONNECTED activates the call only from Connecting or OutgoingRinging; in
                        // other states, such as Idle after release, it is ignored.
                        if (this.controller.callState.getValue() == CallState.Connecting || this.controller.callState.getValue() == CallState.OutgoingRinging) {
                            this.controller.callState.setValue(CallState.Active);
                            break;
                        }
                        break;
                    case 3:
                    case 4:
                    case 5:
                        // Ending only from Active or Connecting means a report that arrives after
                        // release has reset the state to Idle does not run endCall a second time.
                        if (this.controller.callState.getValue() == CallState.Active || this.controller.callState.getValue() == CallState.Connecting) {
                            if (peerConnectionState == PeerConnection.PeerConnectionState.FAILED) {
                                // Only FAILED sets an error message; DISCONNECTED and CLOSED end
                                // the call silently.
                                this.controller.errorMessage.setValue("Не удалось установить соединение");
                            }
                            this.controller.endCall();
                            break;
                        }
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            default: {
                String msg = (String) o;
                Intrinsics.checkNotNullParameter(msg, "msg");
                CallController callController = this.controller;
                callController.errorMessage.setValue(msg);
                callController.endCall();
                return Unit.INSTANCE;
            }
        }
    }
}
