/*
 * Supplies the content lambdas for nineteen labelled controls as shared instances of one Function3
 * class. Each public constant wraps a distinct id from 0 to 18, and invoke switches on that id to
 * draw one fixed Russian label through UiCalls.text. Compose calls invoke with the receiver scope,
 * the current Composer and a boxed changed-flags int, in that order. Most ids draw a plain label
 * inside a button row, while ids 10 to 12 draw a styled section heading inside a lazy-list item.
 * Every path returns Unit.INSTANCE, since these lambdas emit UI and produce no value.
 */
package app.ui2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import app.ui.UiCalls;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state beyond the id, so one constant can be reused wherever its label is needed without
 * capturing anything.
 */
public final class ButtonsLambda implements Function3 {
    /**
     * Ids 10, 11 and 12 are the list-heading variants; their invoke cases cast the first argument
     * to LazyItemScope, not RowScope.
     */
    public static final ButtonsLambda GroupsHeader = new ButtonsLambda(10);
    public static final ButtonsLambda ChannelsHeader = new ButtonsLambda(11);
    public static final ButtonsLambda ContactsHeader = new ButtonsLambda(12);
    /**
     * The remaining constants are button labels. Only the number passed in decides the text, so
     * reordering these declarations changes nothing, but changing a number swaps the label drawn.
     */
    public static final ButtonsLambda SetupButton = new ButtonsLambda(3);
    public static final ButtonsLambda LaterButton = new ButtonsLambda(8);
    public static final ButtonsLambda OpenTelegramButton = new ButtonsLambda(7);
    public static final ButtonsLambda LoginButton = new ButtonsLambda(6);
    public static final ButtonsLambda RegisterButton = new ButtonsLambda(5);
    public static final ButtonsLambda RetryButton = new ButtonsLambda(4);
    public static final ButtonsLambda NewBackupCodesButton = new ButtonsLambda(2);
    public static final ButtonsLambda SkipButton = new ButtonsLambda(9);
    public static final ButtonsLambda SaveNicknameButton = new ButtonsLambda(0);
    public static final ButtonsLambda SaveButton = new ButtonsLambda(1);
    /**
     * Ids 17 and 18 draw the same back label; 18 reaches it through the default branch, which also
     * catches any id outside 0 to 17.
     */
    public static final ButtonsLambda BackTextButton = new ButtonsLambda(18);
    public static final ButtonsLambda ResetButton = new ButtonsLambda(15);
    public static final ButtonsLambda AllFilterButton = new ButtonsLambda(14);
    public static final ButtonsLambda BackButton = new ButtonsLambda(17);
    public static final ButtonsLambda RemovePhotoButton = new ButtonsLambda(13);
    public static final ButtonsLambda AddStatusButton = new ButtonsLambda(16);
    /**
     * Selects the switch case in invoke; it is final and set once by the constructor.
     */
    public final int classId;

    /**
     * The constructor is public, so other code can create instances with any id; negative ids and
     * ids above 17 all fall to the default back label.
     */
    public ButtonsLambda(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // classId picks the label this shared content lambda renders
        switch (this.classId) {
            // Button cases take a RowScope receiver, while ids 10 to 12 take a LazyItemScope.
            // Invoking an instance with the other kind of scope throws ClassCastException at the
            // cast.
            case 0:
                // The receiver is only null-checked, never used to lay out the text.
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument arrives boxed; unboxing through Number accepts any numeric
                // wrapper.
                int intValue = ((Number) obj3).intValue();
                // Fails fast on a null receiver. The quoted name only labels the error, and it
                // differs by button kind (Button, OutlinedButton, TextButton).
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Skips redrawing only when bit 0 (value 1) is clear, bit 4 (value 16) is set and
                // the composer allows skipping. For example, 16 gives 16 & 17 = 16 and may skip,
                // while 17 gives 17 and 0 gives 0, and both of those redraw the label.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    // Keeps the previous output and moves the composer past this group, so the
                    // skipped branch still leaves the composer positioned where a full draw would.
                    composer.skipToGroupEnd();
                } else {
                    // Draws the label with no modifier, color or style of its own. The same
                    // argument pattern repeats in every button case and differs only in the
                    // string.
                    UiCalls.text("Сохранить ник", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                }
                // Returns Unit because the Kotlin lambda type implemented here returns Unit.
                return Unit.INSTANCE;
            case 1:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    UiCalls.text("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer2, 0, 0);
                }
                return Unit.INSTANCE;
            case 2:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // Same pattern as the other button cases; only the receiver name in the null check
                // marks this as an outlined button's content.
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$OutlinedButton");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    UiCalls.text("Новые резервные коды", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer3, 0, 0);
                }
                return Unit.INSTANCE;
            case 3:
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // Text-button cases from here on differ from the filled ones only in the receiver
                // name reported by the null check.
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    UiCalls.text("Настроить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer4, 0, 0);
                }
                return Unit.INSTANCE;
            case 4:
                RowScope buttonScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    UiCalls.text("Повторить загрузку", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer5, 0, 0);
                }
                return Unit.INSTANCE;
            case 5:
                RowScope buttonScope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    UiCalls.text("Зарегистрироваться", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer6, 0, 0);
                }
                return Unit.INSTANCE;
            case 6:
                RowScope buttonScope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    UiCalls.text("Уже есть аккаунт? Войти", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer7, 0, 0);
                }
                return Unit.INSTANCE;
            case 7:
                RowScope buttonScope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    UiCalls.text("Открыть Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer8, 0, 0);
                }
                return Unit.INSTANCE;
            case 8:
                RowScope buttonScope9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    UiCalls.text("Позже", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer9, 0, 0);
                }
                return Unit.INSTANCE;
            case 9:
                RowScope buttonScope10 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    UiCalls.text("Пропустить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer10, 0, 0);
                }
                return Unit.INSTANCE;
            case 10:
                // Heading cases cast to LazyItemScope, matching content passed to a lazy-list
                // item.
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // Theme typography and colors are read through the composer only on the
                    // non-skipping path, so a skipped heading does no theme lookups.
                    Typography themeTokens = MaterialTheme.INSTANCE.getTypography(composer11, 6);
                    // The heading color comes from the color scheme via Ui2Calls.onSurfaceVariant,
                    // so it follows the active theme.
                    long j = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer11, 6));
                    // Unlike the buttons, the heading passes a padded modifier (16 and 8 to
                    // paddingHV), the theme color and the titleSmall style, and its trailing int
                    // arguments differ from the button cases.
                    UiCalls.text("Группы", Ui2Calls.paddingHV(Modifier.Companion, 16, 8, 0), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeTokens.getTitleSmall(), 54, 0, 65528, composer11, 0, 0);
                }
                return Unit.INSTANCE;
            case 11:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue12 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    Typography themeTokens2 = MaterialTheme.INSTANCE.getTypography(composer12, 6);
                    long j2 = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer12, 6));
                    // Same heading layout as id 10, with a different label.
                    UiCalls.text("Каналы", Ui2Calls.paddingHV(Modifier.Companion, 16, 8, 0), j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeTokens2.getTitleSmall(), 54, 0, 65528, composer12, 0, 0);
                }
                return Unit.INSTANCE;
            case 12:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue13 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    Typography themeTokens3 = MaterialTheme.INSTANCE.getTypography(composer13, 6);
                    long j3 = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer13, 6));
                    // Same heading layout as id 10, with a different label.
                    UiCalls.text("Контакты", Ui2Calls.paddingHV(Modifier.Companion, 16, 8, 0), j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeTokens3.getTitleSmall(), 54, 0, 65528, composer13, 0, 0);
                }
                return Unit.INSTANCE;
            // Back to RowScope button content for ids 13 to 17.
            case 13:
                RowScope buttonScope11 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if ((intValue14 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    UiCalls.text("Убрать фото", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer14, 0, 0);
                }
                return Unit.INSTANCE;
            case 14:
                RowScope buttonScope12 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$TextButton");
                if ((intValue15 & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    UiCalls.text("Все", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer15, 0, 0);
                }
                return Unit.INSTANCE;
            case 15:
                RowScope buttonScope13 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$TextButton");
                if ((intValue16 & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    UiCalls.text("Сбросить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer16, 0, 0);
                }
                return Unit.INSTANCE;
            case 16:
                RowScope buttonScope14 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if ((intValue17 & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    UiCalls.text("Добавить статус", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer17, 0, 0);
                }
                return Unit.INSTANCE;
            case 17:
                RowScope buttonScope15 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if ((intValue18 & 17) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    UiCalls.text("Назад", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer18, 0, 0);
                }
                return Unit.INSTANCE;
            // The default branch covers id 18 and any unlisted id. Its RowScope cast means it only
            // works as button content.
            default:
                RowScope buttonScope16 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$TextButton");
                if ((intValue19 & 17) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    // Same label as case 17, so ids 17 and 18 render identically.
                    UiCalls.text("Назад", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer19, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
