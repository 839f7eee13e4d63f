package app.ui.settings;

import I.G3;

/**
 * Eleven shared instances, one per label. The index given at construction picks the switch case in
 * e, so each instance always yields the same label.
 */
public final class ButtonLabelLambda implements j6.f_2 {
    public static final ButtonLabelLambda downloadInstallButton = new ButtonLabelLambda(0);
    public static final ButtonLabelLambda laterButton = new ButtonLabelLambda(1);
    public static final ButtonLabelLambda pickImageButton = new ButtonLabelLambda(2);
    public static final ButtonLabelLambda resetButton = new ButtonLabelLambda(3);
    public static final ButtonLabelLambda blankButton = new ButtonLabelLambda(4);
    public static final ButtonLabelLambda confirmButton = new ButtonLabelLambda(5);
    public static final ButtonLabelLambda doneButton = new ButtonLabelLambda(6);
    public static final ButtonLabelLambda cancelButton = new ButtonLabelLambda(7);
    public static final ButtonLabelLambda copySecretButton = new ButtonLabelLambda(8);
    public static final ButtonLabelLambda openAppButton = new ButtonLabelLambda(9);
    public static final ButtonLabelLambda copyAllButton = new ButtonLabelLambda(10);
    /**
     * Selects the case in e. Values 0 to 9 have their own case; 10 and any other value take the
     * default "Скопировать все" branch.
     */
    public final int index;

    public ButtonLabelLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        W5.z_2 unit = W5.z_2.a;
        switch (this.index) {
            case 0:
                s.T_2 buttonScope = (s.T_2) scopeArg;
                L.p_2 composer2 = (L.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                k6.j_2.f(buttonScope, "$this$TextButton");
                // 17 keeps bits 0 and 4. Only a value with bit 4 set and bit 0 clear, such as 16
                // or 48, equals 16; 17 and 0 do not. D() is evaluated only when the masked value
                // is 16, so the label call runs whenever the mask differs, whatever D() would
                // return.
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    G3.b("Скачать и установить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    // Reached only when the masked value is 16 and D() returns true; no label goes
                    // to G3.b on this path.
                    composer2.Q();
                }
                return unit;
            case 1:
                s.T_2 buttonScope2 = (s.T_2) scopeArg;
                L.p_2 composer3 = (L.p_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                k6.j_2.f(buttonScope2, "$this$TextButton");
                if ((intValue3 & 17) != 16 || !composer3.D()) {
                    G3.b("Позже", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.Q();
                }
                return unit;
            case 2:
                s.T_2 buttonScope3 = (s.T_2) scopeArg;
                L.p_2 composer4 = (L.p_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                k6.j_2.f(buttonScope3, "$this$OutlinedButton");
                if ((intValue4 & 17) != 16 || !composer4.D()) {
                    G3.b("Выбрать картинку из галереи", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.Q();
                }
                return unit;
            case 3:
                s.T_2 buttonScope4 = (s.T_2) scopeArg;
                L.p_2 composer5 = (L.p_2) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                k6.j_2.f(buttonScope4, "$this$TextButton");
                if ((intValue5 & 17) != 16 || !composer5.D()) {
                    G3.b("Сбросить (обои по умолчанию)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.Q();
                }
                return unit;
            case 4:
                s.T_2 buttonScope5 = (s.T_2) scopeArg;
                L.p_2 composer6 = (L.p_2) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                // This case passes "<this>" and never calls G3.b; its only effect is Q() under the
                // same mask-and-D() test.
                k6.j_2.f(buttonScope5, "<this>");
                if ((intValue6 & 17) == 16 && composer6.D()) {
                    composer6.Q();
                }
                return unit;
            case 5:
                s.T_2 buttonScope6 = (s.T_2) scopeArg;
                L.p_2 composer7 = (L.p_2) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                k6.j_2.f(buttonScope6, "$this$TextButton");
                if ((intValue7 & 17) != 16 || !composer7.D()) {
                    G3.b("Подтвердить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.Q();
                }
                return unit;
            case 6:
                s.T_2 buttonScope7 = (s.T_2) scopeArg;
                L.p_2 composer8 = (L.p_2) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                k6.j_2.f(buttonScope7, "$this$Button");
                if ((intValue8 & 17) != 16 || !composer8.D()) {
                    G3.b("Готово", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.Q();
                }
                return unit;
            case 7:
                s.T_2 buttonScope8 = (s.T_2) scopeArg;
                L.p_2 composer9 = (L.p_2) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                k6.j_2.f(buttonScope8, "$this$TextButton");
                if ((intValue9 & 17) != 16 || !composer9.D()) {
                    G3.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.Q();
                }
                return unit;
            case 8:
                s.T_2 buttonScope9 = (s.T_2) scopeArg;
                L.p_2 composer10 = (L.p_2) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                k6.j_2.f(buttonScope9, "$this$OutlinedButton");
                if ((intValue10 & 17) != 16 || !composer10.D()) {
                    G3.b("Копировать секрет", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.Q();
                }
                return unit;
            case 9:
                s.T_2 buttonScope10 = (s.T_2) scopeArg;
                L.p_2 composer11 = (L.p_2) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                k6.j_2.f(buttonScope10, "$this$OutlinedButton");
                if ((intValue11 & 17) != 16 || !composer11.D()) {
                    G3.b("Открыть приложение", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    composer11.Q();
                }
                return unit;
            // Also catches any index outside 0 to 9, not only 10.
            default:
                s.T_2 buttonScope11 = (s.T_2) scopeArg;
                L.p_2 composer12 = (L.p_2) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                k6.j_2.f(buttonScope11, "$this$OutlinedButton");
                if ((intValue12 & 17) != 16 || !composer12.D()) {
                    G3.b("Скопировать все", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.Q();
                }
                return unit;
        }
    }
}
