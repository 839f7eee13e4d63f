// Stand-in for org.webrtc.DefaultVideoDecoderFactory (WebRTC native engine, not on Maven Central): a plain stand-in, called members only.
package org.webrtc;

public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context sharedContext) {
    }
}
