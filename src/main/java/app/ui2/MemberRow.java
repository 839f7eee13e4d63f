/*
 * Composes the lazy-list entry at the given index from a StatusAuthorRing. The entry is a column
 * of fixed width 72 holding a bordered circular ring around a 48 avatar, a small add button on the
 * user's own ring, and the author's name below. Tap, long press and avatar loading are each
 * remembered in their own group and rebuilt only when the ring or the callbacks they capture
 * change. Layout nodes are emitted directly in this nesting: column, outer box, ring box with
 * avatar, optional add box, then label. Every startReusableNode must be closed by endNode in that
 * same order.
 */
package app.ui2;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.SizeKt;
import app.ui.NavHelpers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.actions.ItemAction;
import app.chat.StatusAuthorRing;
import app.widgets.Widgets;
import java.util.List;

/** Элемент ленты статусов: аватар автора в кольце и подпись под ним. */
public final class MemberRow extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Indexed by the lazy item index; each element must be a StatusAuthorRing.
     */
    public final List items;
    /**
     * Used three ways: captured by the long-press ItemAction, captured by the tap
     * ConditionalCallback, and called directly by the add button.
     */
    public final Function0 onClick;
    /**
     * Only the tap callback uses it.
     */
    public final Function1 onSelect;
    /**
     * Bound to the current ring through an AvatarLoadTask before it reaches Widgets.Avatar.
     */
    public final Function3 avatarLoader;

    public MemberRow(List list, Function0 onClick, Function1 onSelect, Function3 avatarLoader) {
        // Arity 4 for item scope, index, composer and change mask.
        super(4);
        this.items = list;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.avatarLoader = avatarLoader;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Same change-bit handling as the list rows: mask 6 tracks the item scope and mask 48 the
        // index. The entry is skipped only when the bits under 147 equal 146 and the composer is
        // skipping.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The ring read by index drives every remembered value below through changed(ring).
            final StatusAuthorRing ring = (StatusAuthorRing) items.get(index);
            composer.startReplaceGroup(612773566);
            final Alignment.Horizontal vertical = Alignment.Companion.getCenterHorizontally();
            final Modifier modifier = Modifier.Companion;
            final Modifier sizedModifier = Ui2Calls.width(modifier, 72);
            composer.startReplaceGroup(-118769265);
            // The non-short-circuit | makes both changed calls always consume their slots, which
            // keeps slot order stable.
            boolean longPressChanged = composer.changed(ring) | composer.changed(onClick);
            Object longPressAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (longPressChanged || longPressAction == empty) {
                longPressAction = new ItemAction(8, ring, onClick);
                composer.updateRememberedValue(longPressAction);
            }
            Function0 onRingLongPress = (Function0) longPressAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-118775977);
            boolean tapChanged = (composer.changed(ring) | composer.changed(onClick)) | composer.changed(onSelect);
            Object tapAction = composer.rememberedValue();
            if (tapChanged || tapAction == empty) {
                tapAction = new ConditionalCallback(ring, onClick, onSelect);
                composer.updateRememberedValue(tapAction);
            }
            Function0 onRingTap = (Function0) tapAction;
            composer.endReplaceGroup();
            // A tap runs the ConditionalCallback (open the author's statuses, or compose the first own
            // one); a long press (ItemAction 8) on the own ring composes.
            final Modifier clickableModifier = Ui2Calls.combinedClickable(sizedModifier, onRingTap, onRingLongPress);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), vertical, composer, 48);
            // The hash, composition locals and materialized modifier are read before
            // startReusableNode and applied to the new or reused node right after it.
            final int columnHash = composer.getCompoundKeyHash();
            final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting for the first time; on recomposition useNode
            // moves onto the existing node, and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiCalls.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiCalls.set(composer, setLocals, columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when inserting or when the stored value
            // differs from the current hash, so an unchanged node skips that write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                NavHelpers.recordGroup(columnHash, composer, columnHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiCalls.set(composer, setModifier, columnModifier);
            boolean isOwn = ring.isOwn;
            boolean hasUnseen = ring.hasUnseen;
            long ringColor;
            // Ring colour: the own ring with nothing unseen uses outline, any ring with unseen
            // statuses uses primary, and all others use outlineVariant. For example, isOwn true
            // with hasUnseen true takes the primary branch. Each branch reads the theme inside its
            // own replace group so the branches keep separate slots.
            if (isOwn && !hasUnseen) {
                composer.startReplaceGroup(955575983);
                ringColor = Ui2Calls.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else if (hasUnseen) {
                composer.startReplaceGroup(955578287);
                ringColor = Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(955580278);
                ringColor = Ui2Calls.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            }
            // Bottom-end alignment places the add button, the second child of this box, over the
            // ring's lower right corner.
            MeasurePolicy outerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomEnd(), false);
            final int outerBoxHash = composer.getCompoundKeyHash();
            final CompositionLocalMap outerBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerBoxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, setMeasurePolicy, outerBoxPolicy);
            UiCalls.set(composer, setLocals, outerBoxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(outerBoxHash))) {
                NavHelpers.recordGroup(outerBoxHash, composer, outerBoxHash, setKeyHash);
            }
            UiCalls.set(composer, setModifier, outerBoxModifier);
            Modifier ringSize = Ui2Calls.size(modifier, 58);
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            // The ring is 58 across with a 2.5 border in ringColor and padding 3, leaving 58 − 2 ×
            // 3 = 52 inside, where the 48 avatar sits centered with 2 to spare on each side.
            Modifier ringModifier = Ui2Calls.paddingAll(Ui2Calls.border(ringSize, (float) 2.5, ringColor, circleShape), 3);
            final Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy ringBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            final int ringBoxHash = composer.getCompoundKeyHash();
            final CompositionLocalMap ringBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier ringBoxModifier = ComposedModifierKt.materializeModifier(composer, ringModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, setMeasurePolicy, ringBoxPolicy);
            UiCalls.set(composer, setLocals, ringBoxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(ringBoxHash))) {
                NavHelpers.recordGroup(ringBoxHash, composer, ringBoxHash, setKeyHash);
            }
            UiCalls.set(composer, setModifier, ringBoxModifier);
            float avatarSize = 48;
            composer.startReplaceGroup(748680992);
            final Function3 loader = avatarLoader;
            // changedInstance compares the loader by identity and changed compares the ring by
            // equals, so a new ring or a new loader builds a new AvatarLoadTask.
            boolean loaderChanged = composer.changedInstance(loader) | composer.changed(ring);
            Object loadTask = composer.rememberedValue();
            if (loaderChanged || loadTask == empty) {
                loadTask = new AvatarLoadTask(loader, ring);
                composer.updateRememberedValue(loadTask);
            }
            Function1 loadAvatar = (Function1) loadTask;
            composer.endReplaceGroup();
            Long avatarId = ring.avatarId;
            // Widgets.Avatar gets the name, avatarId, size 48 and the bound loader. The following
            // endNode closes the ring box, so the add button below becomes a sibling of the ring
            // inside the outer box.
            Widgets.Avatar(ring.name, avatarId, avatarSize, loadAvatar, composer, 384);
            composer.endNode();
            composer.startReplaceGroup(1530182288);
            // Only the own ring gets the add button; the surrounding replace group keeps the slots
            // after it in place whether or not the button is present.
            if (ring.isOwn) {
                Modifier addButtonShape = ClipKt.clip(Ui2Calls.size(modifier, 20), circleShape);
                // A 20 circle filled with primary; clicking it calls onClick directly, without
                // going through either remembered callback.
                Modifier addButtonModifier = Ui2Calls.clickable(Ui2Calls.background(addButtonShape, Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), RectangleShapeKt.getRectangleShape()), false, null, null, this.onClick, 7);
                MeasurePolicy addBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                final int addBoxHash = composer.getCompoundKeyHash();
                final CompositionLocalMap addBoxLocals = composer.getCurrentCompositionLocalMap();
                Modifier addBoxModifier = ComposedModifierKt.materializeModifier(composer, addButtonModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                UiCalls.set(composer, setMeasurePolicy, addBoxPolicy);
                UiCalls.set(composer, setLocals, addBoxLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(addBoxHash))) {
                    NavHelpers.recordGroup(addBoxHash, composer, addBoxHash, setKeyHash);
                }
                UiCalls.set(composer, setModifier, addBoxModifier);
                ImageVector addIcon = AddKt.getAdd(Icons.Filled.INSTANCE);
                final long iconTint = Ui2Calls.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                // A 14 Add icon tinted onPrimary, with a content description meaning "Add status"
                // for accessibility services.
                Ui2Calls.icon(addIcon, "Добавить статус", Ui2Calls.size(modifier, 14), iconTint, 432, 0, composer, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer box; the label that follows is the column's next child.
            composer.endNode();
            TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
            // The label fills the column width with 4 of padding from paddingSides and uses the
            // theme's labelSmall style, read through LocalTypography.
            Modifier labelModifier = SizeKt.fillMaxWidth(Ui2Calls.paddingSides(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 1.0F);
            TextAlign labelAlign = Ui2Calls.textAlign(3);
            UiCalls.text(ring.name, labelModifier, 0L, 0L, null, null, null, 0L, null, labelAlign, 0L, 2, false, 1, 0, null, labelStyle, 48, 3120, 54780, composer, 0, 0);
            // Closes the column started for this entry, then the entry's replace group.
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
