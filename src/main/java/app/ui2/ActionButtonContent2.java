/*
 * Supplies thirty shared Compose content lambdas, each called with a RowScope receiver and each
 * passing one fixed Russian label string to UiCalls.text. Every instance stores an index, and
 * invoke switches on it to pick the label. For four indexes it also picks one styling value: the
 * theme error color for 2 and 17, the small label style for 5 and 6. The caller hands in a scope,
 * a Composer and a boxed int of change flags, and invoke either tells the composer to skip the
 * group or emits the text. The static instances are built once when the class initializes, and
 * none of them holds mutable state.
 */
package app.ui2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Function3 interface, so invoke takes and returns Object and every type check
 * happens through a cast at run time. Callers must pass arguments in the order receiver scope,
 * composer, change flags, or a cast below throws.
 */
public final class ActionButtonContent2 implements Function3 {

    /**
     * Thirty shared instances, one per index from 0 to 29, each assigned exactly once in the
     * static block at the end of the class. The only field is the final index, so one instance can
     * be reused at any number of call sites without one call affecting another.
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
     * Accepts any int without a range check. Indexes 0 to 28 each have their own case, while 29
     * and every other value reach the default branch and render its label; negatives such as -1
     * and larger values such as 30 both go there.
     */
    public ActionButtonContent2(int variant) {
        this.variant = variant;
    }

    // Renders the text label inside a button; skips when the composer reports nothing changed.
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Each branch repeats the same three steps: cast and unpack the arguments, test whether
        // the group can be skipped, then emit the text. Each case block is wrapped in braces and
        // ends in its own return, so its locals stay inside that branch and no case falls through
        // into the next.
        switch (this.variant) {
            case 0: {
                // The cast throws ClassCastException if scope is not an RowScope, so callers must
                // pass that type.
                RowScope TextButton = (RowScope) scope;
                // This cast and the unboxing on the next line throw ClassCastException when the
                // second argument is not a Composer or the third is not a Number. A null third
                // argument fails with NullPointerException on intValue.
                Composer composer2 = (Composer) composer;
                int changed2 = ((Number) changed).intValue();
                // The receiver is checked only after the cast, because casting null succeeds. A
                // null scope therefore passes the cast and fails here, before any composer call.
                // The quoted name appears only in the exception message, and the scope is never
                // read after this check.
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The mask 17 keeps only bit 4 (16) and bit 0 (1), so the test needs bit 4 set and
                // bit 0 clear. For example, changed = 16 or 48 gives 16 and may skip, while 17
                // gives 17 and 0 gives 0, so both of those render the label. Q() is called only
                // when that test holds and composer2.getSkipping() also returns true. Every case repeats
                // this test, so a change to it belongs in all thirty branches.
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    // skipToGroupEnd lets the composer keep what this group emitted in the
                    // previous composition instead of running UiCalls.text again. That is why the
                    // text call sits only in the else branch.
                    composer2.skipToGroupEnd();
                } else {
                    // Apart from the label, every variant that uses mask 131070 passes the same
                    // arguments: null, zero or false in each optional slot. Bits 2 and 16 are both
                    // set in 131070, and the variants that fill slot 2 or slot 16 clear exactly
                    // that bit. The label is a literal, so each instance always shows the same
                    // text.
                    UiCalls.text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer2, 0, 0);
                }
                // Every branch returns the same Unit.INSTANCE whether the label was emitted or skipped,
                // so a caller cannot tell the two paths apart from the result.
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope TextButton2 = (RowScope) scope;
                Composer composer3 = (Composer) composer;
                int changed3 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                // The && short-circuits, so getSkipping is consulted only when the flag test
                // already holds. For example, changed = 1 gives 1 & 17 = 1, so getSkipping is
                // never called and the label is emitted straight away.
                if ((changed3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    UiCalls.text("Сканировать QR-код", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer3, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope TextButton3 = (RowScope) scope;
                Composer composer4 = (Composer) composer;
                int changed4 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ((changed4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The color scheme is read only on the rendering path, so a skipped call does
                    // not touch the theme. The scheme is handed to Ui2Calls.error, and its result
                    // replaces the 0L that the plain variants pass in slot 2.
                    ColorScheme m = MaterialTheme.INSTANCE.getColorScheme(composer4, 6);
                    // 131066 is 131070 minus 4. Bit 2 is cleared because slot 2 gets Ui2Calls.error(m) instead
                    // of 0L. Only this variant and variant 17 pass a value in that slot.
                    UiCalls.text("Удалить и разорвать контакт", null, Ui2Calls.error(m), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131066, composer4, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope TextButton4 = (RowScope) scope;
                Composer composer5 = (Composer) composer;
                int changed5 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ((changed5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The same 'Отмена' literal is passed by seven variants: 0, 3, 13, 16, 18, 25
                    // and 28. Each branch holds its own copy, so changing the text in one branch
                    // leaves the other six unchanged.
                    UiCalls.text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer5, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope OutlinedButton = (RowScope) scope;
                Composer composer6 = (Composer) composer;
                int changed6 = ((Number) changed).intValue();
                // Variant 4 and the default branch put $this$OutlinedButton in the null-check
                // message, variants 7 to 9 use $this$Button, and the rest use $this$TextButton.
                // The name changes only the message text, because the scope is not used
                // afterwards.
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((changed6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    UiCalls.text("Только очистить историю (контакт останется)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer6, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope TextButton5 = (RowScope) scope;
                Composer composer7 = (Composer) composer;
                int changed7 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if ((changed7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // consume reads the current value of the typography composition local from
                    // this composer. The cast assumes the provided value is a Typography and
                    // throws ClassCastException otherwise. Only its label small style is used, and
                    // it goes into slot 16.
                    Typography m2 = (Typography) composer7.consume(TypographyKt.getLocalTypography());
                    // 65534 is 0xFFFE, which is 131070 with bit 16 cleared. This matches m2.getLabelSmall()
                    // being passed in slot 16 in place of null.
                    UiCalls.text("Убрать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, m2.getLabelSmall(), 6, 0, 65534, composer7, 0, 0);
                }
                return Unit.INSTANCE;
            }
            // Variant 6 matches variant 5 argument for argument, including the label, the small
            // style and mask 65534. For the same typography the two instances therefore render
            // identical output, and a change meant for both must be made in both branches.
            case 6: {
                RowScope TextButton6 = (RowScope) scope;
                Composer composer8 = (Composer) composer;
                int changed8 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if ((changed8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    Typography m3 = (Typography) composer8.consume(TypographyKt.getLocalTypography());
                    UiCalls.text("Убрать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, m3.getLabelSmall(), 6, 0, 65534, composer8, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope Button = (RowScope) scope;
                Composer composer9 = (Composer) composer;
                int changed9 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((changed9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    UiCalls.text("Войти", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer9, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope Button2 = (RowScope) scope;
                Composer composer10 = (Composer) composer;
                int changed10 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                if ((changed10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    UiCalls.text("Получить код", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer10, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RowScope Button3 = (RowScope) scope;
                Composer composer11 = (Composer) composer;
                int changed11 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(Button3, "$this$Button");
                if ((changed11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    UiCalls.text("Установить новый пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer11, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope TextButton7 = (RowScope) scope;
                Composer composer12 = (Composer) composer;
                int changed12 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if ((changed12 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    UiCalls.text("Отправить код повторно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer12, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope TextButton8 = (RowScope) scope;
                Composer composer13 = (Composer) composer;
                int changed13 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if ((changed13 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    UiCalls.text("Назад ко входу", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer13, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope TextButton9 = (RowScope) scope;
                Composer composer14 = (Composer) composer;
                int changed14 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if ((changed14 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Variant 26 passes the same 'Сохранить' literal with the same arguments and
                    // mask. The two instances therefore produce the same output, yet they are
                    // edited separately.
                    UiCalls.text("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer14, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope TextButton10 = (RowScope) scope;
                Composer composer15 = (Composer) composer;
                int changed15 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if ((changed15 & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    UiCalls.text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer15, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope TextButton11 = (RowScope) scope;
                Composer composer16 = (Composer) composer;
                int changed16 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if ((changed16 & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    UiCalls.text("Закрыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer16, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope TextButton12 = (RowScope) scope;
                Composer composer17 = (Composer) composer;
                int changed17 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if ((changed17 & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // Unlike variant 2, whose longer delete label gets the Ui2Calls.error result
                    // in slot 2 and mask 131066, this shorter delete label keeps 0L in that slot
                    // and uses mask 131070.
                    UiCalls.text("Удалить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer17, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope TextButton13 = (RowScope) scope;
                Composer composer18 = (Composer) composer;
                int changed18 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton13, "$this$TextButton");
                if ((changed18 & 17) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    UiCalls.text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer18, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope TextButton14 = (RowScope) scope;
                Composer composer19 = (Composer) composer;
                int changed19 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton14, "$this$TextButton");
                if ((changed19 & 17) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    // As in variant 2, the color scheme is fetched only when the label is actually
                    // emitted, so a skipped call does not read it.
                    ColorScheme m4 = MaterialTheme.INSTANCE.getColorScheme(composer19, 6);
                    // Like variant 2, this passes Ui2Calls.error(m4) in slot 2, so the mask is 131066 rather
                    // than 131070.
                    UiCalls.text("Выйти", null, Ui2Calls.error(m4), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131066, composer19, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RowScope TextButton15 = (RowScope) scope;
                Composer composer20 = (Composer) composer;
                int changed20 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton15, "$this$TextButton");
                if ((changed20 & 17) == 16 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    UiCalls.text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer20, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScope TextButton16 = (RowScope) scope;
                Composer composer21 = (Composer) composer;
                int changed21 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton16, "$this$TextButton");
                if ((changed21 & 17) == 16 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    UiCalls.text("Снять админа", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer21, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope TextButton17 = (RowScope) scope;
                Composer composer22 = (Composer) composer;
                int changed22 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton17, "$this$TextButton");
                if ((changed22 & 17) == 16 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    UiCalls.text("Назначить администратора", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer22, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope TextButton18 = (RowScope) scope;
                Composer composer23 = (Composer) composer;
                int changed23 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton18, "$this$TextButton");
                if ((changed23 & 17) == 16 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    UiCalls.text("В браузере", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer23, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowScope TextButton19 = (RowScope) scope;
                Composer composer24 = (Composer) composer;
                int changed24 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton19, "$this$TextButton");
                if ((changed24 & 17) == 16 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    UiCalls.text("Забыли пароль?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer24, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                RowScope TextButton20 = (RowScope) scope;
                Composer composer25 = (Composer) composer;
                int changed25 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton20, "$this$TextButton");
                if ((changed25 & 17) == 16 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    UiCalls.text("Нет аккаунта? Зарегистрироваться", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer25, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RowScope OutlinedButton2 = (RowScope) scope;
                Composer composer26 = (Composer) composer;
                int changed26 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$TextButton");
                if ((changed26 & 17) == 16 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    UiCalls.text("Начать вход заново", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer26, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RowScope TextButton21 = (RowScope) scope;
                Composer composer27 = (Composer) composer;
                int changed27 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton21, "$this$TextButton");
                if ((changed27 & 17) == 16 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    UiCalls.text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer27, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RowScope TextButton22 = (RowScope) scope;
                Composer composer28 = (Composer) composer;
                int changed28 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton22, "$this$TextButton");
                if ((changed28 & 17) == 16 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    UiCalls.text("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer28, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                RowScope TextButton23 = (RowScope) scope;
                Composer composer29 = (Composer) composer;
                int changed29 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton23, "$this$TextButton");
                if ((changed29 & 17) == 16 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    UiCalls.text("Сбросить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer29, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                RowScope TextButton24 = (RowScope) scope;
                Composer composer30 = (Composer) composer;
                int changed30 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton24, "$this$TextButton");
                if ((changed30 & 17) == 16 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    UiCalls.text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer30, 0, 0);
                }
                return Unit.INSTANCE;
            }
            // Reached for variant 29 and for any index outside 0 to 28, because the switch has no
            // case 29. For example, new ActionButtonContent2(42) would also emit 'Обновить'. A
            // case 29 added above this branch would change what buttonVariant29 shows, so a new
            // label needs a case of its own below 29's index range or a new index.
            default: {
                RowScope OutlinedButton3 = (RowScope) scope;
                Composer composer31 = (Composer) composer;
                int changed31 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if ((changed31 & 17) == 16 && composer31.getSkipping()) {
                    composer31.skipToGroupEnd();
                } else {
                    UiCalls.text("Обновить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer31, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

    static {
        // Class initialization runs this block once, before code outside the class can read any of
        // these fields. Every buttonVariant field is therefore non-null whenever a caller obtains
        // it, and each gets the index that matches the number in its name.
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
        // This last instance is the only shared one whose index, 29, has no case of its own. It
        // therefore always takes the default branch in invoke.
        buttonVariant29 = new ActionButtonContent2(29);
    }
}
