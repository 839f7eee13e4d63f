/*
 * Composable slot content for an account settings screen, with the branch chosen by kind. Kind 0
 * draws one text button whose ChatActionLambda callback holds the view model and both states, and
 * remembers that callback across recompositions. Any other kind draws a row of text buttons. If
 * the Contact in codeState has a non-blank localAlias, the row first gets a button whose
 * ActionRunner holds the view model and linkState. It always ends with a button whose
 * StateResetAction2 wraps linkState. Composition itself only reads codeState; state changes happen
 * in the callbacks.
 */
package app.ui2;

import app.dispatch.ActionRunner;
import app.compose.SlotHelpers;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.chat.AccountSettingsViewModel;
import app.model.Contact;
import app.ui.NavHelpers;

/**
 * device is the view model. codeState holds a Contact or null in the row branch. linkState is only
 * captured by the callbacks, never read during composition.
 */
public final class PairingSectionAction implements Function2 {
    public final int kind;
    public final AccountSettingsViewModel device;
    public final MutableState codeState;
    public final MutableState linkState;

    public PairingSectionAction(AccountSettingsViewModel accountSettingsViewModel, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.device = accountSettingsViewModel;
        this.codeState = mutableState;
        this.linkState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 is an int of flags. When it masked with 3 equals 2 and composer.getSkipping() holds,
                // the body is skipped and only composer.skipToGroupEnd() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-323021161);
                    AccountSettingsViewModel viewModel = this.device;
                    // Only the view model instance and the codeState object are checked, so these
                    // two decide when the remembered callback is replaced.
                    boolean changed = composer.changedInstance(viewModel) | composer.changed(this.codeState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The callback is built on the first pass or when one of the checked
                        // inputs changes. Other recompositions reuse the stored instance.
                        rememberedValue = new ChatActionLambda((Object) viewModel, (Object) this.codeState, (Object) this.linkState, 17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 voidAction = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(voidAction, (Modifier) null, false, null, null, null, null, null, null, (Function3) ThemeTokens.labelStyle, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                // Same skip check as the kind 0 branch. When it holds, the existing row is left as
                // it is.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion = Modifier.Companion;
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
                    int i = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionContext = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the row's layout node: created on first composition, reused
                    // afterwards. It is closed by endNode after both buttons.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    UiCalls.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                    UiCalls.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionContext);
                    Function2 composeNodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it changed, as in the
                    // node setup of the other cards.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), i)) {
                        NavHelpers.recordGroup(i, composer2, i, composeNodeSetter3);
                    }
                    UiCalls.set(composer2, ComposeUiNode.Companion.getSetModifier(), materializeModifier);
                    composer2.startReplaceGroup(2103844749);
                    // Reading codeState here makes the row recompose when the contact changes. A
                    // null contact is handled like a contact with no alias.
                    Contact contact = (Contact) this.codeState.getValue();
                    String localAlias;
                    if (contact != null) {
                        localAlias = contact.localAlias;
                    } else {
                        localAlias = null;
                    }
                    Object empty = Composer.Companion.getEmpty();
                    MutableState mutableState = this.linkState;
                    // Example: an alias of only spaces is blank, so the row shows just the final
                    // button. An alias of x1 gives two buttons.
                    if (localAlias != null && !StringsKt.isBlank(localAlias)) {
                        composer2.startReplaceGroup(2103847464);
                        AccountSettingsViewModel viewModel = this.device;
                        // This callback is keyed only on the view model instance. linkState is
                        // captured when the callback is first built.
                        boolean changed2 = composer2.changedInstance(viewModel);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ActionRunner(16, viewModel, mutableState);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        Function0 voidAction = (Function0) rememberedValue2;
                        composer2.endReplaceGroup();
                        ButtonKt.TextButton(voidAction, (Modifier) null, false, null, null, null, null, null, null, (Function3) ThemeTokens.captionStyle, composer2, 805306368, 510);
                    }
                    // The remembered value from SlotHelpers.nextGroupSlot is compared only with
                    // empty, with no change keys. The reset callback is therefore created once and
                    // then reused for as long as this slot exists.
                    Object rememberedValue3 = SlotHelpers.nextGroupSlot(2103854522, composer2, false);
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new StateResetAction2(mutableState, 29);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 voidAction2 = (Function0) rememberedValue3;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(voidAction2, (Modifier) null, false, null, null, null, null, null, null, (Function3) ThemeTokens.buttonStyle, composer2, 805306374, 510);
                    // Closes the row node opened above. Both buttons are its children.
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
