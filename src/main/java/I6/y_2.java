/*
 * Adapts many small actions to the single no-argument callback c(), choosing the body by the
 * integer i fixed at construction and reading its two inputs from the fields j and k. Cases 0 and
 * 1 build serialization data (an enum descriptor and a map from alternative names to element
 * indices) and return it. Every other case performs a side effect on view models, UI state, media
 * playback, an Android intent or a WebRTC call, then returns W5.z_2.a. Several cases hand a job
 * object to v6.A_2.w, together with a value taken from the view model by androidx.lifecycle.O_2.j.
 */
package I6;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.call2.CallConnection;
import app.call2.CallController;
import app.call2.CallEventHandler;
import app.call2.CallInfo;
import app.call2.SdpObserver2;
import app.call2.SdpSender;
import app.chat.AccountSettingsViewModel;
import app.chat.AccountViewModel;
import chat.AuthViewModel;
import app.chat.ChatViewModel2;
import app.chat.ChatViewModel3;
import app.chat.ClearDatabaseContinuation;
import app.chat.DashboardViewModel;
import app.chat.DownloadUpdateJob;
import app.chat.InsertMessageJob;
import app.chat.RefreshDataJob;
import app.chat.ResendCodeAction;
import chat.SettingsViewModel;
import app.chat.StatusRemover;
import app.chat.UpdateDownloadCoroutine;
import app.chat.UpdateState;
import chat.UpdateStateIdle;
import app.chat.UsernameViewModel;
import app.model.ChannelSummary;
import app.model.ChatMessage;
import app.model.LegalDocumentLink;
import app.model.RecoveryCodes;
import model.RecoveryState;
import app.model.StatusFeedItem;
import ui.UiAction;
import ui.UiEvent;
import app.voice.VoicePlaybackController;
import app.voice.VoicePlaybackState;
import voice.VoiceSpeedChange;

import com.peltatix.app.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

/**
 * Several merged function bodies; {@code i} selects the one that runs.
 */
public final class y_2 implements j6.a_2 {
    /**
     * Selects the body in c(): values 0 to 24 have their own case, and any other value falls to
     * the default call-answer case.
     */
    public final int i;
    public final Object j;
    public final Object k;

    /**
     * The casts in c() depend on first and second matching the types that the chosen case expects,
     * so a wrong pairing fails with a ClassCastException only when c() runs.
     */
    public y_2(int i, Object first, Object second) {
        this.i = i;
        this.j = first;
        this.k = second;
    }

    /**
     * The source argument is never stored; this constructor fixes the selector at 15, the case
     * that opens url as an ACTION_VIEW intent through context.
     */
    public y_2(s.T_2 source, Context context, String url) {
        this.i = 15;
        this.j = context;
        this.k = url;
    }

    @Override
    public final Object c() {
        // Cases 10 and 18 write this instance into their view model's update state.
        UpdateStateIdle idle = UpdateStateIdle.INSTANCE;
        // Every case except 0 and 1 returns this instance.
        W5.z_2 unit = W5.z_2.a;
        int i = this.i;
        Object second = this.k;
        Object first = this.j;
        switch (i) {
            case 0:
                z_2 enumOwner = (z_2) first;
                enumOwner.getClass();
                Enum[] entries = enumOwner.a;
                String serialName = (String) second;
                // The descriptor is created with the number of enum entries, and each entry's
                // name() is then added in declaration order with the flag false.
                e0_2 descriptor = new x_2(serialName, entries.length);
                for (Enum entry : entries) {
                    descriptor.l(entry.name(), false);
                }
                return descriptor;
            case 1:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                J6.d_2 nameOptions = (J6.d_2) second;
                G6.g_2 serialDescriptor = (G6.g_2) first;
                // Names are lowercased with Locale.ROOT only when the configuration flag on
                // nameOptions is set and the descriptor's kind equals G6.k_2.e.
                boolean ignoreCase = nameOptions.a.m && k6.j_2.a(serialDescriptor.getKind(), G6.k_2.e);
                K6.s_2.k(serialDescriptor, nameOptions);
                int elementsCount = serialDescriptor.d();
                for (int i2 = 0; i2 < elementsCount; i2++) {
                    Iterable elementAnnotations = serialDescriptor.i(i2);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : elementAnnotations) {
                        if (annotation instanceof J6.u_2) {
                            arrayList.add(annotation);
                        }
                    }
                    // Only one J6.u_2 annotation is taken from those on element i2, as X5.n_2.w0
                    // returns it from the filtered list; a null result skips the alternative
                    // names.
                    J6.u_2 namesAnnotation = (J6.u_2) X5.n_2.w0(arrayList);
                    if (namesAnnotation != null) {
                        String[] names = namesAnnotation.names();
                        if (names != null) {
                            for (String name : names) {
                                if (ignoreCase) {
                                    name = name.toLowerCase(Locale.ROOT);
                                    k6.j_2.e(name, "toLowerCase(...)");
                                }
                                // Each alternative name maps to index i2, so for element 2 with
                                // names "a" and "b" the map gains "a"→2 and "b"→2.
                                K6.s_2.c(linkedHashMap, serialDescriptor, name, i2);
                            }
                        }
                    }
                    // The element's own name is also registered, lowercased, but only in the
                    // ignore-case mode; otherwise the map holds just annotation names.
                    String lowerCase = ignoreCase ? serialDescriptor.e(i2).toLowerCase(Locale.ROOT) : null;
                    if (lowerCase != null) {
                        K6.s_2.c(linkedHashMap, serialDescriptor, lowerCase, i2);
                    }
                }
                // An empty map is replaced by the shared value X5.w_2.i, so callers may receive a
                // different instance from the one built here.
                return linkedHashMap.isEmpty() ? X5.w_2.i : linkedHashMap;
            case 2:
                // reading the field makes sure MainActivity is initialized
                int classInit = MainActivity.$r8$clinit;
                ((MainActivity) first).setChatMembers(null);
                A2.J_2 navController = (A2.J_2) second;
                // Navigation to "contacts" happens only when navController.o() returns false; chat
                // members are cleared either way.
                if (!navController.o()) {
                    navController.m("contacts", new E6.j_2(28));
                }
                return unit;
            case 3:
                // The callback in second runs for every update state except UpdateStateIdle.
                if (!(((UpdateState) first) instanceof UpdateStateIdle)) {
                    ((j6.a_2) second).c();
                }
                return unit;
            case 4:
                ((j6.a_2) first).c();
                ((j6.a_2) second).c();
                return unit;
            case 5:
                // The callback runs unless the recovery state is RecoveryCodes.
                if (!(((RecoveryState) first) instanceof RecoveryCodes)) {
                    ((j6.a_2) second).c();
                }
                return unit;
            case 6:
                ChatViewModel3 chatViewModel3 = (ChatViewModel3) first;
                // The refresh job is handed off before the state flag is set to false, so the flag
                // changes without waiting for the job.
                v6.A_2.w(androidx.lifecycle.O_2.j(chatViewModel3), null, 0, new RefreshDataJob(chatViewModel3, null), 3);
                ((L.b0_2) second).setValue(Boolean.FALSE);
                return unit;
            case 7:
                // Nothing is passed on when there is no channel summary or its inviteCode is null.
                ChannelSummary channelSummary = (ChannelSummary) ((L.b0_2) first).getValue();
                if (channelSummary != null) {
                    String inviteCode = channelSummary.inviteCode;
                    if (inviteCode != null) {
                        F0.f_2 clipText = new F0.f_2(inviteCode, null, 6);
                        ((x0.g_2) (x0.e0_2) second).a(clipText);
                    }
                }
                return unit;
            case 8:
                ChatViewModel2 chatViewModel2 = (ChatViewModel2) first;
                ChatMessage message = (ChatMessage) second;
                // The resend job receives both the message and the view model; this case only
                // hands it to v6.A_2.w.
                v6.A_2.w(androidx.lifecycle.O_2.j(chatViewModel2), null, 0, new ResendCodeAction(null, message, chatViewModel2), 3);
                return unit;
            case 9:
                L.b0_2 mutableState = (L.b0_2) second;
                // The text is read before the state is emptied, so sendMessage still gets the
                // typed value while the field is reset to "".
                String messageText = (String) mutableState.getValue();
                mutableState.setValue("");
                ((ChatViewModel2) first).sendMessage(messageText);
                return unit;
            case 10:
                File cacheDir = ((Context) second).getCacheDir();
                k6.j_2.e(cacheDir, "getCacheDir(...)");
                DashboardViewModel dashboardViewModel = (DashboardViewModel) first;
                y6.c0_2 dashboardUpdateState = dashboardViewModel.updateState;
                dashboardUpdateState.getClass();
                // Resetting the update state to idle before the download job starts means the job
                // begins from the idle state rather than a stale one.
                dashboardUpdateState.k(null, idle);
                v6.A_2.w(androidx.lifecycle.O_2.j(dashboardViewModel), null, 0, new DownloadUpdateJob(dashboardViewModel, cacheDir, null), 3);
                return unit;
            case 11:
                DashboardViewModel dashboardViewModel2 = (DashboardViewModel) first;
                v6.A_2.w(androidx.lifecycle.O_2.j(dashboardViewModel2), null, 0, new ClearDatabaseContinuation(null, dashboardViewModel2), 3);
                ((L.b0_2) second).setValue(Boolean.FALSE);
                return unit;
            case 12:
                // The new value is the negation of the boolean held in second, not of toggleState,
                // so toggleState ends up holding the opposite of what second shows.
                boolean toggled = !((Boolean) ((L.b0_2) second).getValue()).booleanValue();
                AuthViewModel authViewModel = (AuthViewModel) first;
                y6.c0_2 toggleFlow = authViewModel.toggleState;
                toggleFlow.getClass();
                toggleFlow.k(null, Boolean.valueOf(toggled));
                return unit;
            case 13:
                // The code request receives the string form of s6.j_2.L0 applied to the state's
                // current text.
                String trimmed = s6.j_2.L0((String) ((L.b0_2) second).getValue()).toString();
                ((UsernameViewModel) first).requestCode(trimmed);
                return unit;
            case 14:
                ((UsernameViewModel) first).requestCode((String) second);
                return unit;
            case 15:
                Context context = (Context) first;
                String url = (String) second;
                // Any Throwable from Uri.parse or startActivity, such as when no activity handles
                // the intent, goes to O2.w_2.l, and the case still returns normally.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    context.startActivity(intent);
                } catch (Throwable error) {
                    O2.w_2.l(error);
                }
                return unit;
            case 16:
                AccountSettingsViewModel accountSettingsViewModel = (AccountSettingsViewModel) first;
                // Like cases 6 and 11, the job is handed off and the flag in second is then set to
                // false.
                v6.A_2.w(androidx.lifecycle.O_2.j(accountSettingsViewModel), null, 0, new InsertMessageJob(accountSettingsViewModel, null, null), 3);
                ((L.b0_2) second).setValue(Boolean.FALSE);
                return unit;
            case 17:
                ((j6.c_2) first).b((UiEvent) second);
                return unit;
            case 18:
                File cacheDir2 = ((Context) second).getCacheDir();
                k6.j_2.e(cacheDir2, "getCacheDir(...)");
                SettingsViewModel settingsViewModel = (SettingsViewModel) first;
                y6.c0_2 settingsUpdateState = settingsViewModel.updateState;
                settingsUpdateState.getClass();
                settingsUpdateState.k(null, idle);
                v6.A_2.w(androidx.lifecycle.O_2.j(settingsViewModel), null, 0, new UpdateDownloadCoroutine(settingsViewModel, cacheDir2, null), 3);
                return unit;
            case 19:
                LegalDocumentLink legalDocumentLink = (LegalDocumentLink) second;
                ((j6.e_2) first).h(legalDocumentLink.title, legalDocumentLink.url);
                return unit;
            case 20:
                ((j6.c_2) first).b((UiAction) second);
                return unit;
            case 21:
                AccountViewModel accountViewModel = (AccountViewModel) first;
                j6.a_2 onDeletedOrEmpty = (j6.a_2) second;
                k6.j_2.f(onDeletedOrEmpty, "onDeletedOrEmpty");
                List list = (List) accountViewModel.itemsFlow.getValue();
                // The item comes from X5.n_2.k0 with the current index from indexFlow; removal
                // starts only if that yields an item and isCurrentAccount is true, otherwise
                // onDeletedOrEmpty is not called here.
                StatusFeedItem statusFeedItem = (StatusFeedItem) X5.n_2.k0(((Number) accountViewModel.indexFlow.getValue()).intValue(), list);
                if (statusFeedItem != null && accountViewModel.isCurrentAccount) {
                    v6.A_2.w(androidx.lifecycle.O_2.j(accountViewModel), null, 0, new StatusRemover(accountViewModel, statusFeedItem, onDeletedOrEmpty, null), 3);
                }
                return unit;
            case 22:
                VoicePlaybackController voicePlaybackController = (VoicePlaybackController) first;
                voicePlaybackController.getClass();
                String messageId = (String) second;
                k6.j_2.f(messageId, "messageId");
                VoicePlaybackController.checkSimpleVoiceEnabled();
                // A released controller ignores the request entirely; a disabled one stops
                // playback instead of playing.
                if (!voicePlaybackController.isReleased) {
                    if (!((Boolean) voicePlaybackController.enabledState.c()).booleanValue()) {
                        voicePlaybackController.stop();
                        return unit;
                    }
                    VoicePlaybackState voicePlaybackState = (VoicePlaybackState) voicePlaybackController.state.getValue();
                    // Toggling applies only when messageId is already the active message and
                    // player.E().o() is nonzero; otherwise playMessage starts it afresh.
                    if (k6.j_2.a(voicePlaybackState.activeMessageId, messageId)) {
                        C1.I_2 player = voicePlaybackController.player;
                        player.getClass();
                        if (player.E().o() != 0) {
                            // While the active message is loading, the request is ignored rather
                            // than toggled.
                            if (voicePlaybackState.isLoading) {
                                return unit;
                            }
                            // When player.I() returns 4, the position is reset to 0 before the
                            // toggle below.
                            if (player.I() == 4) {
                                player.o(0L);
                            }
                            // player.n() picks which flag is passed to R(1, …): false when it
                            // returns true, true otherwise, each after U().
                            if (player.n()) {
                                player.U();
                                player.R(1, false);
                            } else {
                                player.U();
                                player.R(1, true);
                            }
                            VoicePlaybackController.updateStateDefaults$default(voicePlaybackController, false, false, 3);
                            return unit;
                        }
                    }
                    voicePlaybackController.playMessage(messageId);
                }
                return unit;
            case 23:
                L.b0_2 mutableState2 = (L.b0_2) second;
                Long seekTarget = (Long) mutableState2.getValue();
                if (seekTarget != null) {
                    long longValue = seekTarget.longValue();
                    VoicePlaybackController voicePlaybackController2 = (VoicePlaybackController) first;
                    voicePlaybackController2.getClass();
                    VoicePlaybackController.checkSimpleVoiceEnabled();
                    if (!voicePlaybackController2.isReleased && ((VoicePlaybackState) voicePlaybackController2.state.getValue()).activeMessageId != null) {
                        long durationMs = voicePlaybackController2.getCurrentPositionMs();
                        // A nonpositive value from getCurrentPositionMs() drops the upper bound to
                        // Long.MAX_VALUE; for example, target 9000 with a reported 5000 passes
                        // bounds 0 and 5000 to a.a_2.B, while a reported 0 passes 0 and
                        // Long.MAX_VALUE.
                        Long upperBound = durationMs;
                        if (durationMs <= 0L) {
                            upperBound = null;
                        }
                        long position = a.a_2.B(longValue, 0L, upperBound != null ? upperBound.longValue() : Long.MAX_VALUE);
                        voicePlaybackController2.player.o(position);
                        VoicePlaybackController.updateStateDefaults$default(voicePlaybackController2, false, false, 3);
                    }
                }
                // The pending seek target is cleared on every path, including when no seek
                // happened, so a stale value is not reapplied.
                mutableState2.setValue(null);
                return unit;
            case 24:
                VoicePlaybackController voicePlaybackController3 = (VoicePlaybackController) first;
                voicePlaybackController3.getClass();
                VoiceSpeedChange voiceSpeedChange = (VoiceSpeedChange) second;
                VoicePlaybackController.checkSimpleVoiceEnabled();
                if (!voicePlaybackController3.isReleased) {
                    y6.c0_2 stateFlow = voicePlaybackController3.state;
                    // Only the speed field is replaced in the copied state (mask 95 leaves the
                    // other fields at their current values), and the same speed is then passed to
                    // player.q.
                    stateFlow.k(null, VoicePlaybackState.copy$default((VoicePlaybackState) stateFlow.getValue(), null, false, false, 0L, 0L, voiceSpeedChange, null, 95));
                    float speed = voiceSpeedChange.speed;
                    voicePlaybackController3.player.q(speed);
                }
                return unit;
            default:
                CallController callController = (CallController) first;
                CallConnection callConnection = callController.data;
                // Without call data nothing happens; with data but no peer connection, the error
                // handler is invoked instead.
                if (callConnection != null) {
                    CallInfo callInfo = (CallInfo) second;
                    SdpSender sdpSender = new SdpSender(callController, callInfo, 1);
                    CallEventHandler callEventHandler = new CallEventHandler(callController, 5);
                    PeerConnection peerConnection = callConnection.peerConnection;
                    if (peerConnection != null) {
                        MediaConstraints mediaConstraints = new MediaConstraints();
                        // The answer is created with constraints that request audio and decline
                        // video, and the observer receives the event handler, the connection and
                        // the SDP sender.
                        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
                        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
                        peerConnection.createAnswer(new SdpObserver2(callEventHandler, peerConnection, sdpSender), mediaConstraints);
                    } else {
                        callEventHandler.reportError("PeerConnection не создан");
                    }
                }
                return unit;
        }
    }
}
