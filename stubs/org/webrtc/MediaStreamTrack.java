// Stand-in for org.webrtc.MediaStreamTrack (WebRTC native engine, not on Maven Central): a plain stand-in, called members only.
package org.webrtc;

/** A track that can be enabled and disabled; no media flows through the stand-in. */
public class MediaStreamTrack {
    private final String id;
    private boolean enabled = true;
    private boolean disposed;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        if (disposed) {
            throw new IllegalStateException("MediaStreamTrack has been disposed.");
        }
        this.enabled = enable;
        return true;
    }

    public void dispose() {
        disposed = true;
    }
}
