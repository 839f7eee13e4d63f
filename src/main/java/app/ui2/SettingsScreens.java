package app.ui2;

/**
 * One class holds twenty small composable bodies. The index picks the body, and the constants use
 * 0 to 19. The constructor is public, and any index outside 0 to 18 renders the delete icon of the
 * default branch. New entries must take an unused index and a matching case.
 */
public final class SettingsScreens implements j6.e_2 {
    public static final SettingsScreens LINK_TELEGRAM_TITLE = new SettingsScreens(0);
    public static final SettingsScreens PASSWORD_LABEL = new SettingsScreens(1);
    public static final SettingsScreens REPEAT_PASSWORD_LABEL = new SettingsScreens(2);
    public static final SettingsScreens NICKNAME_LABEL = new SettingsScreens(3);
    public static final SettingsScreens NICKNAME_HINT = new SettingsScreens(4);
    public static final SettingsScreens AGE_LABEL = new SettingsScreens(5);
    public static final SettingsScreens TELEGRAM_HINT = new SettingsScreens(6);
    public static final SettingsScreens LINK_TELEGRAM_DIALOG_TITLE = new SettingsScreens(7);
    public static final SettingsScreens PROTECT_ACCOUNT_TITLE = new SettingsScreens(8);
    public static final SettingsScreens AUTHENTICATOR_HINT = new SettingsScreens(9);
    public static final SettingsScreens LOGIN_LABEL = new SettingsScreens(10);
    public static final SettingsScreens LOGIN_PASSWORD_LABEL = new SettingsScreens(11);
    public static final SettingsScreens NICKNAME_FIELD_LABEL = new SettingsScreens(12);
    public static final SettingsScreens NICKNAME_DESCRIPTION = new SettingsScreens(13);
    public static final SettingsScreens TELEGRAM_OPTIONAL_LABEL = new SettingsScreens(14);
    public static final SettingsScreens BACK_ICON = new SettingsScreens(15);
    public static final SettingsScreens SECONDARY_BACK_ICON = new SettingsScreens(16);
    public static final SettingsScreens STATUS_TEXT_LABEL = new SettingsScreens(17);
    public static final SettingsScreens TINTED_BACK_ICON = new SettingsScreens(18);
    public static final SettingsScreens DELETE_ICON = new SettingsScreens(19);
    public final int index;

    public SettingsScreens(int i) {
        this.index = i;
    }

    /**
     * The first argument is the composer and the second an int. Every branch returns the same unit
     * value whether it draws or not.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // This check repeats in every branch. Drawing is skipped through Q() only when the
                // two low bits equal 2 and D() returns true. Any other bit pattern always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Index 7 renders exactly this text too. Changing one title does not change
                    // the other.
                    I.G3.b("Привяжите Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 1:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Index 11 shows the same label, so edit both together.
                    I.G3.b("Пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 2:
                L.p_2 composer3 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    I.G3.b("Повторите пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 3:
                L.p_2 composer4 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    // Index 12 repeats this label.
                    I.G3.b("Ваш уникальный ник", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 4:
                L.p_2 composer5 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    // The 2 to 32 character and leading # rule is only shown as text here. Nothing
                    // in this class checks a nickname against it.
                    I.G3.b("Всегда начинается с #, 2-32 символа, должен быть уникальным", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 5:
                L.p_2 composer6 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    I.G3.b("Возраст", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 6:
                L.p_2 composer7 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    // This explains that the Telegram field may stay empty, so input code should
                    // accept a blank value.
                    I.G3.b("Укажите @username в Telegram, чтобы восстановить пароль через бота, если забудете его. Можно оставить пустым и привязать позже в профиле.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 7:
                L.p_2 composer8 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    I.G3.b("Привяжите Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 8:
                L.p_2 composer9 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.D()) {
                    composer9.Q();
                } else {
                    I.G3.b("Защитить аккаунт?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 9:
                L.p_2 composer10 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.D()) {
                    composer10.Q();
                } else {
                    I.G3.b("Можно подключить Google Authenticator сейчас или пропустить и сделать это позже в профиле.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 10:
                L.p_2 composer11 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.D()) {
                    composer11.Q();
                } else {
                    I.G3.b("Логин", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 11:
                L.p_2 composer12 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.D()) {
                    composer12.Q();
                } else {
                    I.G3.b("Пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 12:
                L.p_2 composer13 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.D()) {
                    composer13.Q();
                } else {
                    I.G3.b("Ваш уникальный ник", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 13:
                L.p_2 composer14 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.D()) {
                    composer14.Q();
                } else {
                    I.G3.b("Придумайте ник — он всегда начинается с #, по нему вас смогут найти другие, и он не может повторяться у двух пользователей", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 14:
                L.p_2 composer15 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.D()) {
                    composer15.Q();
                } else {
                    I.G3.b("Telegram (необязательно)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 15:
                L.p_2 composer16 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.D()) {
                    composer16.Q();
                } else {
                    // Indices 15 and 16 make identical calls, so either constant gives the same
                    // back icon.
                    I.V0_2.b(A3.a_2.E(), "Назад", null, 0L, composer16, 48, 12);
                }
                return W5.z_2.a;
            case 16:
                L.p_2 composer17 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.D()) {
                    composer17.Q();
                } else {
                    I.V0_2.b(A3.a_2.E(), "Назад", null, 0L, composer17, 48, 12);
                }
                return W5.z_2.a;
            case 17:
                L.p_2 composer18 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.D()) {
                    composer18.Q();
                } else {
                    I.G3.b("Текст статуса", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                }
                return W5.z_2.a;
            case 18:
                L.p_2 composer19 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.D()) {
                    composer19.Q();
                } else {
                    // This differs from 15 and 16 only by passing e0.t_2.d and other trailing
                    // integers, 3120 and 4.
                    I.V0_2.b(A3.a_2.E(), "Назад", null, e0.t_2.d, composer19, 3120, 4);
                }
                return W5.z_2.a;
            // This covers index 19 and every undeclared index. It draws a different icon, labelled
            // for deletion.
            default:
                L.p_2 composer20 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.D()) {
                    composer20.Q();
                } else {
                    I.V0_2.b(U6.d_2.G(), "Удалить", null, e0.t_2.d, composer20, 3120, 4);
                }
                return W5.z_2.a;
        }
    }
}
