// Stand-in for org.webrtc.DefaultVideoEncoderFactory (WebRTC native engine, not on Maven Central): a plain stand-in, called members only.
package org.webrtc;

public class DefaultVideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context sharedContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
