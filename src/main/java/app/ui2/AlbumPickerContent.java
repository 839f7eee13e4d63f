/*
 * Builds the body of a scaffold screen from the padding the scaffold passes in. It lays out a
 * full-size column holding a list that takes the remaining height, with a full-width button below
 * it. The list content and the button's click action are cached in the composition and rebuilt
 * when the objects they depend on change. The button is enabled only while readyState is true and
 * busyState is false, and its label comes from a StateContent lambda built on busyState.
 */
package app.ui2;

import androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.ButtonKt;

import kotlin.jvm.functions.Function3;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.chat.AuthViewModel;
import app.ui.NavHelpers;

public final class AlbumPickerContent implements Function3 {

    public final ManagedActivityResultLauncher launcher;

    public final MutableState albumState;

    public final AuthViewModel viewModel;

    public final MutableState selectionState;

    public final MutableState previewState;

    public final MutableState readyState;

    public final MutableState errorState;

    public final MutableState expandedState;

    /**
     * Receives the result of the button action. It is captured by ContactActions and is part of
     * that action's cache key.
     */
    public final Function1 onResult;

    public final MutableState pickerState;

    public final MutableState nameState;

    public final MutableState descriptionState;

    public final MutableState busyState;

    public AlbumPickerContent(ManagedActivityResultLauncher launcher, MutableState albumState, AuthViewModel viewModel, MutableState selectionState,
                              MutableState previewState, MutableState readyState, MutableState errorState,
                              MutableState expandedState, Function1 onResult, MutableState pickerState,
                              MutableState nameState, MutableState descriptionState, MutableState busyState) {
        this.launcher = launcher;
        this.albumState = albumState;
        this.viewModel = viewModel;
        this.selectionState = selectionState;
        this.previewState = previewState;
        this.readyState = readyState;
        this.errorState = errorState;
        this.expandedState = expandedState;
        this.onResult = onResult;
        this.pickerState = pickerState;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues scaffoldPadding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // padding must not be null; checkNotNullParameter throws before any composition work
        // starts.
        Intrinsics.checkNotNullParameter(scaffoldPadding, "padding");
        // Skip when the padding did not change and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scaffoldPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            // The test needs bits 0x02 and 0x10 set and bit 0x01 clear. Example: changed 16 with
            // unchanged padding gives 16|2 = 18, which skips when the composer allows it; a set
            // force bit always runs the body.
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // The chain fills the screen, applies the scaffold padding, then IME padding so the
            // column stays above the on-screen keyboard, then Ui2Calls.paddingHV with 12.
            Modifier columnModifier = Ui2Calls.paddingHV(WindowInsetsPadding_skikoKt.imePadding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), scaffoldPadding)), 12, 0.0F, 2);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The Column is laid out inline here. The code fetches the key hash, composition
            // locals and materialized modifier, then creates or reuses the layout node before
            // setting its properties. The node stays open until endNode at the end of the else
            // branch.
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is created only while inserting on first composition; on recomposition
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node, or when it differs from the remembered
            // value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                NavHelpers.recordGroup(currentCompositeKeyHash, composer, currentCompositeKeyHash, keyHashSetter);
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Weight 1 with fill true lets the list take all the height the button leaves, which
            // keeps the button at the bottom.
            Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            float spacing = 8;
            // The spacing of 8 goes to both the content-padding helper and the arrangement helper.
            PaddingValues contentPadding = Ui2Calls.paddingValuesHV(0.0F, spacing, 1);
            Arrangement.HorizontalOrVertical verticalArrangement = Ui2Calls.spacedBy(spacing);
            composer.startReplaceGroup(-386106267);
            // CommentsListLambda is keyed on the launcher and view model by identity and on the
            // listed state holders by equals.
            boolean invalid = composer.changedInstance(this.launcher) | composer.changed(this.albumState) | composer.changedInstance(this.viewModel) | composer.changed(this.selectionState) | composer.changed(this.previewState) | composer.changed(this.readyState) | composer.changed(this.errorState) | composer.changed(this.expandedState);
            Object rememberedContent = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (invalid || rememberedContent == emptySlot) {
                rememberedContent = new CommentsListLambda(this.viewModel, this.launcher, this.pickerState, this.albumState, this.nameState, this.descriptionState, this.selectionState, this.previewState, this.readyState, this.errorState, this.expandedState);
                composer.updateRememberedValue(rememberedContent);
            }
            Function1 listContent = (Function1) rememberedContent;
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, verticalArrangement, null, null, false, null, listContent, composer, 24960, 490);

            // Both states are read during composition, so the enabled flag updates when either one
            // changes. Example: busy false and ready true enables the button; any other
            // combination disables it.
            boolean enabled = !((Boolean) this.busyState.getValue()) && ((Boolean) this.readyState.getValue());
            Modifier buttonModifier = Ui2Calls.paddingHV(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 16, 1);
            composer.startReplaceGroup(-385812786);
            boolean invalidAction = composer.changedInstance(this.viewModel) | composer.changed(this.onResult);
            Object rememberedAction = composer.rememberedValue();
            if (invalidAction || rememberedAction == emptySlot) {
                // Keyed on viewModel identity and onResult equality. It also captures the name and
                // description states, with 4 as its last argument.
                rememberedAction = new ContactActions(this.viewModel, this.nameState, this.descriptionState, this.onResult, 4);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 onClick = (Function0) rememberedAction;
            composer.endReplaceGroup();
            // rememberComposableLambda caches the label content under its own key; the label is
            // built from busyState through StateContent.
            ButtonKt.Button(onClick, buttonModifier, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2117256338, true, new StateContent(this.busyState, 5), composer, 54), composer, 805306416, 504);
            // Closes the Column node opened by startReusableNode; every path through the else
            // branch must reach this call.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
