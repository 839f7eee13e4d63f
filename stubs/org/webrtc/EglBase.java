// Stand-in for org.webrtc.EglBase (WebRTC native engine, not on Maven Central): a plain stand-in, called members only.
package org.webrtc;

public interface EglBase {
    interface Context {
    }
}
