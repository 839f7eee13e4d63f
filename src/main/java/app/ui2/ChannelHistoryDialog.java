/*
 * Composable body of a dialog's content: it emits one Column node holding a warning text and, for
 * a one-to-one chat, a full-width outlined button. The text is chosen from clear, isGroup and the
 * current peerName value. The button's click action is kept in the composer's remembered slots, so
 * it is rebuilt only when its inputs change. Composer calls must nest strictly: startReusableNode
 * pairs with endNode, and each startReplaceGroup pairs with its endReplaceGroup.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.ButtonKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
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

import app.chat.ChatViewModel2;
import app.ui.NavHelpers;

public final class ChannelHistoryDialog implements Function2 {
    public final ChatViewModel2 viewModel;
    public final MutableState peerName;
    public final Function0 onDismiss;
    public final MutableState dialogState;
    public final boolean isGroup;
    public final boolean clear;

    public ChannelHistoryDialog(boolean clear, boolean isGroup, ChatViewModel2 viewModel, Function0 onDismiss, MutableState peerName, MutableState dialogState) {
        this.clear = clear;
        this.isGroup = isGroup;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.peerName = peerName;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The low two bits of the flag argument equal 2 when the caller reports no change. Only
        // then, and only if the composer allows skipping, is the whole group skipped and the
        // previous output kept.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // Column layout node: measure policy, composition locals and modifier
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new layout node is made with the factory. On later passes the
            // existing node is reused, so the setters below update it in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompoundKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when inserting or when it differs from the
            // remembered value, which avoids a node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                NavHelpers.recordGroup(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
            // clear wins over isGroup. With clear=true and isGroup=true the channel-posts text
            // shows. With clear=false and isGroup=true the group text shows. With both false a
            // sentence is built around peerName, read here so that a change to it recomposes.
            UiCalls.text(this.clear ? "История постов этого канала будет удалена на этом устройстве." : this.isGroup ? "История переписки этой группы будет удалена на этом устройстве." : ("Выберите, что сделать с перепиской с " + (String) this.peerName.getValue() + "."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer, 0, 0);
            // This group wraps the optional button so the slot layout stays consistent whether or
            // not the button is emitted.
            composer.startReplaceGroup(-440163882);
            if (!this.isGroup && !this.clear) {
                composer.startReplaceGroup(-440155082);
                boolean invalid = composer.changedInstance(this.viewModel) | composer.changed(this.onDismiss);
                Object action = composer.rememberedValue();
                // The action is recreated when the viewModel instance or onDismiss changes, or
                // when the slot is still empty. Otherwise the stored ChatActionLambda is reused.
                if (invalid || action == Composer.Companion.getEmpty()) {
                    action = new ChatActionLambda(this.viewModel, this.onDismiss, this.dialogState, 7);
                    composer.updateRememberedValue(action);
                }
                Function0 onClick = (Function0) action;
                composer.endReplaceGroup();
                ButtonKt.OutlinedButton(onClick, Ui2Calls.paddingSides(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 12, 0.0f, 0.0f, 13), false, null, null, null, null, null, null, (Function3) StyleKeys.styleKey22, composer, 805306416, 508);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
