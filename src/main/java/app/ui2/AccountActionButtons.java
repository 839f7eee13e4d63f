package app.ui2;

import I.G3;
import I.n0_2;
import I.p0_2;
import L.p_2;
import W5.z_2;
import j6.f_2;
import k6.j_2;
import s.T_2;

/**
 * Each instance renders one fixed button label, chosen by variant. The shared constants below use
 * every variant from 0 to 29 exactly once. A new label needs both a new case and a new constant
 * with an unused number.
 */
public final class AccountActionButtons implements f_2 {
    /**
     * The constants are sorted by name, not by variant. Match a constant to its case by the number
     * passed here. The same label text appears under several numbers (0 and 23, 1 and 24, 11, 14,
     * 16 and 20, 13 and 17), so editing one case leaves its twins unchanged.
     */
    public static final AccountActionButtons bindOtherChatButton = new AccountActionButtons(4);
    public static final AccountActionButtons bindTelegramButton = new AccountActionButtons(5);
    public static final AccountActionButtons cancelPrimaryButton = new AccountActionButtons(11);
    public static final AccountActionButtons cancelQuaternaryButton = new AccountActionButtons(20);
    public static final AccountActionButtons cancelSecondaryButton = new AccountActionButtons(14);
    public static final AccountActionButtons cancelTertiaryButton = new AccountActionButtons(16);
    public static final AccountActionButtons changeBackgroundButton = new AccountActionButtons(6);
    public static final AccountActionButtons changePhotoButton = new AccountActionButtons(12);
    public static final AccountActionButtons closeButton = new AccountActionButtons(19);
    public static final AccountActionButtons continueButton = new AccountActionButtons(15);
    public static final AccountActionButtons copyPrimaryButton = new AccountActionButtons(0);
    public static final AccountActionButtons copySecondaryButton = new AccountActionButtons(23);
    public static final AccountActionButtons deleteAccountButton = new AccountActionButtons(9);
    public static final AccountActionButtons deleteOutlinedButton = new AccountActionButtons(17);
    public static final AccountActionButtons deleteTextButton = new AccountActionButtons(13);
    public static final AccountActionButtons disableTwoFactorButton = new AccountActionButtons(2);
    public static final AccountActionButtons exitTextButton = new AccountActionButtons(10);
    public static final AccountActionButtons listenButton = new AccountActionButtons(28);
    public static final AccountActionButtons logoutButton = new AccountActionButtons(8);
    public static final AccountActionButtons openKasperSiteButton = new AccountActionButtons(26);
    public static final AccountActionButtons openTelegramButton = new AccountActionButtons(18);
    public static final AccountActionButtons repeatButton = new AccountActionButtons(22);
    public static final AccountActionButtons restoreButton = new AccountActionButtons(7);
    public static final AccountActionButtons resetButton = new AccountActionButtons(29);
    public static final AccountActionButtons selectButton = new AccountActionButtons(27);
    public static final AccountActionButtons setupGoogleAuthButton = new AccountActionButtons(3);
    public static final AccountActionButtons shareSecondaryButton = new AccountActionButtons(24);
    public static final AccountActionButtons sharePrimaryButton = new AccountActionButtons(1);
    public static final AccountActionButtons updateButton = new AccountActionButtons(21);
    public static final AccountActionButtons verifyViaTelegramButton = new AccountActionButtons(25);
    // Selects which button label this instance renders.
    public final int variant;

    /**
     * Any int is accepted. A value outside 0 to 28 reaches the default branch and renders the same
     * label as resetButton (29).
     */
    public AccountActionButtons(int i) {
        this.variant = i;
    }

    /**
     * The three arguments are cast without checks. obj must be a T_2, obj2 a p_2 and obj3 a
     * Number, or a ClassCastException is thrown. A null obj3 throws NullPointerException at
     * intValue(). Every branch returns the same z_2.a value.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // The branches differ only in the label, the receiver string and, for cases 10 and 13, the
        // third argument and the last mask. Keep that shape when adding a case so the twins stay
        // comparable.
        switch (this.variant) {
            case 0:
                T_2 buttonScope = (T_2) obj;
                p_2 composer = (p_2) obj2;
                // The mask 17 keeps only bits 0 and 4, so the else path is possible only when bit
                // 4 is set and bit 0 is clear. For example, 16 & 17 = 16 and 20 & 17 = 16, and
                // both go to Q() if composer.D() is true. By contrast, 0 & 17 = 0, 1 & 17 = 1 and
                // 17 & 17 = 17 always reach G3.b.
                int intValue = ((Number) obj3).intValue();
                // The second string names the receiver and depends on the button kind. Most cases
                // use "$this$OutlinedButton", cases 3 and 5 use "$this$Button", and the rest use
                // "$this$TextButton". Copy the matching string when moving a label between kinds.
                j_2.f(buttonScope, "$this$OutlinedButton");
                // Draw the label unless the composer can skip this group.
                if ((intValue & 17) != 16 || !composer.D()) {
                    // The trailing 6, 0 and 131070 are identical in every case that passes 0L as
                    // the third argument. Only the label and the composer change between these
                    // calls.
                    G3.b("Скопировать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    // In a single call, either Q() or G3.b runs, never both.
                    composer.Q();
                }
                z_2 unit = z_2.a;
                return unit;
            case 1:
                T_2 buttonScope2 = (T_2) obj;
                p_2 composer2 = (p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                j_2.f(buttonScope2, "$this$OutlinedButton");
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    G3.b("Поделиться", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.Q();
                }
                z_2 unit2 = z_2.a;
                return unit2;
            case 2:
                T_2 buttonScope3 = (T_2) obj;
                p_2 composer3 = (p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                j_2.f(buttonScope3, "$this$OutlinedButton");
                if ((intValue3 & 17) != 16 || !composer3.D()) {
                    G3.b("Отключить 2FA", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.Q();
                }
                z_2 unit3 = z_2.a;
                return unit3;
            case 3:
                T_2 buttonScope4 = (T_2) obj;
                p_2 composer4 = (p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // Cases 3 and 5 are the only ones with "$this$Button". Every other case uses the
                // outlined or text form.
                j_2.f(buttonScope4, "$this$Button");
                if ((intValue4 & 17) != 16 || !composer4.D()) {
                    G3.b("Настроить Google Authenticator", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.Q();
                }
                z_2 unit4 = z_2.a;
                return unit4;
            case 4:
                T_2 buttonScope5 = (T_2) obj;
                p_2 composer5 = (p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                j_2.f(buttonScope5, "$this$OutlinedButton");
                if ((intValue5 & 17) != 16 || !composer5.D()) {
                    G3.b("Привязать другой чат", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.Q();
                }
                z_2 unit5 = z_2.a;
                return unit5;
            case 5:
                T_2 buttonScope6 = (T_2) obj;
                p_2 composer6 = (p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                j_2.f(buttonScope6, "$this$Button");
                if ((intValue6 & 17) != 16 || !composer6.D()) {
                    G3.b("Привязать Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.Q();
                }
                z_2 unit6 = z_2.a;
                return unit6;
            case 6:
                T_2 buttonScope7 = (T_2) obj;
                p_2 composer7 = (p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                j_2.f(buttonScope7, "$this$OutlinedButton");
                if ((intValue7 & 17) != 16 || !composer7.D()) {
                    G3.b("Изменить фон", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.Q();
                }
                z_2 unit7 = z_2.a;
                return unit7;
            case 7:
                T_2 buttonScope8 = (T_2) obj;
                p_2 composer8 = (p_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                j_2.f(buttonScope8, "$this$OutlinedButton");
                if ((intValue8 & 17) != 16 || !composer8.D()) {
                    G3.b("Восстановить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.Q();
                }
                z_2 unit8 = z_2.a;
                return unit8;
            case 8:
                T_2 buttonScope9 = (T_2) obj;
                p_2 composer9 = (p_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                j_2.f(buttonScope9, "$this$OutlinedButton");
                if ((intValue9 & 17) != 16 || !composer9.D()) {
                    G3.b("Выйти из аккаунта", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.Q();
                }
                z_2 unit9 = z_2.a;
                return unit9;
            case 9:
                T_2 buttonScope10 = (T_2) obj;
                p_2 composer10 = (p_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                j_2.f(buttonScope10, "$this$OutlinedButton");
                if ((intValue10 & 17) != 16 || !composer10.D()) {
                    G3.b("Удалить аккаунт", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.Q();
                }
                z_2 unit10 = z_2.a;
                return unit10;
            // Case 10 is one of only two cases that pass a third argument instead of 0L. It reads
            // field w from composer.k(p0_2.a), cast to n0_2.
            case 10:
                T_2 buttonScope11 = (T_2) obj;
                p_2 composer11 = (p_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                j_2.f(buttonScope11, "$this$TextButton");
                if ((intValue11 & 17) != 16 || !composer11.D()) {
                    // The last argument here is 131066 rather than 131070. They differ by 4
                    // (131070 - 131066), which is exactly bit 2. In the shown code that bit is
                    // cleared whenever the third argument is not 0L, so change the two together.
                    G3.b("Выйти", null, ((n0_2) composer11.k(p0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131066);
                } else {
                    composer11.Q();
                }
                z_2 unit11 = z_2.a;
                return unit11;
            // Cases 11, 14, 16 and 20 render the same label with identical arguments. They are
            // separate only so that each constant keeps its own variant number.
            case 11:
                T_2 buttonScope12 = (T_2) obj;
                p_2 composer12 = (p_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                j_2.f(buttonScope12, "$this$TextButton");
                if ((intValue12 & 17) != 16 || !composer12.D()) {
                    G3.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.Q();
                }
                z_2 unit12 = z_2.a;
                return unit12;
            case 12:
                T_2 buttonScope13 = (T_2) obj;
                p_2 composer13 = (p_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                j_2.f(buttonScope13, "$this$OutlinedButton");
                if ((intValue13 & 17) != 16 || !composer13.D()) {
                    G3.b("Изменить фото", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                } else {
                    composer13.Q();
                }
                z_2 unit13 = z_2.a;
                return unit13;
            // Case 13 shares its label with case 17. This one is a TextButton with the
            // composer-derived third argument and the 131066 mask. Case 17 is an OutlinedButton
            // with 0L and 131070.
            case 13:
                T_2 buttonScope14 = (T_2) obj;
                p_2 composer14 = (p_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                j_2.f(buttonScope14, "$this$TextButton");
                if ((intValue14 & 17) != 16 || !composer14.D()) {
                    // Same third argument and same 131066 mask as case 10. Keep both cases in step
                    // if the source of that argument changes.
                    G3.b("Удалить", null, ((n0_2) composer14.k(p0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131066);
                } else {
                    composer14.Q();
                }
                z_2 unit14 = z_2.a;
                return unit14;
            case 14:
                T_2 buttonScope15 = (T_2) obj;
                p_2 composer15 = (p_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                j_2.f(buttonScope15, "$this$TextButton");
                if ((intValue15 & 17) != 16 || !composer15.D()) {
                    G3.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                } else {
                    composer15.Q();
                }
                z_2 unit15 = z_2.a;
                return unit15;
            case 15:
                T_2 buttonScope16 = (T_2) obj;
                p_2 composer16 = (p_2) obj2;
                int intValue16 = ((Number) obj3).intValue();
                j_2.f(buttonScope16, "$this$TextButton");
                if ((intValue16 & 17) != 16 || !composer16.D()) {
                    G3.b("Продолжить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                } else {
                    composer16.Q();
                }
                z_2 unit16 = z_2.a;
                return unit16;
            case 16:
                T_2 buttonScope17 = (T_2) obj;
                p_2 composer17 = (p_2) obj2;
                int intValue17 = ((Number) obj3).intValue();
                j_2.f(buttonScope17, "$this$TextButton");
                if ((intValue17 & 17) != 16 || !composer17.D()) {
                    G3.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                } else {
                    composer17.Q();
                }
                z_2 unit17 = z_2.a;
                return unit17;
            case 17:
                T_2 buttonScope18 = (T_2) obj;
                p_2 composer18 = (p_2) obj2;
                int intValue18 = ((Number) obj3).intValue();
                j_2.f(buttonScope18, "$this$OutlinedButton");
                if ((intValue18 & 17) != 16 || !composer18.D()) {
                    G3.b("Удалить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                } else {
                    composer18.Q();
                }
                z_2 unit18 = z_2.a;
                return unit18;
            case 18:
                T_2 buttonScope19 = (T_2) obj;
                p_2 composer19 = (p_2) obj2;
                int intValue19 = ((Number) obj3).intValue();
                j_2.f(buttonScope19, "$this$TextButton");
                if ((intValue19 & 17) != 16 || !composer19.D()) {
                    G3.b("Открыть Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                } else {
                    composer19.Q();
                }
                z_2 unit19 = z_2.a;
                return unit19;
            case 19:
                T_2 buttonScope20 = (T_2) obj;
                p_2 composer20 = (p_2) obj2;
                int intValue20 = ((Number) obj3).intValue();
                j_2.f(buttonScope20, "$this$TextButton");
                if ((intValue20 & 17) != 16 || !composer20.D()) {
                    G3.b("Закрыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                } else {
                    composer20.Q();
                }
                z_2 unit20 = z_2.a;
                return unit20;
            case 20:
                T_2 buttonScope21 = (T_2) obj;
                p_2 composer21 = (p_2) obj2;
                int intValue21 = ((Number) obj3).intValue();
                j_2.f(buttonScope21, "$this$TextButton");
                if ((intValue21 & 17) != 16 || !composer21.D()) {
                    G3.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                } else {
                    composer21.Q();
                }
                z_2 unit21 = z_2.a;
                return unit21;
            case 21:
                T_2 buttonScope22 = (T_2) obj;
                p_2 composer22 = (p_2) obj2;
                int intValue22 = ((Number) obj3).intValue();
                j_2.f(buttonScope22, "$this$OutlinedButton");
                if ((intValue22 & 17) != 16 || !composer22.D()) {
                    G3.b("Обновить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                } else {
                    composer22.Q();
                }
                z_2 unit22 = z_2.a;
                return unit22;
            case 22:
                T_2 buttonScope23 = (T_2) obj;
                p_2 composer23 = (p_2) obj2;
                int intValue23 = ((Number) obj3).intValue();
                j_2.f(buttonScope23, "$this$OutlinedButton");
                if ((intValue23 & 17) != 16 || !composer23.D()) {
                    G3.b("Повторить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                } else {
                    composer23.Q();
                }
                z_2 unit23 = z_2.a;
                return unit23;
            // Case 23 repeats case 0 exactly, and case 24 repeats case 1. Their constants are
            // still distinct instances because each is created with new, so they compare unequal
            // by reference.
            case 23:
                T_2 buttonScope24 = (T_2) obj;
                p_2 composer24 = (p_2) obj2;
                int intValue24 = ((Number) obj3).intValue();
                j_2.f(buttonScope24, "$this$OutlinedButton");
                if ((intValue24 & 17) != 16 || !composer24.D()) {
                    G3.b("Скопировать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                } else {
                    composer24.Q();
                }
                z_2 unit24 = z_2.a;
                return unit24;
            case 24:
                T_2 buttonScope25 = (T_2) obj;
                p_2 composer25 = (p_2) obj2;
                int intValue25 = ((Number) obj3).intValue();
                j_2.f(buttonScope25, "$this$OutlinedButton");
                if ((intValue25 & 17) != 16 || !composer25.D()) {
                    G3.b("Поделиться", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                } else {
                    composer25.Q();
                }
                z_2 unit25 = z_2.a;
                return unit25;
            case 25:
                T_2 buttonScope26 = (T_2) obj;
                p_2 composer26 = (p_2) obj2;
                int intValue26 = ((Number) obj3).intValue();
                j_2.f(buttonScope26, "$this$OutlinedButton");
                if ((intValue26 & 17) != 16 || !composer26.D()) {
                    G3.b("Проверить через Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131070);
                } else {
                    composer26.Q();
                }
                z_2 unit26 = z_2.a;
                return unit26;
            case 26:
                T_2 buttonScope27 = (T_2) obj;
                p_2 composer27 = (p_2) obj2;
                int intValue27 = ((Number) obj3).intValue();
                j_2.f(buttonScope27, "$this$OutlinedButton");
                if ((intValue27 & 17) != 16 || !composer27.D()) {
                    G3.b("Открыть сайт Kasper", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131070);
                } else {
                    composer27.Q();
                }
                z_2 unit27 = z_2.a;
                return unit27;
            case 27:
                T_2 buttonScope28 = (T_2) obj;
                p_2 composer28 = (p_2) obj2;
                int intValue28 = ((Number) obj3).intValue();
                j_2.f(buttonScope28, "$this$OutlinedButton");
                if ((intValue28 & 17) != 16 || !composer28.D()) {
                    G3.b("Выбрать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131070);
                } else {
                    composer28.Q();
                }
                z_2 unit28 = z_2.a;
                return unit28;
            case 28:
                T_2 buttonScope29 = (T_2) obj;
                p_2 composer29 = (p_2) obj2;
                int intValue29 = ((Number) obj3).intValue();
                j_2.f(buttonScope29, "$this$OutlinedButton");
                if ((intValue29 & 17) != 16 || !composer29.D()) {
                    G3.b("Слушать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                } else {
                    composer29.Q();
                }
                z_2 unit29 = z_2.a;
                return unit29;
            // Default covers variant 29 (resetButton) and every unmatched value. If 29 is given
            // its own case, unknown variants will still render this label unless the default
            // changes too.
            default:
                T_2 buttonScope30 = (T_2) obj;
                p_2 composer30 = (p_2) obj2;
                int intValue30 = ((Number) obj3).intValue();
                j_2.f(buttonScope30, "$this$TextButton");
                if ((intValue30 & 17) != 16 || !composer30.D()) {
                    G3.b("Сброс", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                } else {
                    composer30.Q();
                }
                z_2 unit30 = z_2.a;
                return unit30;
        }
    }
}
