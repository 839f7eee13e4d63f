/*
 * Coroutine body, started from a Compose effect, that acts on an UpdateReady value in eventState.
 * It either installs that value's APK or opens the system's install-permission settings, and then
 * resets the view model's loading flag and update state. create copies the three captured
 * references into a fresh instance for each run. invoke then drives invokeSuspend once; the body
 * has no suspension point, so the check, the install step and the reset all finish inside that one
 * call.
 */
package app.ui2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.secure.ImageKt;
import app.chat.SettingsViewModel;
import app.chat.UpdateIdle;
import app.chat.UpdateReady;
import app.chat.UpdateState;

public final class InstallPermissionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final SettingsViewModel viewModel;
    /**
     * Read here and never written; only an UpdateReady value triggers any work.
     */
    public final MutableState eventState;

    public InstallPermissionEffect(Context context, SettingsViewModel settingsViewModel, MutableState eventState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = settingsViewModel;
        this.eventState = eventState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        InstallPermissionEffect effect = (InstallPermissionEffect) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstallPermissionEffect(this.context, this.viewModel, this.eventState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        UpdateState updateState = (UpdateState) this.eventState.getValue();
        UpdateReady updateReady = updateState instanceof UpdateReady ? (UpdateReady) updateState : null;
        Unit unit = Unit.INSTANCE;
        // Null, UpdateIdle or any other non-UpdateReady state returns at once and leaves isLoading
        // and updateState untouched.
        if (updateReady == null) {
            return unit;
        }
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // canRequestPackageInstalls reports whether the user has let this app request package
        // installs; only then is apkFile handed to installApk.
        if (context.getPackageManager().canRequestPackageInstalls()) {
            ImageKt.installApk(context, updateReady.apkFile);
        } else {
            ImageKt.openInstallSettings(context);
        }
        // The reset runs on both paths. After opening settings the ready update is dropped and
        // updateState returns to UpdateIdle.
        SettingsViewModel settingsViewModel = this.viewModel;
        settingsViewModel.isLoading.setValue(Boolean.FALSE);
        settingsViewModel.updateState.setValue(UpdateIdle.INSTANCE);
        return unit;
    }
}
