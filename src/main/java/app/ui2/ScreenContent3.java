/*
 * Draws one fixed piece of screen content, either a text label or an icon, as a Compose lambda
 * that takes the composer and a number of change flags. Each shared instance holds an index, and
 * invoke switches on it to pick a string or an icon, checking the flags first so a call with
 * nothing changed draws nothing. Indexes 0 through 28 have their own cases, and 29 or any other
 * value falls to the default branch. Several indexes draw identical content, so only the constant
 * names tell those instances apart.
 */
package app.ui2;

import androidx.compose.material3.TypographyKt;
import app.ui.UiCalls;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.ShareKt;

import app.ui.components.ChatRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import group.GroupContent;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

/**
 * Composable lambdas for screen labels and icons; the index picks which one is drawn.
 */
public final class ScreenContent3 implements Function2 {
    /**
     * The constants are the shared instances callers pass where a composable slot is expected;
     * each one differs only in the index it is built with.
     */
    public static final ScreenContent3 LOGIN_DIALOG = new ScreenContent3(0);
    public static final ScreenContent3 TELEGRAM_CODE_DIALOG = new ScreenContent3(1);
    public static final ScreenContent3 NEW_PASSWORD_DIALOG = new ScreenContent3(2);
    public static final ScreenContent3 PASSWORD_LENGTH_HINT = new ScreenContent3(3);
    public static final ScreenContent3 BACK_BUTTON = new ScreenContent3(4);
    public static final ScreenContent3 RENAME_GROUP_DIALOG = new ScreenContent3(5);
    public static final ScreenContent3 ADD_PARTICIPANT_DIALOG = new ScreenContent3(6);
    public static final ScreenContent3 DELETE_FROM_GROUP_DIALOG = new ScreenContent3(7);
    public static final ScreenContent3 SHARE_GROUP_BUTTON = new ScreenContent3(8);
    public static final ScreenContent3 LEAVE_GROUP_DIALOG = new ScreenContent3(9);
    public static final ScreenContent3 CLEAR_HISTORY_DIALOG = new ScreenContent3(10);
    public static final ScreenContent3 RENAME_GROUP_BUTTON = new ScreenContent3(11);
    public static final ScreenContent3 ADD_PARTICIPANT_BUTTON = new ScreenContent3(12);
    public static final ScreenContent3 REMOVE_FROM_GROUP_BUTTON = new ScreenContent3(13);
    public static final ScreenContent3 REMOVE_FROM_GROUP_ICON = new ScreenContent3(14);
    public static final ScreenContent3 REMOVE_FROM_GROUP_LABEL = new ScreenContent3(15);
    public static final ScreenContent3 BACK_BUTTON_ALT = new ScreenContent3(16);
    public static final ScreenContent3 LOGIN_LABEL = new ScreenContent3(17);
    public static final ScreenContent3 PASSWORD_LABEL = new ScreenContent3(18);
    public static final ScreenContent3 CODE_LABEL = new ScreenContent3(19);
    public static final ScreenContent3 BACK_BUTTON_ALT2 = new ScreenContent3(20);
    public static final ScreenContent3 EDIT_ICON = new ScreenContent3(21);
    public static final ScreenContent3 RENAME_CONTACT_DIALOG = new ScreenContent3(22);
    public static final ScreenContent3 BACK_BUTTON_ALT3 = new ScreenContent3(23);
    public static final ScreenContent3 LOGOUT_DIALOG = new ScreenContent3(24);
    public static final ScreenContent3 CONNECTION_CLOSED_DIALOG = new ScreenContent3(25);
    public static final ScreenContent3 DELETE_ACCOUNT_DIALOG = new ScreenContent3(26);
    public static final ScreenContent3 ACCOUNT_DELETION_NOTICE_DIALOG = new ScreenContent3(27);
    public static final ScreenContent3 CURRENT_PASSWORD_DIALOG = new ScreenContent3(28);
    public static final ScreenContent3 AUTH_CODE_DIALOG = new ScreenContent3(29);
    /**
     * Fixed at construction and read only by the switch in invoke; there is no range check, so an
     * unlisted value draws the default text.
     */
    public final int index;

    /**
     * Public, so new instances can be made with any index; only 0 to 28 select a specific case.
     */
    public ScreenContent3(int i) {
        this.index = i;
    }

    /**
     * The first argument is cast to Composer and the second to Number in every branch, so passing
     * other types throws ClassCastException; the return value is Unit whichever branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch skips drawing when the composer reports nothing changed.
        switch (this.index) {
            // Draws the text Логин (Login); index 17 draws the same.
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits are tested: a flags value of 6 gives 6 & 3 = 2, so drawing
                // is skipped if the composer also reports skipping, while 7 gives 3 and the text
                // is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Apart from the string and the composer, the arguments here are the same in
                    // every text branch except index 21.
                    UiCalls.text("Логин", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                    break;
                }
            // Draws Код из Telegram (code from Telegram).
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Код из Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer2, 0, 0);
                    break;
                }
            // Draws Новый пароль (new password).
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Новый пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer3, 0, 0);
                    break;
                }
            // Draws От 8 символов (from 8 characters) as plain text; the text does not check any
            // length.
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("От 8 символов", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer4, 0, 0);
                    break;
                }
            // Draws the auto-mirrored back arrow; indexes 16, 20 and 23 make the identical call.
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // The label string Назад (back) is passed next to the icon image.
                    Ui2Calls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Назад", null, 0L, 48, 12, composer5, 0);
                    break;
                }
            // Draws Переименовать группу (rename group) as text; index 11 pairs the same words
            // with an edit icon instead.
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Переименовать группу", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer6, 0, 0);
                    break;
                }
            // Draws Добавить участника (add participant); index 12 uses the same words with an
            // icon.
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Добавить участника", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer7, 0, 0);
                    break;
                }
            // Draws the question Удалить из группы? (remove from group?).
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Удалить из группы?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer8, 0, 0);
                    break;
                }
            // Draws the filled share icon labelled Поделиться группой (share group).
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    Ui2Calls.icon(ShareKt.getShare(Icons.Filled.INSTANCE), "Поделиться группой", null, 0L, 48, 12, composer9, 0);
                    break;
                }
            // Draws the question Выйти из группы? (leave group?).
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Выйти из группы?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer10, 0, 0);
                    break;
                }
            // Draws a sentence saying this group's chat history will be deleted from your device.
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("История переписки этой группы будет удалена с вашего устройства.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer11, 0, 0);
                    break;
                }
            // Draws the filled edit icon with the label Переименовать группу (rename group).
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    Ui2Calls.icon(EditKt.getEdit(Icons.Filled.INSTANCE), "Переименовать группу", null, 0L, 48, 12, composer12, 0);
                    break;
                }
            // The add-participant image comes from GroupContent rather than the Material icon set.
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    Ui2Calls.icon(GroupContent.addParticipantIcon(), "Добавить участника", null, 0L, 48, 12, composer13, 0);
                    break;
                }
            // Indexes 13, 14 and 15 make the identical icon call with GroupContent.removeIcon and
            // the label Удалить из группы (remove from group), so changing one of them does not
            // change the others.
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    Ui2Calls.icon(GroupContent.removeIcon(), "Удалить из группы", null, 0L, 48, 12, composer14, 0);
                    break;
                }
            // Same drawing as index 13.
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    Ui2Calls.icon(GroupContent.removeIcon(), "Удалить из группы", null, 0L, 48, 12, composer15, 0);
                    break;
                }
            // Same drawing as index 13, although the constant name for this index mentions a
            // label.
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    break;
                } else {
                    Ui2Calls.icon(GroupContent.removeIcon(), "Удалить из группы", null, 0L, 48, 12, composer16, 0);
                    break;
                }
            // Same back arrow as index 4.
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    Ui2Calls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Назад", null, 0L, 48, 12, composer17, 0);
                    break;
                }
            // Same text as index 0.
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Логин", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer18, 0, 0);
                    break;
                }
            // Draws Пароль (password).
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer19, 0, 0);
                    break;
                }
            // Draws Код (code).
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Код", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer20, 0, 0);
                    break;
                }
            // Same back arrow as index 4.
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                    break;
                } else {
                    Ui2Calls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Назад", null, 0L, 48, 12, composer21, 0);
                    break;
                }
            // Draws a pencil character as text rather than an icon.
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    // Unlike the other text branches, this one reads the bodyMedium style from the
                    // current Material typography and passes it, and its mask argument is 65534
                    // rather than 131070; keep the two in step if the style argument is changed.
                    UiCalls.text("✏", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer22.consume(TypographyKt.getLocalTypography())).getBodyMedium(), 6, 0, 65534, composer22, 0, 0);
                    break;
                }
            // Draws Переименовать контакт (rename contact).
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Переименовать контакт", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer23, 0, 0);
                    break;
                }
            // Same back arrow as index 4.
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                    break;
                } else {
                    Ui2Calls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Назад", null, 0L, 48, 12, composer24, 0);
                    break;
                }
            // Draws the question Выйти из аккаунта? (log out of account?).
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Выйти из аккаунта?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer25, 0, 0);
                    break;
                }
            // Draws a sentence saying the connection will be closed, that login and password will
            // be needed again on next launch, and that chat history on this device is kept.
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Соединение будет закрыто, и при следующем запуске понадобится снова войти по логину и паролю. История переписки на этом устройстве не удаляется.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer26, 0, 0);
                    break;
                }
            // Draws the question Удалить аккаунт? (delete account?).
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Удалить аккаунт?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer27, 0, 0);
                    break;
                }
            // Draws a sentence saying that after 24 hours the account, contacts, groups you
            // created and messages are permanently removed from the server, and that deletion can
            // be cancelled in the same profile section until then.
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Через 24 часа аккаунт, контакты, созданные вами группы и сообщения будут безвозвратно удалены с сервера. До этого момента вы можете отменить удаление в этом же разделе профиля.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer28, 0, 0);
                    break;
                }
            // Draws Текущий пароль (current password).
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Текущий пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer29, 0, 0);
                    break;
                }
            // Reached by index 29 and by any index outside 0 to 28, including negative ones,
            // drawing Код аутентификатора или резервный код (authenticator code or backup code).
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                    break;
                } else {
                    UiCalls.text("Код аутентификатора или резервный код", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer30, 0, 0);
                    break;
                }
        }
        // Reached after any branch, whether it drew or skipped.
        return Unit.INSTANCE;
    }
}
