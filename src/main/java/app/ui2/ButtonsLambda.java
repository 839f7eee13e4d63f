package app.ui2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.sync2.ModifierCompanion;
import app.ui.components.AlertDialog;
import app.ui.components.ButtonScope;
import app.ui.theme.ColorPalette;
import app.ui.theme.ColorPaletteLocal;
import app.ui.theme.LocalThemeTokens;
import app.ui.theme.ThemeTokens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared content lambda for button labels and list headers. Each static instance is a stateless
 * singleton keyed by classId, so reusing one across compositions allocates nothing.
 */
public final class ButtonsLambda implements Function3 {
    /**
     * Each classId here must match a case in invoke. The constant name gives the label that case
     * renders.
     */
    public static final ButtonsLambda GroupsHeader = new ButtonsLambda(10);
    public static final ButtonsLambda ChannelsHeader = new ButtonsLambda(11);
    public static final ButtonsLambda ContactsHeader = new ButtonsLambda(12);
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
    public static final ButtonsLambda BackTextButton = new ButtonsLambda(18);
    public static final ButtonsLambda ResetButton = new ButtonsLambda(15);
    public static final ButtonsLambda AllFilterButton = new ButtonsLambda(14);
    public static final ButtonsLambda BackButton = new ButtonsLambda(17);
    public static final ButtonsLambda RemovePhotoButton = new ButtonsLambda(13);
    public static final ButtonsLambda AddStatusButton = new ButtonsLambda(16);
    /**
     * Selects the branch in invoke. Any value not matched by a case, 18 included, falls through to
     * the default branch.
     */
    public final int classId;

    public ButtonsLambda(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // classId picks the label this shared content lambda renders
        switch (this.classId) {
            // Button cases take a ButtonScope receiver, while ids 10 to 12 take a LazyItemScope.
            // Invoking an instance with the other kind of scope throws ClassCastException at the
            // cast.
            case 0:
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument is the boxed change-flag int. It is unboxed on every call.
                int intValue = ((Number) obj3).intValue();
                // The receiver must not be null. The name in the check only records which builder
                // the lambda belongs to.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The branch skips only when the flags report no change and the composer allows
                // skipping. Otherwise the label is emitted again.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the text and the composer are passed. The trailing integers are change
                    // and default masks and must stay consistent with which arguments are
                    // supplied, so changing the argument list means changing them too.
                    AlertDialog.Text("Сохранить ник", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // This label sits inside an outlined button, so its receiver check names that
                // builder instead of Button or TextButton.
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$OutlinedButton");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Новые резервные коды", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                ButtonScope buttonScope4 = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Настроить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                ButtonScope buttonScope5 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Повторить загрузку", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                ButtonScope buttonScope6 = (ButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Зарегистрироваться", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                ButtonScope buttonScope7 = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Уже есть аккаунт? Войти", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                ButtonScope buttonScope8 = (ButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Открыть Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                ButtonScope buttonScope9 = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Позже", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                ButtonScope buttonScope10 = (ButtonScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Пропустить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            // Header rows read the theme tokens and colour palette from composition locals. A
            // theme change therefore recomposes them with the new style and text colour.
            case 10:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    ThemeTokens themeTokens = (ThemeTokens) composer11.consume(LocalThemeTokens.value);
                    long j = ((ColorPalette) composer11.consume(ColorPaletteLocal.value)).textColor;
                    // Unlike the button labels, headers pass a modifier with 16 horizontal and 8
                    // vertical padding, the palette text colour and a theme text style. That is
                    // why their mask values differ from the button cases.
                    AlertDialog.Text("Группы", PaddingKt.m36paddingVpY3zN4(ModifierCompanion.value, 16, 8), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeTokens.textStyle, composer11, 54, 0, 65528);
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
                    ThemeTokens themeTokens2 = (ThemeTokens) composer12.consume(LocalThemeTokens.value);
                    long j2 = ((ColorPalette) composer12.consume(ColorPaletteLocal.value)).textColor;
                    // Same layout as the "Группы" header; only the text differs.
                    AlertDialog.Text("Каналы", PaddingKt.m36paddingVpY3zN4(ModifierCompanion.value, 16, 8), j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeTokens2.textStyle, composer12, 54, 0, 65528);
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
                    ThemeTokens themeTokens3 = (ThemeTokens) composer13.consume(LocalThemeTokens.value);
                    long j3 = ((ColorPalette) composer13.consume(ColorPaletteLocal.value)).textColor;
                    // Same layout as the other two headers; only the text differs.
                    AlertDialog.Text("Контакты", PaddingKt.m36paddingVpY3zN4(ModifierCompanion.value, 16, 8), j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeTokens3.textStyle, composer13, 54, 0, 65528);
                }
                return Unit.INSTANCE;
            case 13:
                ButtonScope buttonScope11 = (ButtonScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if ((intValue14 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Убрать фото", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 14:
                ButtonScope buttonScope12 = (ButtonScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$TextButton");
                if ((intValue15 & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Все", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 15:
                ButtonScope buttonScope13 = (ButtonScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$TextButton");
                if ((intValue16 & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Сбросить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 16:
                ButtonScope buttonScope14 = (ButtonScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if ((intValue17 & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Добавить статус", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 17:
                ButtonScope buttonScope15 = (ButtonScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if ((intValue18 & 17) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Назад", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            // Reached by BackTextButton (18) and by any unmapped id. It shows the same text as
            // case 17.
            default:
                ButtonScope buttonScope16 = (ButtonScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$TextButton");
                if ((intValue19 & 17) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    AlertDialog.Text("Назад", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
