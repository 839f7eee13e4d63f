// Stand-in for org.webrtc.AudioSource (WebRTC native engine, not on Maven Central): a plain stand-in, called members only.
package org.webrtc;

public class AudioSource extends MediaSource {
}
