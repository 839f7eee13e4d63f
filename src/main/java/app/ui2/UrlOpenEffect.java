package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.chat.ErrorResult;
import app.chat.MarkerInterface;
import app.chat.OpenLinkResult;
import app.chat.SettingsViewModel;

/**
 * Consumes one event from eventState. OpenLinkResult opens the url and ErrorResult shows its
 * message. Null does nothing; any other MarkerInterface type throws A6.D_2.
 */
public final class UrlOpenEffect extends c6.i_2 implements j6.e_2 {
    public final SettingsViewModel viewModel;
    public final L.b0_2 eventState;
    public final L.b0_2 messageState;
    public final Context context;
    public Object coroutineScope;

    public UrlOpenEffect(SettingsViewModel settingsViewModel, L.b0_2 eventState, L.b0_2 messageState, Context context, a6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.eventState = eventState;
        this.messageState = messageState;
        this.context = context;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v6.z_2 scope = (v6.z_2) obj;
        UrlOpenEffect effect = (UrlOpenEffect) l((a6.d_2) obj2, scope);
        W5.z_2 unit = W5.z_2.a;
        effect.o(unit);
        return unit;
    }

    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object obj) {
        UrlOpenEffect urlOpenEffect = new UrlOpenEffect(this.viewModel, this.eventState, this.messageState, this.context, continuation);
        urlOpenEffect.coroutineScope = obj;
        return urlOpenEffect;
    }

    @Override
    public final Object o(Object obj) {
        b6.a_2 coroutineSingletons = b6.a_2.COROUTINE_SUSPENDED;
        O2.w_2.H(obj);
        v6.z_2 coroutineScope = (v6.z_2) this.coroutineScope;
        MarkerInterface markerInterface = (MarkerInterface) this.eventState.getValue();
        boolean z = markerInterface instanceof OpenLinkResult;
        SettingsViewModel settingsViewModel = this.viewModel;
        y6.c0_2 mutableStateFlow = settingsViewModel.errorMessage;
        L.b0_2 snapshotMutableState = this.messageState;
        if (z) {
            // The shown message is cleared before the link is opened.
            snapshotMutableState.setValue(null);
            Context context = this.context;
            try {
                // Any Throwable from parsing the url or starting the activity is caught and passed
                // to O2.w_2.l. This includes the case where no activity handles the intent.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((OpenLinkResult) markerInterface).url)));
            } catch (Throwable th) {
                O2.w_2.l(th);
            }
            // errorMessage is set to null after each handled event, whether or not the link
            // opened.
            mutableStateFlow.j(null);
        } else if (markerInterface instanceof ErrorResult) {
            snapshotMutableState.setValue(((ErrorResult) markerInterface).message);
            mutableStateFlow.j(null);
        } else if (markerInterface != null) {
            throw new A6.D_2();
        }
        return W5.z_2.a;
    }
}
