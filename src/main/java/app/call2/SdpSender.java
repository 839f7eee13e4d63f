/*
 * Sends a locally created session description to the peer of a given call. CallController passes
 * one with kind 0 to the createOffer observer and one with kind 1 to the createAnswer observer.
 * invoke wraps the description's canonical type and SDP text in an SdpMessage for the events
 * function.
 */
package app.call2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.SessionDescription;

public final class SdpSender implements Function1 {
    public final int kind;
    public final CallController controller;
    public final CallInfo callInfo;

    /**
     * Keeps the call info from when it was built, so the message goes to that peer and call id
     * even if the controller's callInfo has since changed or been cleared.
     */
    public SdpSender(CallController callController, CallInfo callInfo, int kind) {
        this.kind = kind;
        this.controller = callController;
        this.callInfo = callInfo;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        SessionDescription sessionDescription = (SessionDescription) o;
        // Both branches send the same message; they differ only in the parameter name reported
        // when the description is null.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(sessionDescription, "desc");
                String type = sessionDescription.type.canonicalForm();
                Intrinsics.checkNotNullExpressionValue(type, "canonicalForm(...)");
                String sdp = sessionDescription.description;
                Intrinsics.checkNotNullExpressionValue(sdp, "description");
                this.controller.events.invoke(new SdpMessage(this.callInfo.peerUserId, this.callInfo.callId, type, sdp));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(sessionDescription, "answer");
                String type = sessionDescription.type.canonicalForm();
                Intrinsics.checkNotNullExpressionValue(type, "canonicalForm(...)");
                String sdp = sessionDescription.description;
                Intrinsics.checkNotNullExpressionValue(sdp, "description");
                this.controller.events.invoke(new SdpMessage(this.callInfo.peerUserId, this.callInfo.callId, type, sdp));
                return Unit.INSTANCE;
            }
        }
    }
}
