package app.ui2;

/**
 * The thirty shared instances differ only in variant, and e dispatches on it, so this one class
 * carries every label. Several labels repeat: "Отмена" appears in variants 0, 3, 13, 16, 18, 25
 * and 28, "Сохранить" in 12 and 26, and "Убрать" in 5 and 6. Each number is still a separate
 * instance.
 */
public final class ActionButtonContent2 implements j6.f_2 {

    /**
     * buttonVariantN holds the instance whose variant is N. The fields are final, so after class
     * initialization they always refer to these same objects.
     */
    public static final ActionButtonContent2 buttonVariant0;
    public static final ActionButtonContent2 buttonVariant1;
    public static final ActionButtonContent2 buttonVariant2;
    public static final ActionButtonContent2 buttonVariant3;
    public static final ActionButtonContent2 buttonVariant4;
    public static final ActionButtonContent2 buttonVariant5;
    public static final ActionButtonContent2 buttonVariant6;
    public static final ActionButtonContent2 buttonVariant7;
    public static final ActionButtonContent2 buttonVariant8;
    public static final ActionButtonContent2 buttonVariant9;
    public static final ActionButtonContent2 buttonVariant10;
    public static final ActionButtonContent2 buttonVariant11;
    public static final ActionButtonContent2 buttonVariant12;
    public static final ActionButtonContent2 buttonVariant13;
    public static final ActionButtonContent2 buttonVariant14;
    public static final ActionButtonContent2 buttonVariant15;
    public static final ActionButtonContent2 buttonVariant16;
    public static final ActionButtonContent2 buttonVariant17;
    public static final ActionButtonContent2 buttonVariant18;
    public static final ActionButtonContent2 buttonVariant19;
    public static final ActionButtonContent2 buttonVariant20;
    public static final ActionButtonContent2 buttonVariant21;
    public static final ActionButtonContent2 buttonVariant22;
    public static final ActionButtonContent2 buttonVariant23;
    public static final ActionButtonContent2 buttonVariant24;
    public static final ActionButtonContent2 buttonVariant25;
    public static final ActionButtonContent2 buttonVariant26;
    public static final ActionButtonContent2 buttonVariant27;
    public static final ActionButtonContent2 buttonVariant28;
    public static final ActionButtonContent2 buttonVariant29;
    // Selects which button label this instance renders.
    public final int variant;

    /**
     * Any int is accepted without a range check. A number without its own case falls to the
     * default branch.
     */
    public ActionButtonContent2(int variant) {
        this.variant = variant;
    }

    // Renders the text label inside a button; skips when the composer reports nothing changed.
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        // Each case is self-contained and ends in a return, so no branch falls through into the
        // next one.
        switch (this.variant) {
            case 0: {
                // The cast throws ClassCastException if scope is not an s.T_2, so callers must
                // pass that type.
                s.T_2 TextButton = (s.T_2) scope;
                L.p_2 composer2 = (L.p_2) composer;
                // changed must be a Number. A null throws NullPointerException when it is unboxed,
                // and a wider value such as a Long is narrowed to int by intValue().
                int changed2 = ((Number) changed).intValue();
                k6.j_2.f(TextButton, "$this$TextButton");
                // The mask 17 keeps only bit 4 (16) and bit 0 (1), so the test needs bit 4 set and
                // bit 0 clear. For example, changed = 16 or 48 gives 16 and may skip, while 17
                // gives 17 and 0 gives 0, so both of those render the label. Q() is called only
                // when that test holds and composer2.D() also returns true. Every case repeats
                // this test, so a change to it belongs in all thirty branches.
                if ((changed2 & 17) == 16 && composer2.D()) {
                    composer2.Q();
                } else {
                    // In every call shown, bit n of the last argument is clear exactly where
                    // argument n carries a value of its own. 131070 is 0x1FFFE: bits 1 to 16 are
                    // set, and bit 0 is clear because slot 0 holds the label text. Keep this
                    // pattern when a value goes into another slot.
                    I.G3.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                // Every branch returns the same W5.z_2.a whether the label was emitted or skipped,
                // so a caller cannot tell the two paths apart from the result.
                return W5.z_2.a;
            }
            case 1: {
                s.T_2 TextButton2 = (s.T_2) scope;
                L.p_2 composer3 = (L.p_2) composer;
                int changed3 = ((Number) changed).intValue();
                k6.j_2.f(TextButton2, "$this$TextButton");
                if ((changed3 & 17) == 16 && composer3.D()) {
                    composer3.Q();
                } else {
                    I.G3.b("Сканировать QR-код", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 2: {
                s.T_2 TextButton3 = (s.T_2) scope;
                L.p_2 composer4 = (L.p_2) composer;
                int changed4 = ((Number) changed).intValue();
                k6.j_2.f(TextButton3, "$this$TextButton");
                if ((changed4 & 17) == 16 && composer4.D()) {
                    composer4.Q();
                } else {
                    I.n0_2 m = (I.n0_2) composer4.k(I.p0_2.a);
                    // 131066 is 131070 minus 4. Bit 2 is cleared because slot 2 gets m.w instead
                    // of 0L. Only this variant and variant 17 pass a value in that slot.
                    I.G3.b("Удалить и разорвать контакт", null, m.w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131066);
                }
                return W5.z_2.a;
            }
            case 3: {
                s.T_2 TextButton4 = (s.T_2) scope;
                L.p_2 composer5 = (L.p_2) composer;
                int changed5 = ((Number) changed).intValue();
                k6.j_2.f(TextButton4, "$this$TextButton");
                if ((changed5 & 17) == 16 && composer5.D()) {
                    composer5.Q();
                } else {
                    I.G3.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 4: {
                s.T_2 OutlinedButton = (s.T_2) scope;
                L.p_2 composer6 = (L.p_2) composer;
                int changed6 = ((Number) changed).intValue();
                k6.j_2.f(OutlinedButton, "$this$OutlinedButton");
                if ((changed6 & 17) == 16 && composer6.D()) {
                    composer6.Q();
                } else {
                    I.G3.b("Только очистить историю (контакт останется)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 5: {
                s.T_2 TextButton5 = (s.T_2) scope;
                L.p_2 composer7 = (L.p_2) composer;
                int changed7 = ((Number) changed).intValue();
                k6.j_2.f(TextButton5, "$this$TextButton");
                if ((changed7 & 17) == 16 && composer7.D()) {
                    composer7.Q();
                } else {
                    I.N3_2 m2 = (I.N3_2) composer7.k(I.O3_2.a);
                    // 65534 is 0xFFFE, which is 131070 with bit 16 cleared. This matches m2.o
                    // being passed in slot 16 in place of null.
                    I.G3.b("Убрать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, m2.o, composer7, 6, 0, 65534);
                }
                return W5.z_2.a;
            }
            case 6: {
                s.T_2 TextButton6 = (s.T_2) scope;
                L.p_2 composer8 = (L.p_2) composer;
                int changed8 = ((Number) changed).intValue();
                k6.j_2.f(TextButton6, "$this$TextButton");
                if ((changed8 & 17) == 16 && composer8.D()) {
                    composer8.Q();
                } else {
                    I.N3_2 m3 = (I.N3_2) composer8.k(I.O3_2.a);
                    // This is the same call as variant 5, including the 65534 mask for slot 16.
                    I.G3.b("Убрать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, m3.o, composer8, 6, 0, 65534);
                }
                return W5.z_2.a;
            }
            case 7: {
                s.T_2 Button = (s.T_2) scope;
                L.p_2 composer9 = (L.p_2) composer;
                int changed9 = ((Number) changed).intValue();
                k6.j_2.f(Button, "$this$Button");
                if ((changed9 & 17) == 16 && composer9.D()) {
                    composer9.Q();
                } else {
                    I.G3.b("Войти", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 8: {
                s.T_2 Button2 = (s.T_2) scope;
                L.p_2 composer10 = (L.p_2) composer;
                int changed10 = ((Number) changed).intValue();
                k6.j_2.f(Button2, "$this$Button");
                if ((changed10 & 17) == 16 && composer10.D()) {
                    composer10.Q();
                } else {
                    I.G3.b("Получить код", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 9: {
                s.T_2 Button3 = (s.T_2) scope;
                L.p_2 composer11 = (L.p_2) composer;
                int changed11 = ((Number) changed).intValue();
                k6.j_2.f(Button3, "$this$Button");
                if ((changed11 & 17) == 16 && composer11.D()) {
                    composer11.Q();
                } else {
                    I.G3.b("Установить новый пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 10: {
                s.T_2 TextButton7 = (s.T_2) scope;
                L.p_2 composer12 = (L.p_2) composer;
                int changed12 = ((Number) changed).intValue();
                k6.j_2.f(TextButton7, "$this$TextButton");
                if ((changed12 & 17) == 16 && composer12.D()) {
                    composer12.Q();
                } else {
                    I.G3.b("Отправить код повторно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 11: {
                s.T_2 TextButton8 = (s.T_2) scope;
                L.p_2 composer13 = (L.p_2) composer;
                int changed13 = ((Number) changed).intValue();
                k6.j_2.f(TextButton8, "$this$TextButton");
                if ((changed13 & 17) == 16 && composer13.D()) {
                    composer13.Q();
                } else {
                    I.G3.b("Назад ко входу", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 12: {
                s.T_2 TextButton9 = (s.T_2) scope;
                L.p_2 composer14 = (L.p_2) composer;
                int changed14 = ((Number) changed).intValue();
                k6.j_2.f(TextButton9, "$this$TextButton");
                if ((changed14 & 17) == 16 && composer14.D()) {
                    composer14.Q();
                } else {
                    I.G3.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 13: {
                s.T_2 TextButton10 = (s.T_2) scope;
                L.p_2 composer15 = (L.p_2) composer;
                int changed15 = ((Number) changed).intValue();
                k6.j_2.f(TextButton10, "$this$TextButton");
                if ((changed15 & 17) == 16 && composer15.D()) {
                    composer15.Q();
                } else {
                    I.G3.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 14: {
                s.T_2 TextButton11 = (s.T_2) scope;
                L.p_2 composer16 = (L.p_2) composer;
                int changed16 = ((Number) changed).intValue();
                k6.j_2.f(TextButton11, "$this$TextButton");
                if ((changed16 & 17) == 16 && composer16.D()) {
                    composer16.Q();
                } else {
                    I.G3.b("Закрыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 15: {
                s.T_2 TextButton12 = (s.T_2) scope;
                L.p_2 composer17 = (L.p_2) composer;
                int changed17 = ((Number) changed).intValue();
                k6.j_2.f(TextButton12, "$this$TextButton");
                if ((changed17 & 17) == 16 && composer17.D()) {
                    composer17.Q();
                } else {
                    I.G3.b("Удалить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 16: {
                s.T_2 TextButton13 = (s.T_2) scope;
                L.p_2 composer18 = (L.p_2) composer;
                int changed18 = ((Number) changed).intValue();
                k6.j_2.f(TextButton13, "$this$TextButton");
                if ((changed18 & 17) == 16 && composer18.D()) {
                    composer18.Q();
                } else {
                    I.G3.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 17: {
                s.T_2 TextButton14 = (s.T_2) scope;
                L.p_2 composer19 = (L.p_2) composer;
                int changed19 = ((Number) changed).intValue();
                k6.j_2.f(TextButton14, "$this$TextButton");
                if ((changed19 & 17) == 16 && composer19.D()) {
                    composer19.Q();
                } else {
                    I.n0_2 m4 = (I.n0_2) composer19.k(I.p0_2.a);
                    // Like variant 2, this passes m4.w in slot 2, so the mask is 131066 rather
                    // than 131070.
                    I.G3.b("Выйти", null, m4.w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131066);
                }
                return W5.z_2.a;
            }
            case 18: {
                s.T_2 TextButton15 = (s.T_2) scope;
                L.p_2 composer20 = (L.p_2) composer;
                int changed20 = ((Number) changed).intValue();
                k6.j_2.f(TextButton15, "$this$TextButton");
                if ((changed20 & 17) == 16 && composer20.D()) {
                    composer20.Q();
                } else {
                    I.G3.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 19: {
                s.T_2 TextButton16 = (s.T_2) scope;
                L.p_2 composer21 = (L.p_2) composer;
                int changed21 = ((Number) changed).intValue();
                k6.j_2.f(TextButton16, "$this$TextButton");
                if ((changed21 & 17) == 16 && composer21.D()) {
                    composer21.Q();
                } else {
                    I.G3.b("Снять админа", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 20: {
                s.T_2 TextButton17 = (s.T_2) scope;
                L.p_2 composer22 = (L.p_2) composer;
                int changed22 = ((Number) changed).intValue();
                k6.j_2.f(TextButton17, "$this$TextButton");
                if ((changed22 & 17) == 16 && composer22.D()) {
                    composer22.Q();
                } else {
                    I.G3.b("Назначить администратора", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 21: {
                s.T_2 TextButton18 = (s.T_2) scope;
                L.p_2 composer23 = (L.p_2) composer;
                int changed23 = ((Number) changed).intValue();
                k6.j_2.f(TextButton18, "$this$TextButton");
                if ((changed23 & 17) == 16 && composer23.D()) {
                    composer23.Q();
                } else {
                    I.G3.b("В браузере", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 22: {
                s.T_2 TextButton19 = (s.T_2) scope;
                L.p_2 composer24 = (L.p_2) composer;
                int changed24 = ((Number) changed).intValue();
                k6.j_2.f(TextButton19, "$this$TextButton");
                if ((changed24 & 17) == 16 && composer24.D()) {
                    composer24.Q();
                } else {
                    I.G3.b("Забыли пароль?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 23: {
                s.T_2 TextButton20 = (s.T_2) scope;
                L.p_2 composer25 = (L.p_2) composer;
                int changed25 = ((Number) changed).intValue();
                k6.j_2.f(TextButton20, "$this$TextButton");
                if ((changed25 & 17) == 16 && composer25.D()) {
                    composer25.Q();
                } else {
                    I.G3.b("Нет аккаунта? Зарегистрироваться", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 24: {
                s.T_2 OutlinedButton2 = (s.T_2) scope;
                L.p_2 composer26 = (L.p_2) composer;
                int changed26 = ((Number) changed).intValue();
                k6.j_2.f(OutlinedButton2, "$this$TextButton");
                if ((changed26 & 17) == 16 && composer26.D()) {
                    composer26.Q();
                } else {
                    I.G3.b("Начать вход заново", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 25: {
                s.T_2 TextButton21 = (s.T_2) scope;
                L.p_2 composer27 = (L.p_2) composer;
                int changed27 = ((Number) changed).intValue();
                k6.j_2.f(TextButton21, "$this$TextButton");
                if ((changed27 & 17) == 16 && composer27.D()) {
                    composer27.Q();
                } else {
                    I.G3.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 26: {
                s.T_2 TextButton22 = (s.T_2) scope;
                L.p_2 composer28 = (L.p_2) composer;
                int changed28 = ((Number) changed).intValue();
                k6.j_2.f(TextButton22, "$this$TextButton");
                if ((changed28 & 17) == 16 && composer28.D()) {
                    composer28.Q();
                } else {
                    I.G3.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 27: {
                s.T_2 TextButton23 = (s.T_2) scope;
                L.p_2 composer29 = (L.p_2) composer;
                int changed29 = ((Number) changed).intValue();
                k6.j_2.f(TextButton23, "$this$TextButton");
                if ((changed29 & 17) == 16 && composer29.D()) {
                    composer29.Q();
                } else {
                    I.G3.b("Сбросить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            case 28: {
                s.T_2 TextButton24 = (s.T_2) scope;
                L.p_2 composer30 = (L.p_2) composer;
                int changed30 = ((Number) changed).intValue();
                k6.j_2.f(TextButton24, "$this$TextButton");
                if ((changed30 & 17) == 16 && composer30.D()) {
                    composer30.Q();
                } else {
                    I.G3.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
            // Variant 29 lands here, and so does any number outside 0 to 28, including negatives.
            // So buttonVariant29, and any instance built with an unlisted number, renders
            // "Обновить". Adding a case numbered 29 would change what buttonVariant29 shows.
            default: {
                s.T_2 OutlinedButton3 = (s.T_2) scope;
                L.p_2 composer31 = (L.p_2) composer;
                int changed31 = ((Number) changed).intValue();
                k6.j_2.f(OutlinedButton3, "$this$OutlinedButton");
                if ((changed31 & 17) == 16 && composer31.D()) {
                    composer31.Q();
                } else {
                    I.G3.b("Обновить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer31, 6, 0, 131070);
                }
                return W5.z_2.a;
            }
        }
    }

    static {
        // Each shared instance is created once when the class is initialized, and its suffix
        // equals its variant, so buttonVariantN renders case N.
        buttonVariant0 = new ActionButtonContent2(0);
        buttonVariant1 = new ActionButtonContent2(1);
        buttonVariant2 = new ActionButtonContent2(2);
        buttonVariant3 = new ActionButtonContent2(3);
        buttonVariant4 = new ActionButtonContent2(4);
        buttonVariant5 = new ActionButtonContent2(5);
        buttonVariant6 = new ActionButtonContent2(6);
        buttonVariant7 = new ActionButtonContent2(7);
        buttonVariant8 = new ActionButtonContent2(8);
        buttonVariant9 = new ActionButtonContent2(9);
        buttonVariant10 = new ActionButtonContent2(10);
        buttonVariant11 = new ActionButtonContent2(11);
        buttonVariant12 = new ActionButtonContent2(12);
        buttonVariant13 = new ActionButtonContent2(13);
        buttonVariant14 = new ActionButtonContent2(14);
        buttonVariant15 = new ActionButtonContent2(15);
        buttonVariant16 = new ActionButtonContent2(16);
        buttonVariant17 = new ActionButtonContent2(17);
        buttonVariant18 = new ActionButtonContent2(18);
        buttonVariant19 = new ActionButtonContent2(19);
        buttonVariant20 = new ActionButtonContent2(20);
        buttonVariant21 = new ActionButtonContent2(21);
        buttonVariant22 = new ActionButtonContent2(22);
        buttonVariant23 = new ActionButtonContent2(23);
        buttonVariant24 = new ActionButtonContent2(24);
        buttonVariant25 = new ActionButtonContent2(25);
        buttonVariant26 = new ActionButtonContent2(26);
        buttonVariant27 = new ActionButtonContent2(27);
        buttonVariant28 = new ActionButtonContent2(28);
        buttonVariant29 = new ActionButtonContent2(29);
    }
}
