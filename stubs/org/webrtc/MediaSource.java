// Stand-in for org.webrtc.MediaSource (WebRTC native engine, not on Maven Central): a plain stand-in, called members only.
package org.webrtc;

public class MediaSource {
    public void dispose() {
    }
}
