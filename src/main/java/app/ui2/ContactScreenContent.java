package app.ui2;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.ui.NavHelpers;
import app.chat.StatusViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scaffold body for the contact screen. It is a padded column holding a lazy list of form items,
 * with a full-width action button under it.
 */
public final class ContactScreenContent implements Function3 {

    public final MutableState nameState;
    public final d.h_2 resultLauncher;
    public final MutableState descriptionState;
    public final StatusViewModel viewModel;
    public final MutableState errorState;
    public final MutableState channelState;
    public final MutableState passwordState;
    public final x0.e0_2 contactStore;
    public final MutableState busyState;
    public final Context context;
    public final MutableState inviteState;
    public final MutableState saveState;
    public final MutableState enabledState;
    public final MutableState resultState;
    public final MutableState errorMessageState;

    public ContactScreenContent(MutableState mutableState, d.h_2 resultLauncher, MutableState mutableState2, StatusViewModel statusViewModel, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, x0.e0_2 contactStore, MutableState mutableState6, Context context, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11) {
        this.nameState = mutableState;
        this.resultLauncher = resultLauncher;
        this.descriptionState = mutableState2;
        this.viewModel = statusViewModel;
        this.errorState = mutableState3;
        this.channelState = mutableState4;
        this.passwordState = mutableState5;
        this.contactStore = contactStore;
        this.busyState = mutableState6;
        this.context = context;
        this.inviteState = mutableState7;
        this.saveState = mutableState8;
        this.enabledState = mutableState9;
        this.resultState = mutableState10;
        this.errorMessageState = mutableState11;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // The whole body is skipped when the changed flags say padding is unchanged and the
        // composer allows skipping. Otherwise the column and its children are emitted again.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            X.n_2 modifierCompanion = X.n_2.a;
            Modifier m = PaddingKt.k(PaddingKt.padding(SizeKt.c, paddingValues), 12, 0.0f, 2);
            s.s_2 measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, X.b_2.u, composer, 0);
            int i = composer.P;
            L.m0_2 compositionLocalMap = composer.m();
            Modifier materialize = ComposedModifierKt.d(composer, m);
            w0.k_2.g.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused and only updated.
            if (composer.O) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.U(composer, w0.j_2.f, measurePolicy);
            L.d_2.U(composer, w0.j_2.e, compositionLocalMap);
            w0.h_2 compositeKeyHashSetter = w0.j_2.g;
            // The composite key hash is written on insertion or when the remembered value differs
            // from the current key. This avoids rewriting an unchanged key.
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                NavHelpers.recordGroup(i, composer, i, compositeKeyHashSetter);
            }
            L.d_2.U(composer, w0.j_2.d, materialize);
            Modifier sheetModifier = s.t_2.c();
            s.M_2 paddingVertical = PaddingKt.a(0.0f, 8, 1);
            s.h_2 spacedBy = Arrangement.g(8);
            // This group wraps the remembered list content. It must be closed by composer.q(false)
            // before LazyColumn is called.
            composer.V(352194891);
            MutableState mutableState = this.nameState;
            boolean changed = composer.changed(mutableState) | composer.changedInstance(this.resultLauncher);
            MutableState mutableState2 = this.descriptionState;
            boolean changed2 = changed | composer.changed(mutableState2) | composer.changedInstance(this.viewModel);
            MutableState mutableState3 = this.errorState;
            boolean changed3 = changed2 | composer.changed(mutableState3);
            MutableState mutableState4 = this.channelState;
            boolean changed4 = changed3 | composer.changed(mutableState4);
            MutableState mutableState5 = this.passwordState;
            boolean changed5 = changed4 | composer.changed(mutableState5);
            x0.e0_2 contactStore = this.contactStore;
            boolean changedInstance = changed5 | composer.changedInstance(contactStore);
            MutableState mutableState6 = this.busyState;
            boolean changed6 = changedInstance | composer.changed(mutableState6);
            Context context = this.context;
            boolean changedInstance2 = changed6 | composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            L.V_2 composerEmpty = L.l_2.a;
            // The list lambda is rebuilt on first composition or when any checked input changes.
            // Those inputs are the name, description, error, channel, password and busy states,
            // plus the launcher, view model, store and context. Otherwise the remembered instance
            // is reused, so LazyColumn gets the same function object across recompositions.
            if (changedInstance2 || rememberedValue == composerEmpty) {
                rememberedValue = new ComposableSingletons(this.resultLauncher, mutableState, this.viewModel, mutableState2, mutableState3, mutableState4, mutableState5, contactStore, mutableState6, context, this.inviteState, this.saveState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.q(false);
            LazyDslKt.LazyColumn(sheetModifier, null, paddingVertical, false, spacedBy, null, null, false, function1, composer, 24960, 234);
            State composeState = this.enabledState;
            // The button is enabled only while enabledState holds false.
            boolean z = !((Boolean) composeState.getValue()).booleanValue();
            Modifier m2 = PaddingKt.k(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 16, 1);
            composer.V(352480430);
            // The click handler is recreated only when passwordState changes. Otherwise the
            // remembered handler is reused.
            boolean changed7 = composer.changed(mutableState5);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed7 || rememberedValue2 == composerEmpty) {
                rememberedValue2 = new ChatActionLambda(mutableState5, this.resultState, this.errorMessageState);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composer.q(false);
            // The button label is a remembered composable that reads enabledState and
            // passwordState. This lets the label follow those states without rebuilding the
            // button's arguments.
            I.f1_2.h(function0, m2, z, null, null, null, null, null, null, T.f_2.b(-1285057396, new ScreenContentLambda(0, composeState, mutableState5), composer), composer, 805306416, 504);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
