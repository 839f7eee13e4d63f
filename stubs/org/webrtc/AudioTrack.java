// Stand-in for org.webrtc.AudioTrack (WebRTC native engine, not on Maven Central): a plain stand-in, called members only.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id);
    }
}
