// Stand-in for org.webrtc.PeerConnection (WebRTC native engine, not on Maven Central): a plain stand-in, called members only.
package org.webrtc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A peer connection without media: offers are answered with answers, a local description
 * yields one host candidate through the observer, and the connection reports CONNECTED once both
 * descriptions are set and a remote candidate was added. Observer callbacks run on one shared
 * signaling thread, as the engine's do.
 */
public class PeerConnection {
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Arrays.asList(uri));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) {
                    throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                }
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "webrtc-signaling");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicLong SESSION_IDS = new AtomicLong(System.nanoTime() & 0xffffffL);

    private final RTCConfiguration config;
    private final Observer observer;
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final long sessionId = SESSION_IDS.incrementAndGet();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private PeerConnectionState state = PeerConnectionState.NEW;
    private volatile boolean closed;

    PeerConnection(RTCConfiguration config, Observer observer) {
        this.config = config;
        this.observer = observer;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING.execute(() -> {
            if (closed) {
                sdpObserver.onCreateFailure("PeerConnection is closed");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp()));
            }
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING.execute(() -> {
            SessionDescription remote = remoteDescription;
            if (closed) {
                sdpObserver.onCreateFailure("PeerConnection is closed");
            } else if (remote == null || remote.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer called without a remote offer");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
            }
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SIGNALING.execute(() -> {
            if (closed) {
                sdpObserver.onSetFailure("PeerConnection is closed");
                return;
            }
            boolean firstLocal = localDescription == null;
            localDescription = sdp;
            // Any type other than OFFER gives STABLE, so a PRANSWER does too, where the library
            // reports HAVE_LOCAL_PRANSWER. The local SDP is never parsed or checked against the
            // current state.
            observer.onSignalingChange(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            if (firstLocal) {
                // Host candidate gathering: one candidate on this machine.
                observer.onIceGatheringChange(IceGatheringState.GATHERING);
                observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 " + (40000 + sessionId % 20000) + " typ host"));
                observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            }
            maybeConnect();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SIGNALING.execute(() -> {
            if (closed) {
                sdpObserver.onSetFailure("PeerConnection is closed");
                return;
            }
            // Only the v=0 prefix is checked, and the signaling state is not. An ANSWER is taken
            // even when no local offer exists, which the library rejects.
            if (sdp == null || sdp.description == null || !sdp.description.startsWith("v=0")) {
                sdpObserver.onSetFailure("Failed to parse SessionDescription.");
                return;
            }
            remoteDescription = sdp;
            observer.onSignalingChange(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            maybeConnect();
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (closed || candidate == null) {
            return false;
        }
        // Candidates are accepted before any remote description is set, while the library's
        // addIceCandidate returns false in that case.
        SIGNALING.execute(() -> {
            remoteCandidates.add(candidate);
            maybeConnect();
        });
        return true;
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        // The stream ids are ignored, and no onRenegotiationNeeded follows. A track may be added
        // twice or after close, both of which the library refuses.
        return new RtpSender(track);
    }

    public void close() {
        closed = true;
    }

    public void dispose() {
        closed = true;
    }

    // Runs on the signaling thread.
    private void maybeConnect() {
        if (closed || state != PeerConnectionState.NEW || localDescription == null || remoteDescription == null || remoteCandidates.isEmpty()) {
            return;
        }
        // No connectivity check runs: once all three inputs exist, CHECKING and CONNECTED follow
        // at once. The state then stays CONNECTED, with no COMPLETED, DISCONNECTED or CLOSED ever
        // reported.
        state = PeerConnectionState.CONNECTING;
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        state = PeerConnectionState.CONNECTED;
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }

    private String sdp() {
        return "v=0\r\no=- " + sessionId + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=group:BUNDLE 0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=mid:0\r\na=sendrecv\r\na=rtpmap:111 opus/48000/2\r\n";
    }
}
