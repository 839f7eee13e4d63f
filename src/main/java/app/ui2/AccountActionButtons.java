/*
 * Supplies the text content for a set of account and dialog buttons as raw three-argument Kotlin
 * function objects, with one shared static instance per button. Each instance carries an int
 * variant fixed at construction, and invoke switches on it to pick one hard-coded label. Every
 * branch follows the same steps: it casts the three arguments and null-checks the RowScope. It
 * then either draws the label through UiCalls.text or tells the Composer to skip to the end of its
 * group. Two branches also pass a value derived from the theme's color scheme through
 * Ui2Calls.error, and no field changes after construction.
 */
package app.ui2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


/**
 * Implements the raw Function3 type, so callers see Object parameters and an Object result. The
 * argument types are enforced only by the casts inside invoke, not by the compiler. The only state
 * is the variant int, and nothing writes to it after the constructor.
 */
public final class AccountActionButtons implements Function3 {
    /**
     * The static fields cover variants 0 through 29 exactly once each. They are listed by name
     * rather than by number, so the number passed here decides the label, not the field's
     * position. A new button needs an unused number and a matching case, or it falls into the
     * default branch.
     */
    public static final AccountActionButtons bindOtherChatButton = new AccountActionButtons(4);
    public static final AccountActionButtons bindTelegramButton = new AccountActionButtons(5);
    /**
     * The four cancel instances (variants 11, 14, 16 and 20) reach branches that do exactly the
     * same thing: the same receiver message, the same label and the same UiCalls.text arguments.
     * They are still separate objects, so reference comparisons between them are false even though
     * their output is identical.
     */
    public static final AccountActionButtons cancelPrimaryButton = new AccountActionButtons(11);
    public static final AccountActionButtons cancelQuaternaryButton = new AccountActionButtons(20);
    public static final AccountActionButtons cancelSecondaryButton = new AccountActionButtons(14);
    public static final AccountActionButtons cancelTertiaryButton = new AccountActionButtons(16);
    public static final AccountActionButtons changeBackgroundButton = new AccountActionButtons(6);
    public static final AccountActionButtons changePhotoButton = new AccountActionButtons(12);
    public static final AccountActionButtons closeButton = new AccountActionButtons(19);
    public static final AccountActionButtons continueButton = new AccountActionButtons(15);
    /**
     * Variants 0 and 23 render the same label with the same arguments, as do variants 1 and 24 for
     * the share pair below. Editing one branch of such a pair leaves the other unchanged.
     */
    public static final AccountActionButtons copyPrimaryButton = new AccountActionButtons(0);
    public static final AccountActionButtons copySecondaryButton = new AccountActionButtons(23);
    public static final AccountActionButtons deleteAccountButton = new AccountActionButtons(9);
    public static final AccountActionButtons deleteOutlinedButton = new AccountActionButtons(17);
    /**
     * Variants 13 and 17 share a label but differ. 13 checks a TextButton receiver and passes the
     * value from Ui2Calls.error as the third argument, while 17 checks an OutlinedButton receiver
     * and passes 0L there.
     */
    public static final AccountActionButtons deleteTextButton = new AccountActionButtons(13);
    public static final AccountActionButtons disableTwoFactorButton = new AccountActionButtons(2);
    public static final AccountActionButtons exitTextButton = new AccountActionButtons(10);
    public static final AccountActionButtons listenButton = new AccountActionButtons(28);
    public static final AccountActionButtons logoutButton = new AccountActionButtons(8);
    public static final AccountActionButtons openSiteButton = new AccountActionButtons(26);
    public static final AccountActionButtons openTelegramButton = new AccountActionButtons(18);
    public static final AccountActionButtons repeatButton = new AccountActionButtons(22);
    public static final AccountActionButtons restoreButton = new AccountActionButtons(7);
    /**
     * Variant 29 has no case of its own in invoke. It is rendered by the default branch, which is
     * also where any number above 29 or below 0 ends up.
     */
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
     * No range check is made, so any int is accepted. An unmatched value such as 99 or -1 only
     * shows up at invoke time, where it falls to the default branch and renders the same label as
     * resetButton.
     */
    public AccountActionButtons(int i) {
        this.variant = i;
    }

    /**
     * The three arguments are cast without checks. obj must be a RowScope, obj2 a Composer and obj3 a
     * Number, or a ClassCastException is thrown. A null obj3 throws NullPointerException at
     * intValue(). Every branch returns the same Unit.INSTANCE value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case returns directly, so no case falls through into the next one. A new case must
        // also end in a return, or it would run on into the following case's code.
        switch (this.variant) {
            case 0:
                // A null obj passes this cast, since Java lets null be cast to any reference type.
                // The null is caught only by the checkNotNullParameter call below.
                RowScope buttonScope = (RowScope) obj;
                // The Composer is cast but never null-checked. With a null Composer the call fails
                // at getSkipping only when the masked value is 16; otherwise the null is handed
                // straight to UiCalls.text.
                Composer composer = (Composer) obj2;
                // The mask 17 keeps only bits 0 and 4, so the else path is possible only when bit
                // 4 is set and bit 0 is clear. For example, 16 & 17 = 16 and 20 & 17 = 16, and
                // both go to Q() if composer.getSkipping() is true. By contrast, 0 & 17 = 0, 1 & 17 = 1 and
                // 17 & 17 = 17 always reach I.G3.b.
                int intValue = ((Number) obj3).intValue();
                // Only the RowScope is checked, and the string appears only in the exception's
                // message. After the check the scope is never read, so it acts as a precondition,
                // not as input to the drawing.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                // Draw the label unless the composer can skip this group.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The label is the first argument and the Composer goes near the end; every
                    // other argument is a literal. In all cases except 10 and 13 the call differs
                    // only in the label string, so changing a label touches just that literal.
                    UiCalls.text("Скопировать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                } else {
                    // In a single call, either Q() or I.G3.b runs, never both.
                    composer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                // Any Number is accepted here. A Long is narrowed by intValue(), so a value beyond
                // the int range keeps only its low 32 bits before the mask is applied.
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$OutlinedButton");
                // The && short-circuits: when the masked value is not 16, the label is drawn
                // without asking the Composer at all. For example, 21 & 17 = 17 draws at once,
                // while 48 & 17 = 16 leaves the choice to getSkipping(), which skips only if it
                // returns true.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    UiCalls.text("Поделиться", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer2, 0, 0);
                } else {
                    // On this path nothing reads the label or calls UiCalls.text. The group keeps
                    // what it already holds instead of being drawn again.
                    composer2.skipToGroupEnd();
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$OutlinedButton");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    UiCalls.text("Отключить 2FA", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // Variants 3 and 5 are the only ones checked against a plain Button receiver.
                // Apart from this message string, their steps match the OutlinedButton cases.
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$Button");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    UiCalls.text("Настроить Google Authenticator", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer4, 0, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 4:
                RowScope buttonScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$OutlinedButton");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    UiCalls.text("Привязать другой чат", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer5, 0, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            case 5:
                RowScope buttonScope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if ((intValue6 & 17) != 16 || !composer6.getSkipping()) {
                    UiCalls.text("Привязать Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer6, 0, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            case 6:
                RowScope buttonScope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$OutlinedButton");
                if ((intValue7 & 17) != 16 || !composer7.getSkipping()) {
                    UiCalls.text("Изменить фон", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer7, 0, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 7:
                RowScope buttonScope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$OutlinedButton");
                if ((intValue8 & 17) != 16 || !composer8.getSkipping()) {
                    UiCalls.text("Восстановить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer8, 0, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            case 8:
                RowScope buttonScope9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$OutlinedButton");
                if ((intValue9 & 17) != 16 || !composer9.getSkipping()) {
                    UiCalls.text("Выйти из аккаунта", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer9, 0, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                Unit unit9 = Unit.INSTANCE;
                return unit9;
            case 9:
                RowScope buttonScope10 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$OutlinedButton");
                if ((intValue10 & 17) != 16 || !composer10.getSkipping()) {
                    UiCalls.text("Удалить аккаунт", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer10, 0, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                Unit unit10 = Unit.INSTANCE;
                return unit10;
            // Case 10 is one of only two cases that pass a third argument instead of 0L. It reads
            // field w from composer.consume(ColorSchemeKt.getLocalColorScheme()), cast to ColorScheme.
            case 10:
                RowScope buttonScope11 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if ((intValue11 & 17) != 16 || !composer11.getSkipping()) {
                    // The third argument is computed only on the drawing path. MaterialTheme reads
                    // the color scheme through this composer with 6 as its int argument, and
                    // Ui2Calls.error derives the value from that scheme. The int literal just
                    // before the Composer is 131066 here instead of the usual 131070. Only cases
                    // 10 and 13 use that literal, and only they pass a non-0L third argument, so
                    // change the two together.
                    UiCalls.text("Выйти", null, Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer11, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131066, composer11, 0, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                Unit unit11 = Unit.INSTANCE;
                return unit11;
            case 11:
                RowScope buttonScope12 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$TextButton");
                if ((intValue12 & 17) != 16 || !composer12.getSkipping()) {
                    UiCalls.text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer12, 0, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                Unit unit12 = Unit.INSTANCE;
                return unit12;
            case 12:
                RowScope buttonScope13 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$OutlinedButton");
                if ((intValue13 & 17) != 16 || !composer13.getSkipping()) {
                    UiCalls.text("Изменить фото", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer13, 0, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                Unit unit13 = Unit.INSTANCE;
                return unit13;
            case 13:
                RowScope buttonScope14 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if ((intValue14 & 17) != 16 || !composer14.getSkipping()) {
                    // This uses the same color path as variant 10. The scheme is looked up through
                    // this branch's own composer on every drawing pass, and it is not looked up at
                    // all when the group is skipped.
                    UiCalls.text("Удалить", null, Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer14, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131066, composer14, 0, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                Unit unit14 = Unit.INSTANCE;
                return unit14;
            case 14:
                RowScope buttonScope15 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if ((intValue15 & 17) != 16 || !composer15.getSkipping()) {
                    UiCalls.text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer15, 0, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                Unit unit15 = Unit.INSTANCE;
                return unit15;
            case 15:
                RowScope buttonScope16 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$TextButton");
                if ((intValue16 & 17) != 16 || !composer16.getSkipping()) {
                    UiCalls.text("Продолжить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer16, 0, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                Unit unit16 = Unit.INSTANCE;
                return unit16;
            case 16:
                RowScope buttonScope17 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope17, "$this$TextButton");
                if ((intValue17 & 17) != 16 || !composer17.getSkipping()) {
                    UiCalls.text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer17, 0, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                Unit unit17 = Unit.INSTANCE;
                return unit17;
            case 17:
                RowScope buttonScope18 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope18, "$this$OutlinedButton");
                if ((intValue18 & 17) != 16 || !composer18.getSkipping()) {
                    // Unlike variant 13 with the same label, this call passes 0L as the third
                    // argument and 131070 before the Composer, so no value from Ui2Calls.error
                    // reaches it.
                    UiCalls.text("Удалить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer18, 0, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                Unit unit18 = Unit.INSTANCE;
                return unit18;
            case 18:
                RowScope buttonScope19 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope19, "$this$TextButton");
                if ((intValue19 & 17) != 16 || !composer19.getSkipping()) {
                    UiCalls.text("Открыть Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer19, 0, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                Unit unit19 = Unit.INSTANCE;
                return unit19;
            case 19:
                RowScope buttonScope20 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope20, "$this$TextButton");
                if ((intValue20 & 17) != 16 || !composer20.getSkipping()) {
                    UiCalls.text("Закрыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer20, 0, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                Unit unit20 = Unit.INSTANCE;
                return unit20;
            case 20:
                RowScope buttonScope21 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope21, "$this$TextButton");
                if ((intValue21 & 17) != 16 || !composer21.getSkipping()) {
                    UiCalls.text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer21, 0, 0);
                } else {
                    composer21.skipToGroupEnd();
                }
                Unit unit21 = Unit.INSTANCE;
                return unit21;
            case 21:
                RowScope buttonScope22 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope22, "$this$OutlinedButton");
                if ((intValue22 & 17) != 16 || !composer22.getSkipping()) {
                    UiCalls.text("Обновить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer22, 0, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                Unit unit22 = Unit.INSTANCE;
                return unit22;
            case 22:
                RowScope buttonScope23 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope23, "$this$OutlinedButton");
                if ((intValue23 & 17) != 16 || !composer23.getSkipping()) {
                    // From case 21 through case 28, every branch checks an OutlinedButton receiver
                    // and passes the plain argument set. They differ only in the label string.
                    UiCalls.text("Повторить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer23, 0, 0);
                } else {
                    composer23.skipToGroupEnd();
                }
                Unit unit23 = Unit.INSTANCE;
                return unit23;
            case 23:
                RowScope buttonScope24 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope24, "$this$OutlinedButton");
                if ((intValue24 & 17) != 16 || !composer24.getSkipping()) {
                    // This repeats variant 0 exactly, including the receiver message, the mask
                    // test and every UiCalls.text argument.
                    UiCalls.text("Скопировать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer24, 0, 0);
                } else {
                    composer24.skipToGroupEnd();
                }
                Unit unit24 = Unit.INSTANCE;
                return unit24;
            case 24:
                RowScope buttonScope25 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope25, "$this$OutlinedButton");
                if ((intValue25 & 17) != 16 || !composer25.getSkipping()) {
                    UiCalls.text("Поделиться", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer25, 0, 0);
                } else {
                    composer25.skipToGroupEnd();
                }
                Unit unit25 = Unit.INSTANCE;
                return unit25;
            case 25:
                RowScope buttonScope26 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope26, "$this$OutlinedButton");
                if ((intValue26 & 17) != 16 || !composer26.getSkipping()) {
                    UiCalls.text("Проверить через Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer26, 0, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                Unit unit26 = Unit.INSTANCE;
                return unit26;
            case 26:
                RowScope buttonScope27 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope27, "$this$OutlinedButton");
                if ((intValue27 & 17) != 16 || !composer27.getSkipping()) {
                    UiCalls.text("Открыть сайт Kasper", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer27, 0, 0);
                } else {
                    composer27.skipToGroupEnd();
                }
                Unit unit27 = Unit.INSTANCE;
                return unit27;
            case 27:
                RowScope buttonScope28 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope28, "$this$OutlinedButton");
                if ((intValue28 & 17) != 16 || !composer28.getSkipping()) {
                    UiCalls.text("Выбрать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer28, 0, 0);
                } else {
                    composer28.skipToGroupEnd();
                }
                Unit unit28 = Unit.INSTANCE;
                return unit28;
            case 28:
                RowScope buttonScope29 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope29, "$this$OutlinedButton");
                if ((intValue29 & 17) != 16 || !composer29.getSkipping()) {
                    UiCalls.text("Слушать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer29, 0, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                Unit unit29 = Unit.INSTANCE;
                return unit29;
            // Reached by variant 29 and by any value with no case, negatives included. A mistyped
            // constructor argument therefore still renders this label instead of failing.
            default:
                RowScope buttonScope30 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Number) obj3).intValue();
                // The message names a TextButton receiver, matching resetButton. The string is
                // never compared, so any non-null RowScope passes this check.
                Intrinsics.checkNotNullParameter(buttonScope30, "$this$TextButton");
                if ((intValue30 & 17) != 16 || !composer30.getSkipping()) {
                    UiCalls.text("Сброс", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer30, 0, 0);
                } else {
                    // As in every other branch, the skip path returns Unit without evaluating the
                    // label. A skipped reset button is not redrawn on this call.
                    composer30.skipToGroupEnd();
                }
                Unit unit30 = Unit.INSTANCE;
                return unit30;
        }
    }
}
