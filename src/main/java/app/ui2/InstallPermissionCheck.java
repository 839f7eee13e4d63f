/*
 * Coroutine body that acts on a finished update download. If the install state holds an
 * UpdateReady, it either starts installing that APK or opens the install-permission settings. It
 * then clears the permission flag and sets the view model back to UpdateIdle. The body has no
 * suspension point, so each run completes in one pass.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.secure.ImageKt;
import app.chat.DashboardViewModel;
import app.chat.UpdateIdle;
import app.chat.UpdateReady;
import app.chat.UpdateState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InstallPermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final DashboardViewModel $viewModel;
    public final MutableState $installState;
    public final MutableState $permissionGranted;

    public InstallPermissionCheck(Context context, DashboardViewModel viewModel, MutableState mutableState, MutableState mutableState2, Continuation eVar) {
        super(2, eVar);
        this.$context = context;
        this.$viewModel = viewModel;
        this.$installState = mutableState;
        this.$permissionGranted = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object eVar) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invoke builds a fresh copy with the same captured values through create, so runs
        // never share progress. The scope argument itself is not kept.
        InstallPermissionCheck task = (InstallPermissionCheck) create(scope, (Continuation) eVar);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned. This works because the
        // body never suspends.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation eVar) {
        return new InstallPermissionCheck(this.$context, this.$viewModel, this.$installState, this.$permissionGranted, eVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of running the body.
        ResultKt.throwOnFailure(obj);
        UpdateState state = (UpdateState) this.$installState.getValue();
        UpdateReady ready;
        if (state instanceof UpdateReady) {
            ready = (UpdateReady) state;
        } else {
            ready = null;
        }
        // Any state other than UpdateReady leaves everything untouched, including
        // permissionGranted and the screen flow.
        if (ready == null) {
            return Unit.INSTANCE;
        }
        Context context = this.$context;
        // Install directly when allowed, otherwise ask for the install permission
        if (context.getPackageManager().canRequestPackageInstalls()) {
            ImageKt.installApk(context, ready.apkFile);
        } else {
            ImageKt.openInstallPermissionSettings(context);
        }
        // Reached after both branches. The ready state is cleared even when only the settings
        // screen was opened.
        this.$permissionGranted.setValue(Boolean.FALSE);
        this.$viewModel.screenFlow.setValue(UpdateIdle.INSTANCE);
        return Unit.INSTANCE;
    }
}
