/*
 * Supplies small, fixed pieces of dialog and top-bar UI as shared composable lambdas. Each public
 * constant is one instance carrying an index, and invoke switches on that index. Depending on the
 * index it emits a Russian text label through UiCalls.text, an icon through Ui2Calls.icon or, for
 * index 12, a hand-built circular box holding a drawable icon. An instance holds no state beyond
 * its index, so the same constant can be handed to any number of content slots. Every call checks
 * the Compose skip condition before emitting anything.
 */
package app.ui2;

import androidx.compose.material3.MaterialTheme;

import app.ui.NavHelpers;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.Alignment;

import androidx.compose.material.icons.filled.SearchKt;

import androidx.compose.material.icons.filled.DeleteKt;

import androidx.compose.material.icons.filled.CheckKt;

import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import com.peltatix.app.R;

import androidx.compose.material.icons.filled.PersonKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.ui.UiCalls;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;

/**
 * Implements the raw Function2 so an instance can be passed straight to slot parameters that take
 * composer-and-flags content. Because the type is raw, both arguments arrive as Object and are
 * cast at the top of invoke.
 */
public final class ChatDialogLambdas implements Function2 {

    /**
     * The thirty constants use the indices 0 through 29, each exactly once. Index 29 has no case
     * label and is served by the default branch. Some constants render identical output under
     * different names: 15 and 20 give the same add-contact text, 13 and 23 the same subscribe
     * text, and 25 and 28 the same back arrow.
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
    /**
     * Chooses the branch in invoke and is fixed at construction. The constructor is public, so any
     * other integer is accepted as well and falls through to the default label.
     */
    public final int index;

    public ChatDialogLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping. For
        // example, changed = 2 gives 2 & 3 = 2 and skips if getSkipping() is true, while changed =
        // 0 or 3 always re-emits. skipToGroupEnd keeps what the previous composition produced for
        // this group, so the early return leaves the UI intact.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        // Each case emits one top-level element. Text cases differ only in the string passed, and
        // most icon cases differ only in the vector and the content description.
        switch (this.index) {
            case 0:
                UiCalls.text("Сохранить все", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 1:
                Ui2Calls.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), "Следующее совпадение", null, 0L, 48, 12, composer, 0);
                break;
            case 2:
                UiCalls.text("Переслать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 3:
                UiCalls.text("Переслать все", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 4:
                Ui2Calls.icon(SearchKt.getSearch(Icons.Filled.INSTANCE), "Поиск по чату", null, 0L, 48, 12, composer, 0);
                break;
            case 5:
                // The three symbol cases (5, 6 and 8) pass the theme's titleLarge text style
                // instead of null, together with a different mask value. The style is read from
                // MaterialTheme through the composer, so it follows whichever theme is current at
                // this point.
                UiCalls.text("☎", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge(), 6, 0, 65534, composer, 0, 0);
                break;
            case 6:
                UiCalls.text("\ud83d\uddbc\ufe0f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge(), 6, 0, 65534, composer, 0, 0);
                break;
            case 7:
                Ui2Calls.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Удалить чат", null, 0L, 48, 12, composer, 0);
                break;
            case 8:
                UiCalls.text("\ud83e\udd16", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge(), 6, 0, 65534, composer, 0, 0);
                break;
            case 9:
                UiCalls.text("Удалить запись?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 10:
                UiCalls.text("Очистить историю звонков?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 11:
                UiCalls.text("Весь журнал звонков на этом устройстве будет удалён.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 12: {
                Modifier modifier = Modifier.Companion;
                // The order matters: size 28 first, then clip to a circle, then fill the
                // background. The background is drawn inside the clip, so the filled area is a
                // circle 28 across rather than a square.
                Modifier clipped = ClipKt.clip(Ui2Calls.size(modifier, 28), RoundedCornerShapeKt.getCircleShape());
                ColorScheme palette = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
                Modifier withBackground = Ui2Calls.background(clipped, Ui2Calls.background(palette), RectangleShapeKt.getRectangleShape());
                // Center alignment puts the 17-unit icon in the middle of the 28-unit circle,
                // leaving 5.5 units on each side.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                // The key hash, the current locals and the materialized modifier are read before
                // the node starts, because they describe the position and environment that the
                // node must store once it exists.
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, withBackground);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // emit the box node: create it on first composition, reuse it afterwards
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // Writes the key hash only when the node is newly inserted or the remembered value
                // differs. This avoids a redundant update on every recomposition of an unchanged
                // box.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    NavHelpers.recordGroup(keyHash, composer, keyHash, keyHashSetter);
                }
                UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Unlike the other icon cases, the painter comes from a drawable resource rather
                // than from Icons. It is tinted with the onSurface colour from the same palette
                // that supplied the background.
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_update_available, composer, 0);
                long tint = Ui2Calls.onSurface(palette);
                Ui2Calls.icon(painter, "Доступно обновление приложения", Ui2Calls.size(modifier, 17), tint, 432, 0, composer, 0);
                // endNode must come after the icon call so that the icon is emitted as the box's
                // child. Ending the node earlier would place the icon outside the circle as a
                // sibling.
                composer.endNode();
                break;
            }
            case 13:
                // Cases 13 and 23 carry the same string, as do cases 15 and 20. Editing one of the
                // pair does not change its twin.
                UiCalls.text("Подписаться по коду", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 14:
                UiCalls.text("Код приглашения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 15:
                UiCalls.text("Добавить контакт", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 16:
                UiCalls.text("Логин, #ник или код приглашения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 17:
                UiCalls.text("Удалить чат?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 18: {
                // Icons.Filled.Person (material-icons keeps its own cache of the built vector).
                ImageVector icon = PersonKt.getPerson(Icons.Filled.INSTANCE);
                Ui2Calls.icon(icon, "Мой профиль", null, 0L, 48, 12, composer, 0);
                break;
            }
            case 19:
                Ui2Calls.icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Добавить", null, 0L, 48, 12, composer, 0);
                break;
            case 20:
                UiCalls.text("Добавить контакт", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 21:
                UiCalls.text("Создать группу", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 22:
                UiCalls.text("Создать канал", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 23:
                UiCalls.text("Подписаться по коду", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 24:
                // Unlike the other icon cases, this search icon passes no content description. It
                // sets an explicit onSurfaceVariant tint from the current scheme and uses a
                // different mask value.
                Ui2Calls.icon(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 48, 4, composer, 0);
                break;
            case 25:
                // Cases 25 and 28 are identical. Both use the auto-mirrored arrow, which flips in
                // right-to-left layouts.
                Ui2Calls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Назад", null, 0L, 48, 12, composer, 0);
                break;
            case 26:
                UiCalls.text("Название канала", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 27:
                UiCalls.text("Описание (необязательно)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
            case 28:
                Ui2Calls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Назад", null, 0L, 48, 12, composer, 0);
                break;
            // Reached by index 29 and by any index outside 0–28.
            default:
                UiCalls.text("Название группы", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                break;
        }
        return unit;
    }
}
