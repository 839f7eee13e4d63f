// Stand-in for org.webrtc.SdpObserver (WebRTC native engine, not on Maven Central): a plain stand-in, called members only.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
