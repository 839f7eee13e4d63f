/*
 * Maps a numeric id to one of several zero-argument actions, each run against the receiver held by
 * the function-reference base class. Most ids do one of three things: launch a coroutine in a view
 * model's scope, reset or replace a MutableStateFlow value, or preview a stored sound. Id 2 runs a
 * three-phase pass over its receiver's invalidated focus properties, event and target node sets,
 * then invokes a callback and checks that those sets are empty. The receiver must have the type
 * the chosen id casts it to, or invoke throws ClassCastException. Every id except 25 and the
 * default returns Unit.
 */
package app.compose;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.navigation.NamedNavArgumentKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.archive.ComponentHolder2;
import app.container.AppContainer;
import app.model.Contact;
import app.model.DiskBitmapLoader;
import app.model.Defaults;
import app.state.StateCopies;
import app.chat.BindCodeFetcher;
import app.chat.DeleteAccountCoroutine;
import app.chat.KeyRotator;
import app.chat.LoadPageCoroutine;
import app.chat.ProfilePhotoDeleteJob;
import app.chat.SelectionViewModel;
import app.chat.SendRequestJob;
import app.chat.SettingsViewModel;
import app.chat.TelegramLinkContinuation;
import app.chat.TokenRefreshCoroutine;
import app.chat.UpdateCheckContinuation;
import app.chat.AccountSettingsViewModel;
import app.chat.AuthViewModel2;
import app.notification.ActionRunnable;
import app.notification.CallRingtonePlayer;
import app.notification.MessageSoundPlayer;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


/**
 * A Function0 whose behavior is chosen by id on each invoke. The receiver, owner, name, signature
 * and flags only feed the FunctionReferenceImpl base, and invoke reads the receiver back from it.
 */
public final class ActionLambda extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the branch of invoke and is fixed at construction, so one instance always runs the
     * same action. Values 0 through 26 have their own case, and any other value goes to the
     * default branch.
     */
    public final int id;

    /**
     * Passes the reference metadata through unchanged. Nothing here checks that receiver matches
     * the type the id's branch casts it to, so a mismatch only shows as a ClassCastException when
     * invoke runs.
     */
    public ActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    /**
     * Dispatches on id, and each case casts this.receiver to its own type. It runs on the caller's
     * thread. Cases that launch coroutines return as soon as the job is started and do not wait
     * for it.
     */
    @Override
    public final Object invoke() {
        // Only case 25 assigns this: it holds the content capture wrapper, or null when no session
        // exists.
        A0.e_2 wrap;
        switch (this.id) {
            // Ids 0 and 1 do the same thing: call apply on the FlagAction receiver.
            case 0:
                ((FlagAction) this.receiver).apply();
                return Unit.INSTANCE;
            case 1:
                ((FlagAction) this.receiver).apply();
                return Unit.INSTANCE;
            case 2:
                // The receiver carries three node sets scanned below, plus pendingTargets and the
                // callback b. All four sets are reset before the final emptiness checks.
                c0.e_2 focusNodeSets = (c0.e_2) this.receiver;
                // Invalidated focus properties nodes: collect the focus targets in and below them.
                j.A_2 propertiesNodes = focusNodeSets.e;
                // The set is scanned directly through its arrays. Each long in a is read one byte
                // per slot, eight slots per long, and the entry for slot s of word i is found at
                // b[i * 8 + s].
                Object[] objArr = propertiesNodes.b;
                long[] jArr = propertiesNodes.a;
                // The last word scanned is at jArr.length - 2. If the array has fewer than two
                // words this is negative and the scan is skipped. Example: length 3 gives length =
                // 1, so words 0 and 1 are read.
                int length = jArr.length - 2;
                // Filled by this first phase and read by the other two, so the phase order below
                // must be kept.
                j.A_2 targetNodes = focusNodeSets.c;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long group = jArr[i];
                        // Skip metadata groups that hold no occupied slot.
                        if ((((~group) << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every word but the last has 8 slots. Example with length = 1: i = 0
                            // gives i - length = -1, ~(-1) = 0, 0 >>> 31 = 0, so 8 slots. i = 1
                            // gives ~0 = -1, -1 >>> 31 = 1, so 7 slots.
                            int slotCount = 8 - ((~(i - length)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Only slots whose tag byte has its top bit clear hold an entry.
                                // The shift at the end of the slot loop brings the next slot's
                                // byte into the low position.
                                if ((255 & group) < 128) {
                                    // Index example: word 1, slot 2 reads objArr[10].
                                    X.p_2 propertiesNode = (X.p_2) (c0.m_2) objArr[(i << 3) + slot];
                                    X.p_2 node = propertiesNode.i;
                                    // Unattached nodes are skipped entirely: neither their own
                                    // chain nor their children are searched.
                                    if (node.u) {
                                        // The node itself and its delegates.
                                        N.d_2 stack = null;
                                        // Walks the node and its delegates without recursion. A
                                        // c0.s_2 node is recorded in targetNodes, and a w0.n_2
                                        // whose k has bit 1024 is opened up. Otherwise the next
                                        // node comes from stack through navArgument.
                                        while (node != null) {
                                            if (node instanceof c0.s_2) {
                                                targetNodes.a((c0.s_2) node);
                                            } else if ((node.k & 1024) != 0 && (node instanceof w0.n_2)) {
                                                int count = 0;
                                                for (X.p_2 delegate = ((w0.n_2) node).w; delegate != null; delegate = delegate.n_3) {
                                                    if ((delegate.k & 1024) != 0) {
                                                        count++;
                                                        // The first matching delegate becomes the next node
                                                        // directly. From the second match on, the pending
                                                        // node and each later delegate are put on stack,
                                                        // which is created with room for 16 only when first
                                                        // needed.
                                                        if (count != 1) {
                                                            if (stack == null) {
                                                                stack = new N.d_2(new X.p_2[16]);
                                                            }
                                                            // After the first match, node points at that
                                                            // delegate. It is stored once and then cleared, so
                                                            // later matches do not store it again.
                                                            if (node != null) {
                                                                stack.b(node);
                                                                node = null;
                                                            }
                                                            stack.b(delegate);
                                                        } else {
                                                            node = delegate;
                                                        }
                                                    }
                                                }
                                                // With exactly one match, node is already that
                                                // delegate, so the loop restarts on it without
                                                // touching stack. With zero or several matches, the
                                                // next node comes from stack.
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            // The walk ends once this yields null.
                                            node = w0.NamedNavArgumentKt.navArgument(stack);
                                        }
                                        // Then its children.
                                        X.p_2 self = propertiesNode.i;
                                        // self is the same node whose u was checked before the
                                        // own-chain walk.
                                        if (!self.u) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // branches is seeded with self's n_3 if present, otherwise
                                        // through w0.f_2.b from self.
                                        N.d_2 branches = new N.d_2(new X.p_2[16]);
                                        X.p_2 child = self.n_3;
                                        if (child == null) {
                                            w0.f_2.b(branches, self);
                                        } else {
                                            branches.b(child);
                                        }
                                        while (branches.l()) {
                                            // Entries are taken from index k - 1, so the most
                                            // recently added branch is searched first, giving a
                                            // depth-first order.
                                            X.p_2 branch = (X.p_2) branches.n(branches.k - 1);
                                            // When l_3 lacks bit 1024, this branch's chain is not
                                            // scanned. w0.f_2.b adds further entries from it and
                                            // the loop moves on.
                                            if ((branch.l_3 & 1024) == 0) {
                                                w0.f_2.b(branches, branch);
                                                continue;
                                            }
                                            // Scans along n_3 to the first node whose k has bit
                                            // 1024 and runs the same delegate walk on it. Nothing
                                            // further from that branch is added, so the search on
                                            // that path stops at its first match.
                                            for (; branch != null; branch = branch.n_3) {
                                                if ((branch.k & 1024) != 0) {
                                                    N.d_2 branchStack = null;
                                                    while (branch != null) {
                                                        if (branch instanceof c0.s_2) {
                                                            targetNodes.a((c0.s_2) branch);
                                                        } else if ((branch.k & 1024) != 0 && (branch instanceof w0.n_2)) {
                                                            int count = 0;
                                                            for (X.p_2 delegate = ((w0.n_2) branch).w; delegate != null; delegate = delegate.n_3) {
                                                                if ((delegate.k & 1024) != 0) {
                                                                    count++;
                                                                    if (count != 1) {
                                                                        if (branchStack == null) {
                                                                            branchStack = new N.d_2(new X.p_2[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchStack.b(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchStack.b(delegate);
                                                                    } else {
                                                                        branch = delegate;
                                                                    }
                                                                }
                                                            }
                                                            if (count == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = w0.NamedNavArgumentKt.navArgument(branchStack);
                                                    }
                                                    // Reached after the walk on the first matching node,
                                                    // so later nodes in the n_3 chain are not scanned.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                group >>= 8;
                            }
                            // Only the final word has 7 slots, so this break also ends the scan
                            // after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // i == length is tested before incrementing, so the final word is read
                        // before the loop exits.
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                // Reset before the event phase. The check after the callback requires
                // propertiesNodes.g() to hold.
                propertiesNodes.b();
                // Invalidated focus event nodes: recompute their state from the focus targets they see.
                j.A_2 eventNodes = focusNodeSets.d;
                Object[] objArr2 = eventNodes.b;
                long[] jArr2 = eventNodes.a;
                int length2 = jArr2.length - 2;
                // Collects targets that an event node reaches here and that are also in
                // targetNodes. Phase three dispatches for these even when their state does not
                // change.
                j.A_2 pendingTargets = focusNodeSets.f;
                if (length2 >= 0) {
                    int i = 0;
                    while (true) {
                        long group = jArr2[i];
                        if ((((~group) << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(i - length2)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & group) < 128) {
                                    c0.c_2 focusEventNode = (c0.c_2) objArr2[(i << 3) + slot];
                                    X.p_2 eventNode = (X.p_2) focusEventNode;
                                    X.p_2 node = eventNode.i;
                                    // An unattached event node gets Inactive directly and nothing
                                    // is searched.
                                    boolean attached = node.u;
                                    c0.r_2 inactive = c0.r_2.Inactive;
                                    if (!attached) {
                                        focusEventNode.A(inactive);
                                    } else {
                                        // z stays true only if no reached target is in
                                        // targetNodes. focusTargetNode holds the last target
                                        // reached, and multipleTargets is set once a second target
                                        // is found.
                                        boolean z = true;
                                        c0.s_2 focusTargetNode = null;
                                        N.d_2 stack = null;
                                        boolean multipleTargets = false;
                                        while (node != null) {
                                            if (node instanceof c0.s_2) {
                                                c0.s_2 focusTargetNode2 = (c0.s_2) node;
                                                // Set on the second and later targets, since
                                                // focusTargetNode is non-null only after one has
                                                // been recorded.
                                                if (focusTargetNode != null) {
                                                    multipleTargets = true;
                                                }
                                                // A target already in targetNodes is added to
                                                // pendingTargets and clears z.
                                                if (targetNodes.c(focusTargetNode2)) {
                                                    pendingTargets.a(focusTargetNode2);
                                                    z = false;
                                                }
                                                focusTargetNode = focusTargetNode2;
                                            } else if ((node.k & 1024) != 0 && (node instanceof w0.n_2)) {
                                                int count = 0;
                                                for (X.p_2 delegate = ((w0.n_2) node).w; delegate != null; delegate = delegate.n_3) {
                                                    if ((delegate.k & 1024) != 0) {
                                                        count++;
                                                        if (count != 1) {
                                                            if (stack == null) {
                                                                stack = new N.d_2(new X.p_2[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.b(node);
                                                                node = null;
                                                            }
                                                            stack.b(delegate);
                                                        } else {
                                                            node = delegate;
                                                        }
                                                    }
                                                }
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            // Same delegate handling as in the first phase: the
                                            // walk continues from stack until it yields null.
                                            node = w0.NamedNavArgumentKt.navArgument(stack);
                                        }
                                        X.p_2 self = eventNode.i;
                                        // Attachment of self was already checked, since the
                                        // unattached case took the other branch.
                                        if (!self.u) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        N.d_2 branches = new N.d_2(new X.p_2[16]);
                                        X.p_2 child = self.n_3;
                                        if (child == null) {
                                            w0.f_2.b(branches, self);
                                        } else {
                                            branches.b(child);
                                        }
                                        while (branches.l()) {
                                            // Same depth-first order as in the first phase: the
                                            // latest entry is taken first.
                                            X.p_2 branch = (X.p_2) branches.n(branches.k - 1);
                                            if ((branch.l_3 & 1024) == 0) {
                                                w0.f_2.b(branches, branch);
                                            } else {
                                                for (; branch != null; branch = branch.n_3) {
                                                    if ((branch.k & 1024) != 0) {
                                                        N.d_2 branchStack = null;
                                                        while (branch != null) {
                                                            if (branch instanceof c0.s_2) {
                                                                c0.s_2 focusTargetNode3 = (c0.s_2) branch;
                                                                // The same bookkeeping as for the node's own chain:
                                                                // any target after the first sets multipleTargets.
                                                                if (focusTargetNode != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (targetNodes.c(focusTargetNode3)) {
                                                                    pendingTargets.a(focusTargetNode3);
                                                                    z = false;
                                                                }
                                                                focusTargetNode = focusTargetNode3;
                                                            } else if ((branch.k & 1024) != 0 && (branch instanceof w0.n_2)) {
                                                                int count = 0;
                                                                for (X.p_2 delegate = ((w0.n_2) branch).w; delegate != null; delegate = delegate.n_3) {
                                                                    if ((delegate.k & 1024) != 0) {
                                                                        count++;
                                                                        if (count != 1) {
                                                                            if (branchStack == null) {
                                                                                branchStack = new N.d_2(new X.p_2[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchStack.b(delegate);
                                                                        } else {
                                                                            branch = delegate;
                                                                        }
                                                                    }
                                                                }
                                                                if (count == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = w0.NamedNavArgumentKt.navArgument(branchStack);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Nodes whose target is itself invalidated are updated by that target later.
                                        if (z) {
                                            // Example: one reached target gives the event node
                                            // that target's J0 state. Two or more targets give the
                                            // state from c0.d_2.o, and no target gives Inactive.
                                            if (multipleTargets) {
                                                focusEventNode.A(c0.d_2.o(focusEventNode));
                                            } else if (focusTargetNode != null) {
                                                focusEventNode.A(focusTargetNode.J0());
                                            } else {
                                                focusEventNode.A(inactive);
                                            }
                                        }
                                    }
                                }
                                group >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (i == length2) {
                            break;
                        }
                        i++;
                    }
                }
                // Reset only after every event node is handled, since the loop reads eventNodes'
                // arrays directly.
                eventNodes.b();
                // Invalidated focus targets: refresh state and dispatch callbacks on change.
                Object[] objArr3 = targetNodes.b;
                long[] jArr3 = targetNodes.a;
                int length3 = jArr3.length - 2;
                if (length3 >= 0) {
                    int i = 0;
                    while (true) {
                        long group = jArr3[i];
                        if ((((~group) << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(i - length3)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & group) < 128) {
                                    c0.s_2 focusTargetNode4 = (c0.s_2) objArr3[(i << 3) + slot];
                                    // Unattached targets are neither refreshed nor dispatched.
                                    if (focusTargetNode4.u) {
                                        // The state is read before and after M0. c0.d_2.A is
                                        // called only when M0 changed the state or the target is
                                        // in pendingTargets.
                                        c0.r_2 focusState = focusTargetNode4.J0();
                                        focusTargetNode4.M0();
                                        if (focusState != focusTargetNode4.J0() || pendingTargets.c(focusTargetNode4)) {
                                            c0.d_2.A(focusTargetNode4);
                                        }
                                    }
                                }
                                group >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (i == length3) {
                            break;
                        }
                        i++;
                    }
                }
                // Both sets are reset before the callback b runs.
                targetNodes.b();
                pendingTargets.b();
                // b runs after all sets are reset. If it leaves entries in any of the three sets,
                // the matching check below ends in an exception, either from W or from throw null.
                focusNodeSets.b.invoke();
                // Each check names the set that still holds entries, so the message shows which
                // one was left non-empty.
                if (!propertiesNodes.g()) {
                    U6.d_2.W("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.g()) {
                    U6.d_2.W("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.g()) {
                    U6.d_2.W("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return Unit.INSTANCE;
            case 3:
                // Invokes the owner's c only when J0 on f reports Inactive. Any other state leaves
                // the owner untouched.
                androidx.compose.ui.focus.b_2 focusOwner = (androidx.compose.ui.focus.b_2) this.receiver;
                if (focusOwner.f.J0() == c0.r_2.Inactive) {
                    focusOwner.c.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                AccountSettingsViewModel accountSettingsViewModel = (AccountSettingsViewModel) this.receiver;
                accountSettingsViewModel.getClass();
                // Launched in the view model's scope with default start, so the job begins at once
                // and is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(accountSettingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPageCoroutine(accountSettingsViewModel, null));
                return Unit.INSTANCE;
            case 5:
                AccountSettingsViewModel accountSettingsViewModel2 = (AccountSettingsViewModel) this.receiver;
                // A launch happens only while historyRequestingMutable is false, so invoking again while it
                // is true starts nothing.
                if (!((Boolean) accountSettingsViewModel2.historyRequestingMutable.getValue()).booleanValue()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(accountSettingsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendRequestJob(accountSettingsViewModel2, null));
                }
                return Unit.INSTANCE;
            case 6:
                ((SettingsViewModel) this.receiver).messageText.setValue(null);
                return Unit.INSTANCE;
            case 7:
                // Forces isLoading to false without checking its current value.
                MutableStateFlow isLoading = ((SettingsViewModel) this.receiver).isLoading;
                Boolean bool = Boolean.FALSE;
                isLoading.getClass();
                isLoading.setValue(bool);
                return Unit.INSTANCE;
            case 8:
                MutableStateFlow selectedSoundView = ((SettingsViewModel) this.receiver).selectedSoundView;
                // The new value is built by StateCopies.copy from the current value and
                // Defaults.EMPTY.
                selectedSoundView.setValue(StateCopies.copy((DiskBitmapLoader) selectedSoundView.getValue(), Defaults.EMPTY));
                return Unit.INSTANCE;
            case 9:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                settingsViewModel.getClass();
                // Ids 9 and 10 both launch BindCodeFetcher on the same receiver with no guard, so
                // each invoke starts a new job.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BindCodeFetcher(settingsViewModel, null));
                return Unit.INSTANCE;
            case 10:
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.receiver;
                settingsViewModel2.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BindCodeFetcher(settingsViewModel2, null));
                return Unit.INSTANCE;
            case 11:
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) this.receiver;
                MessageSoundPlayer messageSoundPlayer = MessageSoundPlayer.INSTANCE;
                // The sound URI is the current value of the preferenceNumTwo flow.
                AppContainer appContainer = settingsViewModel3.appComponent;
                Context context = appContainer.appContext;
                Uri uri = (Uri) ((MutableStateFlow) ((StateFlow) appContainer.preferences.preferenceNumTwo).i).getValue();
                Intrinsics.checkNotNullParameter(context, "context");
                // There are three outcomes: Uri.EMPTY plays nothing, null plays the fallback tone,
                // and any other URI is played through the application context.
                if (!Intrinsics.areEqual(uri, Uri.EMPTY)) {
                    if (uri == null) {
                        messageSoundPlayer.playFallbackTone();
                    } else {
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        messageSoundPlayer.playRingtone(applicationContext, uri);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                ((SettingsViewModel) this.receiver).updateMessageSound(null);
                return Unit.INSTANCE;
            case 13:
                SettingsViewModel settingsViewModel5 = (SettingsViewModel) this.receiver;
                settingsViewModel5.getClass();
                Context context3 = CallRingtonePlayer.appContext;
                AppContainer appContainer3 = settingsViewModel5.appComponent;
                Context context4 = appContainer3.appContext;
                Uri uri2 = (Uri) ((MutableStateFlow) ((StateFlow) appContainer3.preferences.ringtone).i).getValue();
                Intrinsics.checkNotNullParameter(context4, "context");
                // The labeled block lets a missing Ringtone leave the preview with no sound and no
                // log entry.
                preview:
                // No sound configured means silence; no URI falls back to the default ringtone.
                if (!Intrinsics.areEqual(uri2, Uri.EMPTY) && (uri2 != null || (uri2 = RingtoneManager.getDefaultUri(1)) != null)) {
                    Object outcome;
                    try {
                        // stopRingtone runs before a new Ringtone is created and stored in
                        // CallRingtonePlayer.ringtone.
                        CallRingtonePlayer.stopRingtone();
                        Ringtone ringtone = RingtoneManager.getRingtone(context4.getApplicationContext(), uri2);
                        if (ringtone == null) {
                            break preview;
                        }
                        ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(6).setContentType(4).build());
                        CallRingtonePlayer.ringtone = ringtone;
                        ringtone.play();
                        // Stop the preview after a few seconds.
                        outcome = CallRingtonePlayer.handler.postDelayed(new ActionRunnable(0), 3500L);
                    } catch (Throwable th) {
                        // Any Throwable from stopping, creating, configuring or playing becomes a
                        // Result failure. It is logged under the CallRingtonePlayer tag instead of
                        // propagating out of invoke.
                        outcome = ResultKt.createFailure(th);
                    }
                    // On success, outcome holds the Boolean from postDelayed, which is not a
                    // failure, so nothing is logged.
                    Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                    if (failure != null) {
                        Log.w("CallRingtonePlayer", "Не удалось воспроизвести превью звонка", failure);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                ComponentHolder2 componentHolder2 = ((SettingsViewModel) this.receiver).appComponent.preferences;
                // Writes null under the key call_ringtone_uri and also sets preferenceQuinary to
                // null directly.
                componentHolder2.setPreferenceNumTwo(null, "call_ringtone_uri");
                ((MutableStateFlow) componentHolder2.preferenceQuinary).setValue(null);
                return Unit.INSTANCE;
            case 15:
                SettingsViewModel settingsViewModel6 = (SettingsViewModel) this.receiver;
                settingsViewModel6.getClass();
                // Unguarded: each invoke launches a new ProfilePhotoDeleteJob.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfilePhotoDeleteJob(settingsViewModel6, null));
                return Unit.INSTANCE;
            case 16:
                SettingsViewModel settingsViewModel7 = (SettingsViewModel) this.receiver;
                // Launches KeyRotator only while readReceiptState is false. When it is true,
                // invoke does nothing.
                if (!((Boolean) settingsViewModel7.readReceiptState.getValue()).booleanValue()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyRotator(settingsViewModel7, null));
                }
                return Unit.INSTANCE;
            case 17:
                SettingsViewModel settingsViewModel8 = (SettingsViewModel) this.receiver;
                // Launches TokenRefreshCoroutine only while blockState is false.
                if (!((Boolean) settingsViewModel8.blockState.getValue()).booleanValue()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel8), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TokenRefreshCoroutine(settingsViewModel8, null));
                }
                return Unit.INSTANCE;
            case 18:
                SettingsViewModel settingsViewModel9 = (SettingsViewModel) this.receiver;
                settingsViewModel9.getClass();
                // Ids 18 and 19 launch UpdateCheckContinuation and TelegramLinkContinuation
                // respectively, each without any state check.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel9), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckContinuation(settingsViewModel9, null));
                return Unit.INSTANCE;
            case 19:
                SettingsViewModel settingsViewModel10 = (SettingsViewModel) this.receiver;
                settingsViewModel10.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel10), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TelegramLinkContinuation(settingsViewModel10, null));
                return Unit.INSTANCE;
            case 20:
                SettingsViewModel settingsViewModel11 = (SettingsViewModel) this.receiver;
                // Launches DeleteAccountCoroutine only while typingState is false.
                if (!((Boolean) settingsViewModel11.typingState.getValue()).booleanValue()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel11), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAccountCoroutine(settingsViewModel11, null));
                }
                return Unit.INSTANCE;
            case 21:
                MutableStateFlow profileState = ((AuthViewModel2) this.receiver).profileState;
                // Same pattern as id 8: profileState is replaced by a copy built from its current
                // value and Defaults.EMPTY.
                profileState.setValue(StateCopies.copy((DiskBitmapLoader) profileState.getValue(), Defaults.EMPTY));
                return Unit.INSTANCE;
            case 22:
                ((SelectionViewModel) this.receiver).pendingImageMutable.setValue(null);
                return Unit.INSTANCE;
            case 23:
                SelectionViewModel selectionViewModel = (SelectionViewModel) this.receiver;
                MutableStateFlow selectedIds = selectionViewModel.selectedIdsMutable;
                // The ids come from the current feed list, and duplicate user ids collapse once
                // placed in the Set.
                Iterable iterable = (Iterable) ((MutableStateFlow) selectionViewModel.feedState.i).getValue();
                // Capacity comes from collectionSizeOrDefault: the collection's size, or 10 for an
                // Iterable that is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Contact contact : (Iterable<Contact>) iterable) {
                    arrayList.add(Long.valueOf(contact.userId));
                }
                Set idSet = CollectionsKt.toSet(arrayList);
                selectedIds.getClass();
                // Replaces the whole selection with every contact in the feed, regardless of what
                // was selected before.
                selectedIds.setValue(idSet);
                return Unit.INSTANCE;
            case 24:
                MutableStateFlow selectedIds2 = ((SelectionViewModel) this.receiver).selectedIdsMutable;
                // Clears the selection by replacing it with an empty set.
                Set emptySet = SetsKt.emptySet();
                selectedIds2.getClass();
                selectedIds2.setValue(emptySet);
                return Unit.INSTANCE;
            case 25:
                View view = (View) this.receiver;
                int sdkInt = Build.VERSION.SDK_INT;
                // A0.h_2.a is called only on API 30 and above. The session lookup below also runs
                // for API 29.
                if (sdkInt >= 30) {
                    A0.h_2.a(view, 1);
                }
                // Below API 29 this case returns null instead of Unit, before any session is
                // looked up.
                if (sdkInt < 29) {
                    return null;
                }
                // A wrapper is built only when a session exists. On API 29 and above with no
                // session, the result is also null.
                ContentCaptureSession contentCaptureSession = A0.g_2.a(view);
                if (contentCaptureSession == null) {
                    wrap = null;
                } else {
                    wrap = new A0.e_2(contentCaptureSession, view);
                }
                return wrap;
            case 26:
                x0.s_2 focusableView = (x0.s_2) this.receiver;
                // clearFocus is called only when the view is focused or holds a focused
                // descendant.
                if (focusableView.isFocused() || focusableView.hasFocus()) {
                    focusableView.clearFocus();
                }
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 26 casts the receiver to x0.s_2 and returns the result of
                // w().
                return ((x0.s_2) this.receiver).w();
        }
    }
}
