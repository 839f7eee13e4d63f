/*
 * Composable content lambdas for settings and account screens, shared as singletons whose index
 * picks what invoke draws: a text label or a back or delete icon. invoke receives the Composer and
 * the changed-flags integer, skips the whole group when the composer allows it, and otherwise
 * emits exactly one element. The twenty named instances use indices 0 to 19; index 19 and any
 * other value fall to the default delete icon. Several indices draw the same content under
 * different names.
 */
package app.ui2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.DeleteKt;

import app.ui.UiCalls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsScreens implements Function2 {
    /**
     * Index 0 draws the same Telegram-binding label as index 7, so screenPasswordIntro and
     * screenBindTelegram render identically whatever their names suggest.
     */
    public static final SettingsScreens screenPasswordIntro = new SettingsScreens(0);
    public static final SettingsScreens screenPasswordInput = new SettingsScreens(1);
    public static final SettingsScreens screenPasswordRepeat = new SettingsScreens(2);
    public static final SettingsScreens screenUniqueNickname = new SettingsScreens(3);
    public static final SettingsScreens screenNicknameRules = new SettingsScreens(4);
    public static final SettingsScreens screenAge = new SettingsScreens(5);
    public static final SettingsScreens screenRecoveryHint = new SettingsScreens(6);
    public static final SettingsScreens screenBindTelegram = new SettingsScreens(7);
    public static final SettingsScreens screenProtectAccount = new SettingsScreens(8);
    public static final SettingsScreens screenAuthenticatorHint = new SettingsScreens(9);
    public static final SettingsScreens screenLogin = new SettingsScreens(10);
    /**
     * Index 11 repeats the password label of index 1, and index 12 repeats the nickname label of
     * index 3.
     */
    public static final SettingsScreens screenPassword = new SettingsScreens(11);
    public static final SettingsScreens screenNickname = new SettingsScreens(12);
    public static final SettingsScreens screenRecoveryDetails = new SettingsScreens(13);
    public static final SettingsScreens screenTelegramOptional = new SettingsScreens(14);
    /**
     * Indices 15 and 16 draw the identical back arrow with no tint passed, unlike index 18.
     */
    public static final SettingsScreens screenBack = new SettingsScreens(15);
    public static final SettingsScreens screenBackAlt = new SettingsScreens(16);
    public static final SettingsScreens screenStatusText = new SettingsScreens(17);
    public static final SettingsScreens screenRecoveryPrompt = new SettingsScreens(18);
    public static final SettingsScreens screenDelete = new SettingsScreens(19);
    /**
     * Set once in the constructor, so a given instance takes the same switch branch on every
     * invoke.
     */
    public final int index;

    public SettingsScreens(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and obj2 to Number and returns Unit, so callers must
        // pass the arguments in that order.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // group is skipped; flags 6 give 6 & 3 = 2 and may skip, while flags 5 give 1 and
                // always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label asking the user to bind Telegram; across all label branches only the
                    // string differs, every other argument is identical.
                    UiCalls.text("Привяжите Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Label for the password field.
                    UiCalls.text("Пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer2, 0, 0);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Label asking to repeat the password, the confirmation counterpart to index
                    // 1.
                    UiCalls.text("Повторите пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer3, 0, 0);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Label introducing the user's unique nickname.
                    UiCalls.text("Ваш уникальный ник", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer4, 0, 0);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The nickname rule shown here (starts with #, 2 to 32 characters, unique) is
                    // only displayed; nothing in this lambda checks input against it.
                    UiCalls.text("Всегда начинается с #, 2-32 символа, должен быть уникальным", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer5, 0, 0);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Label for the age field.
                    UiCalls.text("Возраст", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer6, 0, 0);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Help text saying a Telegram username allows password recovery through a bot
                    // and may be left empty and bound later in the profile.
                    UiCalls.text("Укажите @username в Telegram, чтобы восстановить пароль через бота, если забудете его. Можно оставить пустым и привязать позже в профиле.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer7, 0, 0);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Same Telegram-binding label as index 0.
                    UiCalls.text("Привяжите Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer8, 0, 0);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Question asking whether to protect the account.
                    UiCalls.text("Защитить аккаунт?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer9, 0, 0);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Help text saying an authenticator app can be connected now or skipped until
                    // later in the profile.
                    UiCalls.text("Можно подключить Google Authenticator сейчас или пропустить и сделать это позже в профиле.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer10, 0, 0);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // Label for the login field.
                    UiCalls.text("Логин", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer11, 0, 0);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Same password label as index 1.
                    UiCalls.text("Пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer12, 0, 0);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // Same nickname label as index 3.
                    UiCalls.text("Ваш уникальный ник", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer13, 0, 0);
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Longer nickname explanation: it starts with #, lets others find the user,
                    // and cannot be shared by two users.
                    UiCalls.text("Придумайте ник — он всегда начинается с #, по нему вас смогут найти другие, и он не может повторяться у двух пользователей", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer14, 0, 0);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    // Label marking the Telegram field as optional.
                    UiCalls.text("Telegram (необязательно)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer15, 0, 0);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    // Back arrow whose content description reads Back; the auto-mirrored icon
                    // flips in right-to-left layouts.
                    Ui2Calls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Назад", null, 0L, 48, 12, composer16, 0);
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // Identical to index 15, including description and trailing arguments.
                    Ui2Calls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Назад", null, 0L, 48, 12, composer17, 0);
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    // Label for the status text field.
                    UiCalls.text("Текст статуса", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer18, 0, 0);
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    // This differs from 15 and 16 only by passing Ui2Calls.white() and other trailing
                    // integers, 3120 and 4.
                    Ui2Calls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Назад", null, Ui2Calls.white(), 3120, 4, composer19, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    // Delete icon whose description reads Delete, tinted with the same white value
                    // and trailing integers as index 18; reached for index 19 and any index
                    // outside 0 to 18.
                    Ui2Calls.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Удалить", null, Ui2Calls.white(), 3120, 4, composer20, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
