/*
 * Wraps one WebRTC call. The constructor initializes the WebRTC library once per process and
 * builds a peer connection factory for this instance, and setRemoteDescription applies a remote
 * SDP to the current peerConnection. The candidate queue and the remoteDescriptionSet flag are
 * shared with RemoteDescriptionObserver, which sets the flag and flushes the queue once the remote
 * description succeeds. Connection-state changes and local ICE candidates come back through
 * PeerObserver to the observer and listener handlers.
 */
package app.call2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;

public final class CallConnection {
    /**
     * Static, so PeerConnectionFactory.initialize runs at most once per process however many
     * instances are built; compareAndSet lets only the first constructor to flip it do the
     * initialization, even under concurrent construction.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public final List iceServers;
    public final CallEventHandler listener;
    public final CallEventHandler observer;
    /**
     * Null until assigned; while it is null, setRemoteDescription reports an error through onError
     * instead of applying the SDP.
     */
    public PeerConnection peerConnection;

    public final PeerConnectionFactory factory;
    public AudioSource audioSource;
    public AudioTrack audioTrack;
    
    // Флаг установленного remote description и очередь кандидатов
    public boolean remoteDescriptionSet = false;
    /**
     * Candidates held here are added to the connection, and the list is emptied, in
     * RemoteDescriptionObserver.onSetSuccess; the copy-on-write list lets that loop iterate over a
     * snapshot.
     */
    public final CopyOnWriteArrayList pendingCandidates = new CopyOnWriteArrayList();

    public CallConnection(Context context, List iceServers, CallEventHandler listener, CallEventHandler observer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(iceServers, "iceServers");
        this.iceServers = iceServers;
        this.listener = listener;
        this.observer = observer;

        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        if (initialized.compareAndSet(false, true)) {
            PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions.builder(appContext.getApplicationContext())
                            .setEnableInternalTracer(false)
                            .createInitializationOptions()
            );
        }
        PeerConnectionFactory createPeerConnectionFactory = PeerConnectionFactory.builder()
                .setVideoEncoderFactory(new DefaultVideoEncoderFactory(null, true, true))
                .setVideoDecoderFactory(new DefaultVideoDecoderFactory((EglBase.Context) null))
                .setOptions(new PeerConnectionFactory.Options())
                .createPeerConnectionFactory();
        Intrinsics.checkNotNullExpressionValue(createPeerConnectionFactory, "createPeerConnectionFactory(...)");
        this.factory = createPeerConnectionFactory;
    }
    
    public void setRemoteDescription(SessionDescription sdp, Function0 onSuccess, Function1 onError) {
        PeerConnection connection = this.peerConnection;
        if (connection == null) {
            onError.invoke("PeerConnection не создан");
        } else {
            // The captured local connection is handed to the observer, not the field, so queued
            // candidates go into the same connection the description was set on.
            connection.setRemoteDescription(new RemoteDescriptionObserver(this, onSuccess, connection, onError), sdp);
        }
    }
}
