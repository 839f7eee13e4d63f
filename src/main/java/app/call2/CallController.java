package app.call2;

import O2.w_2;

import X5.F;

import E6.e_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import y6.J_2;
import y6.O_2;
import y6.c0_2;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.webrtc.AudioTrack;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaSource;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;

/**
 * Holds the call state, call info, mute, speaker and error values, the WebRTC session, and the
 * listeners run after every release.
 */
public final class CallController {
    public static final Set signalTypes;
    public final c0_2 callInfo;
    public final J_2 callInfoFlow;
    public final c0_2 callState;
    public final J_2 callStateFlow;
    public final Context context;
    public final e_2 events;
    public List iceServers;
    /**
     * Copy-on-write, so release iterates a snapshot. A listener may add or remove listeners during
     * the loop without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners;
    public final c0_2 muted;
    public final J_2 mutedFlow;
    public CallConnection session;
    public final c0_2 speakerOn;
    public final J_2 speakerOnFlow;
    public final c0_2 errorMessage;
    public final J_2 errorMessageFlow;

    public CallController(Context context, e_2 eventSink) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.events = eventSink;
        c0_2 mutableStateOf = O_2.b(CallState.Idle);
        this.callState = mutableStateOf;
        this.callStateFlow = new J_2(mutableStateOf);
        c0_2 mutableStateOf2 = O_2.b(null);
        this.callInfo = mutableStateOf2;
        this.callInfoFlow = new J_2(mutableStateOf2);
        Boolean bool = Boolean.FALSE;
        c0_2 mutableStateOf3 = O_2.b(bool);
        this.muted = mutableStateOf3;
        this.mutedFlow = new J_2(mutableStateOf3);
        c0_2 mutableStateOf4 = O_2.b(bool);
        this.speakerOn = mutableStateOf4;
        this.speakerOnFlow = new J_2(mutableStateOf4);
        c0_2 mutableStateOf5 = O_2.b(null);
        this.errorMessage = mutableStateOf5;
        this.errorMessageFlow = new J_2(mutableStateOf5);
        // Starts empty; while it stays empty, createSession falls back to a single STUN server.
        this.iceServers = EmptyList.INSTANCE;
        this.listeners = new CopyOnWriteArrayList();
    }

    public final void acceptIncomingCall() {
        CallInfo info = (CallInfo) this.callInfo.getValue();
        if (info != null) {
            // Accepting only proceeds from IncomingRinging, so a second accept, or one with no
            // call info, does nothing.
            if (this.callState.getValue() != CallState.IncomingRinging) {
                return;
            }
            // Connecting is applied and the session built before the AcceptMessage goes to events.
            this.callState.k(null, CallState.Connecting);
            createSession();
            this.events.b(new AcceptMessage(info.peerUserId, info.callId));
        }
    }

    // Tears down the WebRTC session, resets the call state and notifies the listeners.
    public final void release() {
        // Works with no session too; the state reset and listener calls below still run.
        CallConnection session = this.session;
        if (session != null) {
            // An exception aborts the remaining dispose steps but is only logged. The fields are
            // nulled afterwards regardless, so no disposed handle is reused.
            try {
                MediaStreamTrack track = session.audioTrack;
                if (track != null) {
                    // The track is disabled before it is disposed, and the peer connection is
                    // closed before it is disposed.
                    track.setEnabled(false);
                }
                AudioTrack audioTrack = session.audioTrack;
                if (audioTrack != null) {
                    audioTrack.dispose();
                }
                MediaSource audioSource = session.audioSource;
                if (audioSource != null) {
                    audioSource.dispose();
                }
                PeerConnection peerConnection = session.peerConnection;
                if (peerConnection != null) {
                    peerConnection.close();
                }
                PeerConnection connection = session.peerConnection;
                if (connection != null) {
                    connection.dispose();
                }
            } catch (Exception e) {
                Log.w("WebRtcVoiceEngine", "dispose", e);
            }
            session.audioTrack = null;
            session.audioSource = null;
            session.peerConnection = null;
            session.pendingCandidates.clear();
            session.remoteDescriptionSet = false;
        }
        this.session = null;
        // errorMessage is not reset, so a failure text set before release stays set.
        Boolean off = Boolean.FALSE;
        this.muted.k(null, off);
        this.speakerOn.k(null, off);
        this.callInfo.j(null);
        this.callState.k(null, CallState.Idle);
        // A Throwable from one listener goes to w_2.l, and the remaining listeners still run.
        for (Function0 listener : (CopyOnWriteArrayList<Function0>) this.listeners) {
            try {
                listener.invoke();
            } catch (Throwable t) {
                w_2.l(t);
            }
        }
    }

    /**
     * Does nothing while a session exists, so repeated calls keep the first one.
     */
    public final void createSession() {
        if (this.session == null) {
            // loads CallConnection's static state before the first instance is built
            Object initialized = CallConnection.initialized;
            // Handler kind 3 forwards ICE candidates and kind 4 tracks connection state.
            CallConnection conn = new CallConnection(this.context, this.iceServers, new CallEventHandler(this, 3), new CallEventHandler(this, 4));
            if (conn.peerConnection == null) {
                List iceList = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.iceServers, 10));
                for (IceServerConfig cfg : (List<IceServerConfig>) this.iceServers) {
                    PeerConnection.IceServer.Builder b = PeerConnection.IceServer.builder(cfg.urls);
                    String str = cfg.username;
                    // Credentials are applied only when username and credential are both
                    // non-blank. A config with just one of them gets neither.
                    if (!(str == null || StringsKt.isBlank(str))) {
                        String str2 = cfg.credential;
                        if (!(str2 == null || StringsKt.isBlank(str2))) {
                            b.setUsername(str).setPassword(str2);
                        }
                    }
                    iceList.add(b.createIceServer());
                }
                if (iceList.isEmpty()) {
                    // Without configured servers, the connection still gets one STUN server so
                    // candidates can be gathered.
                    iceList = e7.d_2.z(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer());
                }
                PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceList);
                rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
                // Gathering continues for the life of the connection, so candidates can reach the
                // ICE callback after the first batch.
                rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
                conn.peerConnection = conn.factory.createPeerConnection(rtcConfig, new PeerObserver(conn));
                MediaSource audioSource = conn.factory.createAudioSource(new MediaConstraints());
                conn.audioSource = audioSource;
                AudioTrack audioTrack = conn.factory.createAudioTrack("voxa_audio", audioSource);
                // The track starts enabled, in line with muted starting false.
                audioTrack.setEnabled(true);
                PeerConnection peerConnection = conn.peerConnection;
                if (peerConnection != null) {
                    peerConnection.addTrack(audioTrack, e7.d_2.z("voxa_stream"));
                }
                conn.audioTrack = audioTrack;
            }
            // The session is stored only after setup has finished.
            this.session = conn;
        }
    }

    public final void endCall() {
        CallInfo info = (CallInfo) this.callInfo.getValue();
        // A hangup goes out only for a call with info that is neither Idle nor Ended. release runs
        // either way, so a second endCall sends nothing.
        if (!(info == null || this.callState.getValue() == CallState.Idle || this.callState.getValue() == CallState.Ended)) {
            this.events.b(new HangupMessage(info.peerUserId, info.callId));
        }
        release();
    }

    public final void rejectCall() {
        CallInfo info = (CallInfo) this.callInfo.getValue();
        if (info != null) {
            // Unlike accept, there is no state check: any call with info is rejected, and nothing
            // happens without one.
            this.events.b(new RejectMessage(info.peerUserId, info.callId));
            release();
        }
    }

    static {
        // Signal type names; AcceptMessage and HangupMessage return "call_accept" and
        // "call_hangup" from this set.
        signalTypes = F.b0(new String[]{"call_invite", "call_ringing", "call_accept", "call_reject", "call_hangup", "call_sdp", "call_ice"});
    }
}
