/*
 * Supplies the text content for eleven buttons and picks its behaviour from the index given at
 * construction. The static instances are the only ones created here, and the ComposableLambda
 * holders share them. On each call it casts its three arguments to the row receiver, the Composer
 * and the change flags, and checks that the receiver is non-null. It then either passes a fixed
 * Russian label to UiCalls.text or, when Compose reports that nothing changed, skips the group.
 * Index 4 has no label, and any index above 9 falls to the last label.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class ButtonLabelLambda implements Function3 {
    /**
     * Each constant fixes one index from 0 to 10 and carries no other state, so one instance can
     * back any number of ComposableLambda wrappers.
     */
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
     * Chooses the switch branch in invoke. Values outside 0 to 10 are accepted and behave like 10,
     * since only the default branch catches them.
     */
    public final int index;

    public ButtonLabelLambda(int index) {
        this.index = index;
    }

    /**
     * Runs through the wrapping ComposableLambda with the receiver scope, the current Composer and
     * the change flags as a Number, and returns Unit in every branch.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // The casts throw ClassCastException if a caller passes anything other than a
                // RowScope, a Composer and a Number, so these lambdas only fit row-scoped content
                // slots.
                RowScope buttonScope = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // The string is only the parameter name reported when the receiver is null. It
                // varies between cases without changing behaviour, and the check runs before
                // anything is drawn.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Masking with 17 keeps bits 0 and 4. The label is drawn unless the result is
                // exactly 16 and the composer can skip. For example, flags 16 with a skipping
                // composer skip, flags 17 or 0 draw, and flags 16 also draw when the composer
                // cannot skip.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // Apart from the label text and the composer, the arguments are identical in
                    // every labelled branch of this class and of PickerTabLambda.
                    UiCalls.text("Скачать и установить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer2, 0, 0);
                } else {
                    // Reached only when the masked value is 16 and D() returns true; no label goes
                    // to I.G3.b on this path.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope buttonScope2 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    UiCalls.text("Позже", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope buttonScope3 = (RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                // Same flow as case 0; only the label and the receiver name in the null check
                // differ.
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$OutlinedButton");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    UiCalls.text("Выбрать картинку из галереи", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer4, 0, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope buttonScope4 = (RowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    UiCalls.text("Сбросить (обои по умолчанию)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer5, 0, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 4:
                RowScope buttonScope5 = (RowScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                // This case passes "<this>" and never calls I.G3.b; its only effect is Q() under the
                // same mask-and-D() test.
                Intrinsics.checkNotNullParameter(buttonScope5, "<this>");
                // With flags 17 this branch returns without any call on the composer, since
                // nothing is drawn when the test fails.
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope buttonScope6 = (RowScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if ((intValue7 & 17) != 16 || !composer7.getSkipping()) {
                    UiCalls.text("Подтвердить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer7, 0, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope buttonScope7 = (RowScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                // The receiver name here reads Button rather than TextButton or OutlinedButton;
                // the check and the skip logic are unchanged.
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$Button");
                if ((intValue8 & 17) != 16 || !composer8.getSkipping()) {
                    UiCalls.text("Готово", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer8, 0, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope buttonScope8 = (RowScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if ((intValue9 & 17) != 16 || !composer9.getSkipping()) {
                    UiCalls.text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer9, 0, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 8:
                RowScope buttonScope9 = (RowScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$OutlinedButton");
                if ((intValue10 & 17) != 16 || !composer10.getSkipping()) {
                    UiCalls.text("Копировать секрет", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer10, 0, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope buttonScope10 = (RowScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$OutlinedButton");
                if ((intValue11 & 17) != 16 || !composer11.getSkipping()) {
                    UiCalls.text("Открыть приложение", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer11, 0, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Index 10 and any other unmatched value, negative ones included, land here and draw
            // this label.
            default:
                RowScope buttonScope11 = (RowScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$OutlinedButton");
                if ((intValue12 & 17) != 16 || !composer12.getSkipping()) {
                    UiCalls.text("Скопировать все", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer12, 0, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
        }
    }
}
