package app.ui2;

import android.content.Context;

import app.secure.ImageKt;
import app.chat.SettingsViewModel;
import viewmodel.UpdateIdle;
import app.chat.UpdateReady;
import app.chat.UpdateState;

/**
 * Acts only when eventState holds an UpdateReady. Any other state, including null, returns with no
 * side effects.
 */
public final class InstallPermissionEffect extends c6.i_2 implements j6.e_2 {
    public final Context context;
    public final SettingsViewModel viewModel;
    public final L.b0_2 eventState;

    public InstallPermissionEffect(Context context, SettingsViewModel settingsViewModel, L.b0_2 eventState, a6.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = settingsViewModel;
        this.eventState = eventState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v6.z_2 coroutineScope = (v6.z_2) obj;
        // Each call builds a fresh instance through l and runs o once. There is no suspension
        // point.
        InstallPermissionEffect effect = (InstallPermissionEffect) l((a6.d_2) obj2, coroutineScope);
        W5.z_2 unit = W5.z_2.a;
        effect.o(unit);
        return unit;
    }

    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object obj) {
        return new InstallPermissionEffect(this.context, this.viewModel, this.eventState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        b6.a_2 coroutineSingletons = b6.a_2.COROUTINE_SUSPENDED;
        O2.w_2.H(obj);
        UpdateState updateState = (UpdateState) this.eventState.getValue();
        UpdateReady updateReady = updateState instanceof UpdateReady ? (UpdateReady) updateState : null;
        W5.z_2 unit = W5.z_2.a;
        if (updateReady == null) {
            return unit;
        }
        Context context = this.context;
        k6.j_2.f(context, "context");
        // Without install permission the user is sent to settings, and the apk is not retried from
        // here.
        if (context.getPackageManager().canRequestPackageInstalls()) {
            ImageKt.installApk(context, updateReady.apkFile);
        } else {
            ImageKt.openInstallSettings(context);
        }
        // The reset runs on both paths. After opening settings the ready update is dropped and
        // contactsState returns to UpdateIdle.
        SettingsViewModel settingsViewModel = this.viewModel;
        settingsViewModel.isLoading.k(null, Boolean.FALSE);
        settingsViewModel.contactsState.k(null, UpdateIdle.INSTANCE);
        return unit;
    }
}
