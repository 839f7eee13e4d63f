/*
 * Composes a screen body inside the padding it is given: a full-size column holding a weighted
 * LazyColumn and a full-width TextButton below it. The list content comes from a remembered
 * SettingsListBuilder that captures the launcher, view model, clipboard, context and most of the
 * state holders. The button's click comes from a remembered ChatActionLambda over the password,
 * result and error-message states. The column node is built by hand: started, filled with measure
 * policy, locals, key hash and modifier, then closed by endNode after both children. Those calls
 * must stay in that order.
 */
package app.ui2;

import androidx.compose.ui.platform.ClipboardManager;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.material3.ButtonKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.UiCalls;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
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

public final class ContactScreenContent implements Function3 {

    /**
     * State holders and services captured from the enclosing screen. Only enabledState is read
     * here; the rest are handed to the list builder and button lambdas.
     */
    public final MutableState nameState;
    public final ManagedActivityResultLauncher resultLauncher;
    public final MutableState descriptionState;
    public final StatusViewModel viewModel;
    public final MutableState errorState;
    public final MutableState channelState;
    public final MutableState passwordState;
    public final ClipboardManager contactStore;
    public final MutableState busyState;
    public final Context context;
    public final MutableState inviteState;
    public final MutableState saveState;
    public final MutableState enabledState;
    public final MutableState resultState;
    public final MutableState errorMessageState;

    public ContactScreenContent(MutableState mutableState, ManagedActivityResultLauncher resultLauncher, MutableState mutableState2, StatusViewModel statusViewModel, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, ClipboardManager contactStore, MutableState mutableState6, Context context, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11) {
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
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // Skips only when the padding is known to be unchanged. Example: intValue 16 has no
        // padding bits, so the padding is compared. If unchanged, 16|2 = 18 and 18 & 19 = 18, so
        // it skips while the composer allows. If changed, 16|4 = 20 and 20 & 19 = 16, so it
        // recomposes.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // fillMaxSize comes first, then the given padding, then a further 12 from
            // Ui2Calls.paddingHV.
            Modifier m = Ui2Calls.paddingHV(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), paddingValues), 12, 0.0f, 2);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, m);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the column's layout node; every child emitted before endNode becomes a child
            // of this column.
            composer.startReusableNode();
            // A first composition creates the node; a recomposition reuses the existing one.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            Function2 compositeKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a setter call on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                NavHelpers.recordGroup(i, composer, i, compositeKeyHashSetter);
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialize);
            // Weight 1 with fill set gives the list all the height left after the button.
            Modifier sheetModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            PaddingValues paddingVertical = Ui2Calls.paddingValuesHV(0.0f, 8, 1);
            Arrangement.HorizontalOrVertical spacedBy = Ui2Calls.spacedBy(8);
            // This group wraps the remembered list content. It must be closed by composer.endReplaceGroup()
            // before LazyColumn is called.
            composer.startReplaceGroup(352194891);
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
            ClipboardManager contactStore = this.contactStore;
            boolean changedInstance = changed5 | composer.changedInstance(contactStore);
            MutableState mutableState6 = this.busyState;
            boolean changed6 = changedInstance | composer.changed(mutableState6);
            Context context = this.context;
            boolean changedInstance2 = changed6 | composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // The builder is rebuilt when any keyed value changes or nothing is remembered yet.
            // inviteState and saveState are passed in but not checked as keys.
            if (changedInstance2 || rememberedValue == composerEmpty) {
                rememberedValue = new SettingsListBuilder(this.resultLauncher, mutableState, this.viewModel, mutableState2, mutableState3, mutableState4, mutableState5, contactStore, mutableState6, context, this.inviteState, this.saveState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(sheetModifier, null, paddingVertical, false, spacedBy, null, null, false, null, function1, composer, 24960, 490);
            State composeState = this.enabledState;
            // The button is enabled only while enabledState holds false.
            boolean z = !((Boolean) composeState.getValue()).booleanValue();
            Modifier m2 = Ui2Calls.paddingHV(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 16, 1);
            composer.startReplaceGroup(352480430);
            boolean changed7 = composer.changed(mutableState5);
            Object rememberedValue2 = composer.rememberedValue();
            // Keyed only on the password state; resultState and errorMessageState are captured
            // when the lambda is first created.
            if (changed7 || rememberedValue2 == composerEmpty) {
                rememberedValue2 = new ChatActionLambda(mutableState5, this.resultState, this.errorMessageState);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // The label is a remembered composable lambda that reads enabledState and the password
            // state.
            ButtonKt.TextButton(function0, m2, z, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1285057396, true, new ScreenContentLambda(0, composeState, mutableState5), composer, 54), composer, 805306416, 504);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
