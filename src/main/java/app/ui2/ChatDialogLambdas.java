package app.ui2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import app.secure.ImageKt;
import app.sync2.Alignment;
import app.sync2.ComposedModifierKt;
import app.sync2.Modifier;
import app.sync2.ModifierCompanion;
import app.chat.ui.AttachmentUi;
import chatui.ChatRows;
import codec.Base642;
import contacts.ContactsContent;
import functions.Function2;
import graphics.ColorValues;
import graphics.GraphicsShapes;
import graphics.SolidFill;
import groups.GroupContent;
import helpers.ComposeHelpers;
import k6.Intrinsics;
import lang.Unit;
import layouts.BoxKt;
import material.ColorPalette;
import material.ColorPaletteLocal;
import material.IconTextButton;
import material.LocalThemeTokens;
import material.Texts;
import material.ThemeTokens;
import measure.MeasurePolicy;
import node.ComposeNode;
import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeNodeSetter;
import paint.Painter;
import res.PainterResources;
import runtime.ComposeKt;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.LocalMap;
import runtime.PathBuilder;
import shapes.CornerShapes;
import vector.ImageVector;
import vector.VectorBuilder;
import vector.VectorDefaults;

/**
 * Shared composable content lambdas. Each instance captures no state, and index alone picks what
 * invoke emits, so one instance can be reused wherever that piece of UI is needed. Index 29 and
 * any value outside 0..28 reach the default branch, so a new entry needs both a new index and its
 * own switch arm.
 */
public final class ChatDialogLambdas implements Function2 {

    /**
     * The switch keys on the number, not on the field name, and field order does not follow index
     * order. Several pairs render the same thing (15 and 20, 13 and 23, 25 and 28), so editing one
     * arm leaves its twin unchanged.
     */
    public static final ChatDialogLambdas addButton = new ChatDialogLambdas(19);
    public static final ChatDialogLambdas addContact = new ChatDialogLambdas(15);
    public static final ChatDialogLambdas addContactLabel = new ChatDialogLambdas(20);
    public static final ChatDialogLambdas back = new ChatDialogLambdas(25);
    public static final ChatDialogLambdas backButton = new ChatDialogLambdas(28);
    public static final ChatDialogLambdas callLogDeleteWarning = new ChatDialogLambdas(11);
    public static final ChatDialogLambdas channelDescription = new ChatDialogLambdas(27);
    public static final ChatDialogLambdas channelName = new ChatDialogLambdas(26);
    public static final ChatDialogLambdas chatSearchBar = new ChatDialogLambdas(24);
    public static final ChatDialogLambdas clearCallHistory = new ChatDialogLambdas(10);
    public static final ChatDialogLambdas createChannel = new ChatDialogLambdas(22);
    public static final ChatDialogLambdas createGroup = new ChatDialogLambdas(21);
    public static final ChatDialogLambdas deleteChat = new ChatDialogLambdas(7);
    public static final ChatDialogLambdas deleteChatQuestion = new ChatDialogLambdas(17);
    public static final ChatDialogLambdas deleteRecord = new ChatDialogLambdas(9);
    public static final ChatDialogLambdas forward = new ChatDialogLambdas(2);
    public static final ChatDialogLambdas forwardAll = new ChatDialogLambdas(3);
    public static final ChatDialogLambdas groupName = new ChatDialogLambdas(29);
    public static final ChatDialogLambdas inviteCode = new ChatDialogLambdas(14);
    public static final ChatDialogLambdas loginHint = new ChatDialogLambdas(16);
    public static final ChatDialogLambdas nextMatch = new ChatDialogLambdas(1);
    public static final ChatDialogLambdas phoneIcon = new ChatDialogLambdas(5);
    public static final ChatDialogLambdas pictureIcon = new ChatDialogLambdas(6);
    public static final ChatDialogLambdas profileIcon = new ChatDialogLambdas(18);
    public static final ChatDialogLambdas robotIcon = new ChatDialogLambdas(8);
    public static final ChatDialogLambdas saveAll = new ChatDialogLambdas(0);
    public static final ChatDialogLambdas searchChats = new ChatDialogLambdas(4);
    public static final ChatDialogLambdas subscribeByCode = new ChatDialogLambdas(13);
    public static final ChatDialogLambdas subscribeButton = new ChatDialogLambdas(23);
    public static final ChatDialogLambdas updateAvailable = new ChatDialogLambdas(12);
    public final int index;

    public ChatDialogLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        // These lambdas take no parameters, so only the low two bits of the flags matter. A value
        // of 2 means nothing changed, and if the composer allows skipping, the whole group is
        // skipped with nothing emitted. Any other value runs the switch again.
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        switch (this.index) {
            case 0:
                Texts.text("Сохранить все", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 1:
                IconTextButton.showButton(ImageKt.checkIcon(), "Следующее совпадение", null, 0L, composer, 48, 12);
                break;
            case 2:
                Texts.text("Переслать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 3:
                Texts.text("Переслать все", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 4:
                IconTextButton.showButton(Base642.searchIcon(), "Поиск по чату", null, 0L, composer, 48, 12);
                break;
            case 5:
                // The glyph color is read from the theme tokens on every composition, so the glyph
                // follows theme changes. Along with this color argument, the final mask is 65534
                // here instead of the 131070 used by the plain labels.
                Texts.text("☎", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composer.consume(LocalThemeTokens.INSTANCE)).textColor, composer, 6, 0, 65534);
                break;
            case 6:
                Texts.text("\ud83d\uddbc\ufe0f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composer.consume(LocalThemeTokens.INSTANCE)).textColor, composer, 6, 0, 65534);
                break;
            case 7:
                IconTextButton.showButton(ChatRows.deleteIcon(), "Удалить чат", null, 0L, composer, 48, 12);
                break;
            case 8:
                Texts.text("\ud83e\udd16", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composer.consume(LocalThemeTokens.INSTANCE)).textColor, composer, 6, 0, 65534);
                break;
            case 9:
                Texts.text("Удалить запись?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 10:
                Texts.text("Очистить историю звонков?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 11:
                Texts.text("Весь журнал звонков на этом устройстве будет удалён.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 12: {
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                // The clip comes before the background, so the background fills only the 28-unit
                // circle and not the whole square.
                Modifier clipped = ContactsContent.clip(SizeKt.size(modifier, 28), CornerShapes.circle);
                CompositionLocal paletteLocal = ColorPaletteLocal.INSTANCE;
                Modifier withBackground = BackgroundKt.background(clipped, ((ColorPalette) composer.consume(paletteLocal)).background, GraphicsShapes.rectangle);
                MeasurePolicy measurePolicy = BoxKt.measurePolicy(Alignment.boxAlignment, false);
                // The key hash and local map are read before the node is emitted, so they describe
                // this position in the composition.
                int keyHash = composer.compoundKeyHash;
                LocalMap localMap = composer.currentLocalMap();
                Modifier materialized = ComposedModifierKt.materialize(composer, withBackground);
                ComposeNode.Companion.getClass();
                ComposeNodeFactory factory = ComposeNodeKeys.factory;
                // emit the box node: create it on first composition, reuse it afterwards
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeKt.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                ComposeKt.set(composer, ComposeNodeKeys.setLocalMap, localMap);
                ComposeNodeSetter keyHashSetter = ComposeNodeKeys.setKeyHash;
                // The key hash is written on first insertion, or when the remembered value no
                // longer matches. Otherwise the write is skipped on recomposition.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                ComposeKt.set(composer, ComposeNodeKeys.setModifier, materialized);
                // A 17-unit icon inside the 28-unit circular box, tinted with the palette text
                // color.
                Painter painter = PainterResources.painterResource(2131165215, composer);
                long tint = ((ColorPalette) composer.consume(paletteLocal)).textColor;
                IconTextButton.showIcon(painter, "Доступно обновление приложения", SizeKt.size(modifier, 17), tint, composer, 432);
                // This closes the node opened by startReusableNode above. The child icon must be
                // emitted between the two calls to end up inside the box.
                composer.end(true);
                break;
            }
            case 13:
                Texts.text("Подписаться по коду", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 14:
                Texts.text("Код приглашения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 15:
                Texts.text("Добавить контакт", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 16:
                Texts.text("Логин, #ник или код приглашения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 17:
                Texts.text("Удалить чат?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 18: {
                // The cache is the static AttachmentUi.personIcon, so every reader of that field
                // shares the first vector built here.
                ImageVector icon = AttachmentUi.personIcon;
                // the person icon is built once and cached
                if (icon == null) {
                    // The viewport is 24 by 24, so path coordinates below run from 0 to 24.
                    VectorBuilder builder = new VectorBuilder("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidFill fill = new SolidFill(ColorValues.black);
                    PathBuilder path = new PathBuilder(2);
                    // Head: a closed circle centered at (12, 8) with radius 4. Starting at (12,
                    // 12), the relative ends land at (16, 8), (12, 4), (8, 8) and back at (12,
                    // 12).
                    path.moveTo(12.0F, 12.0F);
                    path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                    path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                    path.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F);
                    path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                    path.close();
                    // Shoulders: from (12, 14) a curve to (4, 18), down to (4, 20), across to (20,
                    // 20), up to (20, 18), then a curve back to (12, 14).
                    path.moveTo(12.0F, 14.0F);
                    path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(16.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, fill);
                    icon = AttachmentUi.personIcon = builder.build();
                }
                IconTextButton.showButton(icon, "Мой профиль", null, 0L, composer, 48, 12);
                break;
            }
            case 19:
                IconTextButton.showButton(GroupContent.addIcon(), "Добавить", null, 0L, composer, 48, 12);
                break;
            case 20:
                Texts.text("Добавить контакт", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 21:
                Texts.text("Создать группу", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 22:
                Texts.text("Создать канал", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 23:
                Texts.text("Подписаться по коду", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 24:
                // No content description is passed here, and the icon is tinted with the palette
                // iconTint instead of the default.
                IconTextButton.showButton(Base642.searchIcon(), null, null, ((ColorPalette) composer.consume(ColorPaletteLocal.INSTANCE)).iconTint, composer, 48, 4);
                break;
            case 25:
                IconTextButton.showButton(GroupContent.backIcon(), "Назад", null, 0L, composer, 48, 12);
                break;
            case 26:
                Texts.text("Название канала", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 27:
                Texts.text("Описание (необязательно)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 28:
                IconTextButton.showButton(GroupContent.backIcon(), "Назад", null, 0L, composer, 48, 12);
                break;
            // Covers index 29 (groupName) and any index with no arm of its own.
            default:
                Texts.text("Название группы", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
        }
        return unit;
    }
}
