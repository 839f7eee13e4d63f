// Stand-in for org.webrtc.RtpSender (WebRTC native engine, not on Maven Central): a plain stand-in, called members only.
package org.webrtc;

public class RtpSender {
    private final MediaStreamTrack track;

    RtpSender(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
