/*
 * Coroutine body that handles the current value of eventState once per run and clears the view
 * model's errorMessage flow after handling a link or an error. create stores the scope argument in
 * coroutineScope on a fresh instance, and invoke then runs invokeSuspend directly. The body never
 * suspends, so handling completes inside that call.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.chat.ErrorResult;
import app.chat.MarkerInterface;
import app.chat.OpenLinkResult;
import app.chat.SettingsViewModel;

/**
 * Consumes one event from eventState. OpenLinkResult opens the url and ErrorResult shows its
 * message. Null does nothing; any other MarkerInterface type throws NoWhenBranchMatchedException.
 */
public final class UrlOpenEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;
    public final MutableState eventState;
    public final MutableState messageState;
    public final Context context;
    /**
     * Set by create before invokeSuspend reads it.
     */
    public Object coroutineScope;

    public UrlOpenEffect(SettingsViewModel settingsViewModel, MutableState eventState, MutableState messageState, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.eventState = eventState;
        this.messageState = messageState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        UrlOpenEffect effect = (UrlOpenEffect) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UrlOpenEffect urlOpenEffect = new UrlOpenEffect(this.viewModel, this.eventState, this.messageState, this.context, continuation);
        urlOpenEffect.coroutineScope = obj;
        return urlOpenEffect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure passed in as the resume value before any state is touched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        MarkerInterface markerInterface = (MarkerInterface) this.eventState.getValue();
        boolean z = markerInterface instanceof OpenLinkResult;
        SettingsViewModel settingsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = settingsViewModel.errorMessage;
        MutableState snapshotMutableState = this.messageState;
        if (z) {
            // messageState is cleared before the link is opened, so an earlier message is not left
            // showing.
            snapshotMutableState.setValue(null);
            Context context = this.context;
            try {
                // An ACTION_VIEW intent on the parsed url leaves the choice of handling app to the
                // system.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((OpenLinkResult) markerInterface).url)));
            } catch (Throwable th) {
                // Any Throwable from startActivity, such as ActivityNotFoundException when no app
                // handles the url, is caught and wrapped, and the wrapped value is discarded, so
                // the effect still reaches the errorMessage reset.
                ResultKt.createFailure(th);
            }
            mutableStateFlow.setValue(null);
        } else if (markerInterface instanceof ErrorResult) {
            // The error's message is moved into messageState, and errorMessage is then cleared as
            // in the link branch.
            snapshotMutableState.setValue(((ErrorResult) markerInterface).message);
            mutableStateFlow.setValue(null);
        } else if (markerInterface != null) {
            // Reached only for a non-null event of neither type; a null event falls through and
            // leaves messageState and errorMessage unchanged.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
