/*
 * Click handler with two behaviors picked by switching_field. Variant 0 sends the current
 * selection: it acts only when the busy flag in other is false and the selection Set is non-empty,
 * sets the flag, then launches SendPhotosJob in scope. Variant 1 clears two flags and either
 * requests location permissions through the launcher or, if either permission is already granted,
 * resets pending and tag, marks substance true and launches LocationFetchJob. The same fields hold
 * different types per variant: selection is a Set in variant 0 and a Boolean flag in variant 1.
 */
package app.ui2;

import app.chat.ui.AttachmentUi;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.chat.ChatViewModel2;

import java.util.Set;

/**
 * Two behaviours share this class: the first constructor sets switching_field to 1 and the second
 * sets it to 0. others holds a ManagedActivityResultLauncher in variant 1 and a Function1 in variant 0. c() casts it on that
 * basis, so this pairing must hold.
 */
public final class LocationPermissionAction implements Function0 {
    public final int switching_field;
    public final MutableState other;
    public final MutableState selection;
    public final Context context;
    public final Object others;
    public final CoroutineScope scope;
    public final MutableState pending;
    public final MutableState tag;
    public final MutableState substance;
    public final ChatViewModel2 chatViewModel;

    public LocationPermissionAction(
        MutableState other,
        MutableState selection,
        Context context,
        ManagedActivityResultLauncher resultLauncher,
        CoroutineScope scope,
        MutableState pending,
        MutableState tag,
        MutableState substance,
        ChatViewModel2 chatViewModel
    ) {
        this.switching_field = 1;
        this.other = other;
        this.selection = selection;
        this.context = context;
        this.others = resultLauncher;
        this.scope = scope;
        this.pending = pending;
        this.tag = tag;
        this.substance = substance;
        this.chatViewModel = chatViewModel;
    }

    public LocationPermissionAction(
        CoroutineScope scope,
        MutableState other,
        MutableState selection,
        Function1 function1,
        MutableState pending,
        MutableState tag,
        ChatViewModel2 chatViewModel,
        Context context,
        MutableState substance
    ) {
        this.switching_field = 0;
        this.scope = scope;
        this.other = other;
        this.selection = selection;
        this.others = function1;
        this.pending = pending;
        this.tag = tag;
        this.chatViewModel = chatViewModel;
        this.context = context;
        this.substance = substance;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                {
                    MutableState other = this.other;
                    if (!(Boolean) other.getValue()) {
                        MutableState selection = this.selection;
                        if (!((Set) selection.getValue()).isEmpty()) {
                            // Setting the flag before launching means a second invoke while it
                            // stays true returns without starting another job.
                            other.setValue(Boolean.TRUE);
                            MutableState pending = this.pending;
                            MutableState tag = this.tag;
                            ChatViewModel2 chatViewModel = this.chatViewModel;
                            Context context = this.context;
                            MutableState substance = this.substance;
                            Function1 function1 = (Function1) this.others;
                            SendPhotosJob selectedItemsTask = new SendPhotosJob(function1, pending, selection, other, tag, chatViewModel, context, substance);
                            // The job runs in the given scope with default start, so cancelling
                            // that scope cancels the send.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) selectedItemsTask);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AttachmentUi.setFlagValue(this.other, false);
                    Boolean no = Boolean.FALSE;
                    this.selection.setValue(no);
                    Context context = this.context;
                    // Ask for location access unless fine or coarse location is already granted.
                    if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0
                            && context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0) {
                        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"};
                        ((ManagedActivityResultLauncher) this.others).launch(permissions);
                    } else {
                        ChatViewModel2 chatViewModel = this.chatViewModel;
                        MutableState pending = this.pending;
                        // pending and tag are cleared and substance set true before the job
                        // starts, so observers of these states see the reset values before
                        // LocationFetchJob runs.
                        pending.setValue(null);
                        MutableState tag = this.tag;
                        tag.setValue(no);
                        Boolean yes = Boolean.TRUE;
                        MutableState substance = this.substance;
                        substance.setValue(yes);
                        LocationFetchJob locationFetchTask = new LocationFetchJob(context, chatViewModel, substance, pending, tag);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) locationFetchTask);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
