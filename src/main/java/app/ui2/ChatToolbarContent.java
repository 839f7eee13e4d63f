/*
 * Draws one small piece of chat UI per instance: a text label, an emoji in a title-sized style, a
 * Material icon, or, for type 0, a round box holding an emoji. Each of the 30 shared constants
 * fixes an integer type when it is built. invoke, called by the Compose runtime with a Composer
 * and a change bitmask, switches on that type to pick the branch. Every branch first checks
 * whether composition may skip it, and otherwise emits its content with UiCalls.text or
 * Ui2Calls.icon; case 0 wraps its text in a box node that it builds step by step on the composer.
 * Nothing changes after construction, so one constant can be reused wherever that content is
 * needed.
 */
package app.ui2;

import androidx.compose.material.icons.filled.KeyboardArrowDownKt;

import androidx.compose.material.icons.automirrored.filled.SendKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.material.icons.filled.KeyboardArrowUpKt;

import androidx.compose.material.icons.filled.CloseKt;

import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;

import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material.icons.filled.MoreVertKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.UiCalls;
import kotlin.jvm.functions.Function0;


import app.ui.NavHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Composable chat labels, emoji and icons; the variant drawn is chosen by type.
public final class ChatToolbarContent implements Function2 {
    /**
     * A constant's constructor argument is the case label that invoke matches, so renumbering a
     * constant changes what every call site using it shows, and two constants with the same number
     * would draw the same thing.
     */
    public static final ChatToolbarContent CHAT_ICON = new ChatToolbarContent(0);
    public static final ChatToolbarContent SEND_ICON = new ChatToolbarContent(1);
    public static final ChatToolbarContent EMOJI_LABEL = new ChatToolbarContent(2);
    public static final ChatToolbarContent SMILE_ICON = new ChatToolbarContent(3);
    public static final ChatToolbarContent SEND_PHOTOS_LABEL = new ChatToolbarContent(4);
    public static final ChatToolbarContent PHOTO_ICON = new ChatToolbarContent(5);
    public static final ChatToolbarContent VIDEO_LABEL = new ChatToolbarContent(6);
    public static final ChatToolbarContent MOVIE_ICON = new ChatToolbarContent(7);
    public static final ChatToolbarContent FILE_LABEL = new ChatToolbarContent(8);
    public static final ChatToolbarContent ATTACH_ICON = new ChatToolbarContent(9);
    public static final ChatToolbarContent MIC_ICON = new ChatToolbarContent(10);
    /**
     * Despite the LABEL suffix, 11 and 13 reach icon branches and draw an icon with a content
     * description, not text; 12 draws plain text.
     */
    public static final ChatToolbarContent LAST_MESSAGE_LABEL = new ChatToolbarContent(11);
    public static final ChatToolbarContent DELETE_CHAT_LABEL = new ChatToolbarContent(12);
    public static final ChatToolbarContent CANCEL_LABEL = new ChatToolbarContent(13);
    public static final ChatToolbarContent REPLY_LABEL = new ChatToolbarContent(14);
    public static final ChatToolbarContent COPY_LABEL = new ChatToolbarContent(15);
    public static final ChatToolbarContent ASK_ASSISTANT_LABEL = new ChatToolbarContent(16);
    public static final ChatToolbarContent FORWARD_LABEL = new ChatToolbarContent(17);
    public static final ChatToolbarContent CHOOSE_LABEL = new ChatToolbarContent(18);
    public static final ChatToolbarContent SHARE_LABEL = new ChatToolbarContent(19);
    public static final ChatToolbarContent PREVIOUS_MATCH_ICON = new ChatToolbarContent(20);
    public static final ChatToolbarContent EDIT_LABEL = new ChatToolbarContent(21);
    public static final ChatToolbarContent DELETE_LABEL = new ChatToolbarContent(22);
    public static final ChatToolbarContent CANCEL_RECORDING_ICON = new ChatToolbarContent(23);
    public static final ChatToolbarContent SEND_VOICE_ICON = new ChatToolbarContent(24);
    public static final ChatToolbarContent PREVIOUS_PHOTO_ICON = new ChatToolbarContent(25);
    public static final ChatToolbarContent NEXT_PHOTO_ICON = new ChatToolbarContent(26);
    public static final ChatToolbarContent CLOSE_ICON = new ChatToolbarContent(27);
    public static final ChatToolbarContent ACTIONS_ICON = new ChatToolbarContent(28);
    /**
     * 29 matches no case, so this instance draws the default branch, as does any value outside 0
     * to 28.
     */
    public static final ChatToolbarContent SAVE_LABEL = new ChatToolbarContent(29);

    /**
     * Read once at the start of each invoke and never changed, so an instance draws the same
     * branch for its whole life.
     */
    public final int type;

    /**
     * There is no range check here; the switch in invoke accepts any int.
     */
    public ChatToolbarContent(int type) {
        this.type = type;
    }

    /**
     * The result is Unit.INSTANCE on every path, whether the branch drew or skipped, so callers
     * get nothing back from it but the side effects on the composer.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
final int type = this.type;
    Composer composer = (Composer)composerObj;
                    // A second argument that is not a Number throws ClassCastException here,
                    // before anything is emitted. Only the low two bits of this value are read
                    // below: for example, 6 gives 6 & 3 = 2 and allows skipping, while 1 gives 1 &
                    // 3 = 1 and always draws.
                    int changedFlags = ((Number)changedObj).intValue();

    // Modifier.Companion is the empty modifier. Cases 0, 25 and 26 chain size, and in case 0 also
    // background, onto it; every other branch passes null or no modifier at all.
    Modifier boxModifier = Modifier.Companion;
    Unit unit = Unit.INSTANCE;
    // Each case block is followed by return unit, so no branch falls through into the next one,
    // and the default block also covers type 29.
    switch(type) {
        case 0: {
                    // When the low two bits of the flags equal 2 and composer.getSkipping() returns true,
                    // composer.skipToGroupEnd() runs and nothing is drawn. Every branch repeats this check, so
                    // it must stay the first step of any new case.
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // size is applied before background, so the circular primaryContainer fill
                        // covers exactly the 64 by 64 area. The color comes from the current
                        // MaterialTheme color scheme, read during composition, so it follows theme
                        // changes.
                        Modifier background = Ui2Calls.background(Ui2Calls.size(boxModifier, 64), Ui2Calls.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), RoundedCornerShapeKt.getCircleShape());
                        // The box centers its single child, the emoji. The false argument is the
                        // propagate-min-constraints flag of the Box measure policy, so the child
                        // is not forced up to the box's minimum size.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        // These are read before composer.startReusableNode(); the key hash and local map written
                        // below come from these values.
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // Composed elements in the background chain are resolved against this
                        // composer, so that the result can be stored on the node through
                        // setModifier further down.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                        // Handed to createNode only when the composer is inserting; on later
                        // recompositions the node already in the tree is reused and this factory
                        // goes unused.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Everything from composer.startReusableNode() to composer.endNode() must keep this order.
                        // The text call sits inside that span.
                        composer.startReusableNode();
                        // composer.getInserting() decides between building the node with nodeFactory and
                        // composer.useNode(); exactly one of them runs.
                        if(composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        // The measure policy and the resolved locals are pushed to the node
                        // through the ComposeUiNode setters on each pass that reaches this point,
                        // so the box always measures with the centered policy.
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash is recorded only when composer.getInserting() is set or the stored value
                        // differs, so an unchanged hash causes no write.
                        if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        // The node receives the materialized chain, not the raw background chain
                        // built above.
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The emoji uses headlineMedium, larger than the titleLarge of the other
                        // emoji branches. This mask, like the other emoji calls, differs from the
                        // plain labels' 0x1FFFE only in bit 0x10000, and these are exactly the
                        // text calls that pass a style argument; case 22's 0x1FFFA likewise lacks
                        // bit 0x4 and is the one text call that passes a color.
                        UiCalls.text("\uD83D\uDCAC", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getHeadlineMedium(), 6, 0, 0xFFFE, composer, 0, 0);
                        // Pairs with composer.startReusableNode() above. The skip path reaches neither call, so
                        // the pair stays balanced.
                        composer.endNode();
                    }
        }
        // Returned after both the skip path and the drawing path.
        return unit;
        case 1: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // The send icon has a null content description and an onSurfaceVariant
                        // tint. Its mask is 4, while cases 11, 13 and 24, which pass 0L for tint,
                        // use 12: bit 8 is cleared only where a tint is given, and cases 25 and
                        // 26, which also pass a modifier, clear bit 4 too and use 0.
                        Ui2Calls.icon(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), null, null, Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0, 4, composer, 0);
                    }
        }
        return unit;
        case 2: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // A plain label with every optional text argument left null or zero, so
                        // only the string differs from the other label branches.
                        UiCalls.text("Смайлики", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 0x1FFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 3: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // Same titleLarge emoji pattern as cases 5, 7, 9 and 10; only the string
                        // differs between them.
                        UiCalls.text("😊", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge(), 6, 0, 0xFFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 4: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // Unlike the other plain labels, this call passes 0 instead of 6 in the
                        // argument just before the mask; the other arguments match theirs.
                        UiCalls.text("Отправить фото (до 10)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 0x1FFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 5: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        UiCalls.text("🖼️", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge(), 6, 0, 0xFFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 6: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        UiCalls.text("Видео", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 0x1FFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 7: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        UiCalls.text("🎬", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge(), 6, 0, 0xFFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 8: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        UiCalls.text("Файл", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 0x1FFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 9: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        UiCalls.text("📎", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge(), 6, 0, 0xFFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 10: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        UiCalls.text("🎤", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge(), 6, 0, 0xFFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 11: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // A filled down-arrow with a content description and no tint, so 0L goes
                        // in the tint slot and the mask keeps bit 8, giving 12.
                        Ui2Calls.icon(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "К последнему сообщению", null, 0L, 0, 12, composer, 0);
                    }
        }
        return unit;
        case 12: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        UiCalls.text("Удалить чат?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 0x1FFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 13: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // The filled close vector appears in three branches: here with no tint, in
                        // case 23 with the error color and in case 27 with white.
                        Ui2Calls.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Отмена", null, 0L, 0, 12, composer, 0);
                    }
        }
        return unit;
        case 14: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        UiCalls.text("Ответить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 0x1FFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 15: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        UiCalls.text("Копировать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 0x1FFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 16: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        UiCalls.text("Спросить у Каспера", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 0x1FFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 17: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        UiCalls.text("Переслать в Kasper", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 0x1FFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 18: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        UiCalls.text("Выбрать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 0x1FFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 19: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        UiCalls.text("Поделиться…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 0x1FFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 20: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // The up-arrow uses the same argument shape as case 11, with only the
                        // vector and the description changed.
                        Ui2Calls.icon(KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE), "Предыдущее совпадение", null, 0L, 0, 12, composer, 0);
                    }
        }
        return unit;
        case 21: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        UiCalls.text("Изменить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 0x1FFFE, composer, 0, 0);
                    }
        }
        return unit;
        case 22: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // The only text call that passes a color: error from the current color
                        // scheme, read during composition so it follows the theme. That is why its
                        // mask drops bit 0x4.
                        UiCalls.text("Удалить", null, Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 0x1FFFA, composer, 0, 0);
                    }
        }
        return unit;
        case 23: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // The same close vector as cases 13 and 27, tinted with the error color,
                        // so the mask is 4.
                        Ui2Calls.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Отменить запись", null, Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0, 4, composer, 0);
                    }
        }
        return unit;
        case 24: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // Reuses the auto-mirrored send vector from case 1, but with a content
                        // description and no tint, so the mask is 12 here instead of 4.
                        Ui2Calls.icon(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), "Отправить голосовое", null, 0L, 0, 12, composer, 0);
                    }
        }
        return unit;
        case 25: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // Icons.AutoMirrored.Filled.KeyboardArrowLeft (material-icons keeps its own cache).
                        ImageVector leftArrow = KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE);
                        // Both a 36-unit size modifier and a white tint are passed, so both the
                        // modifier bit and the tint bit are cleared and the mask is 0.
                        Ui2Calls.icon(leftArrow, "Предыдущее фото", Ui2Calls.size(boxModifier, 36), Ui2Calls.white(), 0, 0, composer, 0);
                    }
        }
        return unit;
        case 26: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // Icons.AutoMirrored.Filled.KeyboardArrowRight, the mirror image of the left arrow.
                        ImageVector rightArrow = KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
                        // Same size, tint and mask as case 25, so the two photo arrows stay
                        // matched.
                        Ui2Calls.icon(rightArrow, "Следующее фото", Ui2Calls.size(boxModifier, 36), Ui2Calls.white(), 0, 0, composer, 0);
                    }
        }
        return unit;
        case 27: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // White tint at the default size: no modifier is passed, so only the tint
                        // bit is cleared and the mask is 4.
                        Ui2Calls.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Закрыть", null, Ui2Calls.white(), 0, 4, composer, 0);
                    }
        }
        return unit;
        case 28: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // Icons.Filled.MoreVert (material-icons keeps its own cache of the built vector).
                        ImageVector moreVert = MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
                        // Same white tint and mask 4 as case 27, with the more-vertical vector.
                        Ui2Calls.icon(moreVert, "Действия", null, Ui2Calls.white(), 0, 4, composer, 0);
                    }
        }
        return unit;
        // Reached by 29 and any out-of-range type, so an unknown type still draws a label
        // instead of failing.
        default: {
                    if((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // The same call shape as the other plain labels, with only the string
                        // differing.
                        UiCalls.text("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 0x1FFFE, composer, 0, 0);
                    }
        }
        return unit;
    }
    }
}
