// Stand-in for org.webrtc.PeerConnectionFactory (WebRTC native engine, not on Maven Central): a plain stand-in, called members only.
package org.webrtc;

import android.content.Context;

/** Builds stand-in peer connections, audio sources and tracks; no native library is loaded. */
public class PeerConnectionFactory {
    public static class InitializationOptions {
        public static class Builder {
            Builder(Context context) {
            }

            public Builder setEnableInternalTracer(boolean enable) {
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }
    }

    public static class Options {
    }

    public static class Builder {
        Builder() {
        }

        /**
         * The factory passed in is dropped, as are those given to setVideoDecoderFactory and
         * setOptions; the library's builder keeps them for the factory it creates.
         */
        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory factory) {
            return this;
        }

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory factory) {
            return this;
        }

        public Builder setOptions(Options options) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }

    public static void initialize(InitializationOptions options) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        return new PeerConnection(rtcConfig, observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }
}
