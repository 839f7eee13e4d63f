/*
 * Runs one audio call at a time over WebRTC and signaling messages. Incoming signals enter through
 * handleSignal, user actions arrive through acceptIncomingCall, rejectCall and endCall, and every
 * outgoing message goes to the events function. Call progress, call details, mute, speaker and the
 * last error each live in a state flow with a read-only view. createSession lazily builds the peer
 * connection and its audio track, and release disposes of them and returns everything to Idle
 * before running the registered listeners. The session must exist before an accept is sent or an
 * offer is built, because handleSignal drops SDP and ICE signals while no session exists.
 */
package app.call2;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaSource;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class CallController {
    /**
     * Holds the seven signal type strings this controller exchanges; handleSignal itself switches
     * on the literal strings.
     */
    public static final Set signalTypes;
    /**
     * Holds the current call's peer and id. It is null whenever no call is set up, and several
     * methods treat null as "no call".
     */
    public final MutableStateFlow<CallInfo> callInfo;
    public final StateFlow<CallInfo> callInfoFlow;
    /**
     * Tracks call progress, starting at Idle; release always returns it to Idle.
     */
    public final MutableStateFlow<CallState> callState;
    public final StateFlow<CallState> callStateFlow;
    public final Context context;
    /**
     * Receives every outgoing signal message (ringing, accept, reject, hangup, SDP, ICE) for
     * delivery to the peer.
     */
    public final Function1 events;
    /**
     * Read only when a session is created, so a change takes effect from the next session on. It
     * starts empty, and createSession turns an empty list into a default STUN server.
     */
    public List iceServers;
    /**
     * Holds callbacks run at the end of release; the copy-on-write list lets them be added or
     * removed while release iterates over it.
     */
    public final CopyOnWriteArrayList listeners;
    public final MutableStateFlow<Boolean> muted;
    public final StateFlow<Boolean> mutedFlow;
    /**
     * The live WebRTC session, or null between calls; createSession sets it and release clears it.
     */
    public CallConnection session;
    public final MutableStateFlow<Boolean> speakerOn;
    public final StateFlow<Boolean> speakerOnFlow;
    public final MutableStateFlow<String> errorMessage;
    public final StateFlow<String> errorMessageFlow;

    public CallController(Context context, Function1 eventSink) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.events = eventSink;
        MutableStateFlow mutableStateOf = StateFlowKt.MutableStateFlow(CallState.Idle);
        this.callState = mutableStateOf;
        this.callStateFlow = FlowKt.asStateFlow(mutableStateOf);
        MutableStateFlow mutableStateOf2 = StateFlowKt.MutableStateFlow(null);
        this.callInfo = mutableStateOf2;
        this.callInfoFlow = FlowKt.asStateFlow(mutableStateOf2);
        Boolean bool = Boolean.FALSE;
        MutableStateFlow mutableStateOf3 = StateFlowKt.MutableStateFlow(bool);
        this.muted = mutableStateOf3;
        this.mutedFlow = FlowKt.asStateFlow(mutableStateOf3);
        MutableStateFlow mutableStateOf4 = StateFlowKt.MutableStateFlow(bool);
        this.speakerOn = mutableStateOf4;
        this.speakerOnFlow = FlowKt.asStateFlow(mutableStateOf4);
        MutableStateFlow mutableStateOf5 = StateFlowKt.MutableStateFlow(null);
        this.errorMessage = mutableStateOf5;
        this.errorMessageFlow = FlowKt.asStateFlow(mutableStateOf5);
        this.iceServers = EmptyList.INSTANCE;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Accepts only while an incoming call is ringing; without call info, or in any other state,
     * nothing happens.
     */
    public final void acceptIncomingCall() {
        CallInfo info = (CallInfo) this.callInfo.getValue();
        if (info != null) {
            if (this.callState.getValue() != CallState.IncomingRinging) {
                return;
            }
            // The session is built before the accept goes out, so the caller's offer, which
            // follows the accept, finds a session to apply to.
            this.callState.setValue(CallState.Connecting);
            createSession();
            this.events.invoke(new AcceptMessage(info.peerUserId, info.callId));
        }
    }

    // Tears down the WebRTC session, resets the call state and notifies the listeners.
    public final void release() {
        CallConnection session = this.session;
        if (session != null) {
            // All disposals share one try block: an exception stops the remaining ones and is
            // logged, but the session's fields are still nulled below.
            try {
                MediaStreamTrack track = session.audioTrack;
                if (track != null) {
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
        // Mute and speaker go back to off, so the next call starts unmuted with the speaker off.
        Boolean off = Boolean.FALSE;
        this.muted.setValue(off);
        this.speakerOn.setValue(off);
        this.callInfo.setValue(null);
        // State is reset before the listeners run, so each listener sees Idle and no call info.
        this.callState.setValue(CallState.Idle);
        for (Function0 listener : (CopyOnWriteArrayList<Function0>) this.listeners) {
            try {
                listener.invoke();
            } catch (Throwable t) {
                // A throwing listener is caught and its failure is discarded, so the remaining
                // listeners still run.
                ResultKt.createFailure(t);
            }
        }
    }

    /**
     * Does nothing while a session exists. The connection receives two handlers: kind 3 forwards
     * local ICE candidates to the peer, and kind 4 drives callState from connection-state changes.
     */
    public final void createSession() {
        if (this.session == null) {
            // loads CallConnection's static state before the first instance is built
            Object initialized = CallConnection.initialized;
            CallConnection conn = new CallConnection(this.context, this.iceServers, new CallEventHandler(this, 3), new CallEventHandler(this, 4));
            // The peer connection, audio source and track are built here only when the new
            // connection does not already hold a peer connection.
            if (conn.peerConnection == null) {
                List iceList = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.iceServers, 10));
                for (IceServerConfig cfg : (List<IceServerConfig>) this.iceServers) {
                    PeerConnection.IceServer.Builder b = PeerConnection.IceServer.builder(cfg.urls);
                    String str = cfg.username;
                    // Credentials are attached only when both the username and the credential are
                    // non-null and non-blank. For example, username "u" with a blank credential
                    // yields a server with its URLs alone.
                    if (!(str == null || StringsKt.isBlank(str))) {
                        String str2 = cfg.credential;
                        if (!(str2 == null || StringsKt.isBlank(str2))) {
                            b.setUsername(str).setPassword(str2);
                        }
                    }
                    iceList.add(b.createIceServer());
                }
                // With no configured servers, the list falls back to a single public STUN server.
                if (iceList.isEmpty()) {
                    iceList = CollectionsKt.listOf(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer());
                }
                PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceList);
                rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
                // Uses unified-plan SDP, and gathering continues after the first batch of
                // candidates.
                rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
                conn.peerConnection = conn.factory.createPeerConnection(rtcConfig, new PeerObserver(conn));
                AudioSource audioSource = conn.factory.createAudioSource(new MediaConstraints());
                conn.audioSource = audioSource;
                // The track is enabled and added under fixed track and stream ids. The source and
                // track are stored on the connection so release can dispose of them.
                AudioTrack audioTrack = conn.factory.createAudioTrack("voxa_audio", audioSource);
                audioTrack.setEnabled(true);
                PeerConnection peerConnection = conn.peerConnection;
                if (peerConnection != null) {
                    peerConnection.addTrack(audioTrack, CollectionsKt.listOf("voxa_stream"));
                }
                conn.audioTrack = audioTrack;
            }
            this.session = conn;
        }
    }

    /**
     * Sends a hangup only while a call is in progress (call info set and state neither Idle nor
     * Ended), then always releases. With no call, it just resets the state.
     */
    public final void endCall() {
        CallInfo info = (CallInfo) this.callInfo.getValue();
        if (!(info == null || this.callState.getValue() == CallState.Idle || this.callState.getValue() == CallState.Ended)) {
            this.events.invoke(new HangupMessage(info.peerUserId, info.callId));
        }
        release();
    }

    /**
     * Does nothing without call info; otherwise it sends a reject, whatever the state, and
     * releases.
     */
    public final void rejectCall() {
        CallInfo info = (CallInfo) this.callInfo.getValue();
        if (info != null) {
            this.events.invoke(new RejectMessage(info.peerUserId, info.callId));
            release();
        }
    }

    /**
     * Applies one incoming call signal from fromUserId. An invite opens a ringing call when idle,
     * otherwise it is refused; every other signal counts only for the current call with that peer.
     */
    public final void handleSignal(String type, Map<String, String> payload, long fromUserId, String peerDisplayName) {
        // A payload without callId is ignored, whatever its type.
        String callId = payload == null ? null : payload.get("callId");
        if (callId == null) {
            return;
        }
        CallInfo info = this.callInfo.getValue();
        if (type.equals("call_invite")) {
            // Any existing call info or non-Idle state refuses the invite, even a repeated invite
            // that carries the current call id.
            if (info != null || this.callState.getValue() != CallState.Idle) {
                this.events.invoke(new RejectMessage(fromUserId, callId));
                return;
            }
            // Clears the last error so the new call does not show the previous call's message.
            this.errorMessage.setValue(null);
            this.callInfo.setValue(new CallInfo(callId, fromUserId, peerDisplayName, false, MediaType.AUDIO));
            this.callState.setValue(CallState.IncomingRinging);
            // Ringing is reported back to the inviter at once, while the user decides.
            this.events.invoke(new RingingMessage(fromUserId, callId));
            return;
        }
        // Other signals must match both the current call id and the peer; for example, a hangup
        // with the right callId from a different user is dropped.
        if (info == null || !callId.equals(info.callId) || info.peerUserId != fromUserId) {
            return;
        }
        switch (type) {
            case "call_accept":
                // The caller builds the offer once the callee has accepted.
                if (info.isOutgoing && this.callState.getValue() == CallState.OutgoingRinging) {
                    this.callState.setValue(CallState.Connecting);
                    createSession();
                    // session is non-null here because createSession has just run.
                    PeerConnection peerConnection = this.session.peerConnection;
                    if (peerConnection != null) {
                        MediaConstraints constraints = new MediaConstraints();
                        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
                        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
                        // SdpSender kind 0 sends the created offer to the peer; handler kind 2
                        // records any error and ends the call.
                        peerConnection.createOffer(new SdpObserver2(new CallEventHandler(this, 2), peerConnection, new SdpSender(this, info, 0), 3), constraints);
                    }
                }
                break;
            case "call_reject":
            case "call_hangup":
                // A reject or hangup from the peer releases locally without sending anything back.
                release();
                break;
            case "call_sdp": {
                String sdp = payload.get("sdp");
                String sdpType = payload.get("sdpType");
                CallConnection connection = this.session;
                // An SDP that arrives without a session is dropped, since there is nothing to
                // apply it to.
                if (sdp == null || sdpType == null || connection == null) {
                    return;
                }
                SessionDescription.Type descriptionType = SessionDescription.Type.fromCanonicalForm(sdpType);
                SessionDescription description = new SessionDescription(descriptionType, sdp);
                // The switch map turns OFFER into 1 and ANSWER into 2; any other type maps to 0
                // and is ignored.
                switch (CallStateMaps.$SwitchMap$org$webrtc$SessionDescription$Type[descriptionType.ordinal()]) {
                    case 1:
                        // An offer is answered once it is applied (audio only).
                        connection.setRemoteDescription(description, () -> {
                            // The answer is addressed using the call info captured when the offer
                            // arrived.
                            SdpSender sdpSender = new SdpSender(this, info, 1);
                            CallEventHandler callEventHandler = new CallEventHandler(this, 5);
                            PeerConnection peerConnection = connection.peerConnection;
                            if (peerConnection != null) {
                                MediaConstraints constraints = new MediaConstraints();
                                constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
                                constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
                                peerConnection.createAnswer(new SdpObserver2(callEventHandler, peerConnection, sdpSender), constraints);
                            } else {
                                // Without a peer connection, the error path runs: it sets the
                                // error and ends the call.
                                callEventHandler.invoke("PeerConnection не создан");
                            }
                            return kotlin.Unit.INSTANCE;
                        }, new CallEventHandler(this, 1));
                        break;
                    case 2:
                        // An applied answer needs no follow-up; a failure ends the call through
                        // handler kind 0.
                        connection.setRemoteDescription(description, () -> kotlin.Unit.INSTANCE, new CallEventHandler(this, 0));
                        break;
                    default:
                        break;
                }
                break;
            }
            case "call_ice": {
                String candidate = payload.get("candidate");
                CallConnection connection = this.session;
                if (candidate == null || connection == null) {
                    return;
                }
                String index = payload.get("sdpMLineIndex");
                // A missing sdpMLineIndex defaults to 0; a non-numeric one throws
                // NumberFormatException out of this method.
                IceCandidate iceCandidate = new IceCandidate(payload.get("sdpMid"), index == null ? 0 : Integer.parseInt(index), candidate);
                // Candidates that come before the remote description wait in pendingCandidates.
                PeerConnection peerConnection = connection.peerConnection;
                if (connection.remoteDescriptionSet && peerConnection != null) {
                    peerConnection.addIceCandidate(iceCandidate);
                } else {
                    connection.pendingCandidates.add(iceCandidate);
                }
                break;
            }
            default:
                // call_ringing: the caller keeps ringing.
                break;
        }
    }

    static {
        signalTypes = SetsKt.setOf(new String[]{"call_invite", "call_ringing", "call_accept", "call_reject", "call_hangup", "call_sdp", "call_ice"});
    }
}
