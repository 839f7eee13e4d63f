/*
 * Acts as one Compose content lambda that draws one of many toolbar controls, chosen by classId,
 * and routes every click to $fabOnClick. Most cases draw an IconButton or a TextButton whose
 * content is a shared singleton lambda. Cases 7, 9, 13 and 16 draw a ChatRef.TopBar with a fixed
 * title. Each of those creates another ScreenContentLambda2 with a different classId for the bar's
 * action slot, so one callback drives both levels. Every branch first runs the same skip check on
 * the flags in p2.
 */
package app.ui2;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.components.ChatRef;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * classId selects the branch. The values 0 to 20 have their own cases, and any other value
     * falls to the default.
     */
    public final int classId;
    /**
     * Every branch passes this callback as onClick, and the TopBar cases pass it on to the nested
     * instance they create.
     */
    public final Function0 $fabOnClick;

    public ScreenContentLambda2(Function0 $fabOnClick, int classId) {
        this.classId = classId;
        this.$fabOnClick = $fabOnClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) p1;
                // Work is skipped only when bits 0–1 of the flags equal 2 and composer.getSkipping() is
                // true. For example, flags 6 give 6 & 3 = 2, while flags 7 give 3 and always
                // compose.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 0 draws an IconButton whose content is
                    // ContactDialogSingletons.contentB. The trailing integers are Compose flag and
                    // default masks, and they must match the argument list as given.
                    IconButtonKt.IconButton(this.$fabOnClick, (Modifier) null, false, null, null, (Shape) null, (Function2) ContactDialogSingletons.contentB, composer, 1572864, 62);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 1 differs from case 0 only in its icon content,
                    // ContactComposableSingletons.contentA.
                    IconButtonKt.IconButton(this.$fabOnClick, (Modifier) null, false, null, null, (Shape) null, (Function2) ContactComposableSingletons.contentA, composer, 1572864, 62);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconButtonKt.IconButton(this.$fabOnClick, (Modifier) null, false, null, null, (Shape) null, (Function2) ScreenLambdas.firstLambda, composer, 1572864, 62);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // TextButton takes a Function3 content lambda, unlike IconButton, which is why
                    // ComposableSingletons.lambda23 is cast to Function3 here.
                    ButtonKt.TextButton(this.$fabOnClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda23, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonKt.TextButton(this.$fabOnClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda27, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonKt.TextButton(this.$fabOnClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda28, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 6 serves as the action for case 7's TopBar and draws
                    // ComposableSingletons2.lambda1 as its icon.
                    IconButtonKt.IconButton(this.$fabOnClick, (Modifier) null, false, null, null, (Shape) null, (Function2) ComposableSingletons2.lambda1, composer, 1572864, 62);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The inner instance uses classId 6 and is remembered under its own key, so it
                    // survives recomposition. Its click is the same $fabOnClick as this one.
                    ChatRef.TopBar("Новый канал", null, null, ComposableLambdaKt.rememberComposableLambda(695238806, true, new ScreenContentLambda2(this.$fabOnClick, 6), composer, 54), null, composer, 3078, 22);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconButtonKt.IconButton(this.$fabOnClick, (Modifier) null, false, null, null, (Shape) null, (Function2) ChatComposables.lambda1, composer, 1572864, 62);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 9 has the same structure as case 7 but nests classId 8, so its action
                    // icon is ChatComposables.lambda1.
                    ChatRef.TopBar("Новая группа", null, null, ComposableLambdaKt.rememberComposableLambda(-1407498670, true, new ScreenContentLambda2(this.$fabOnClick, 8), composer, 54), null, composer, 3078, 22);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconButtonKt.IconButton(this.$fabOnClick, (Modifier) null, false, null, null, (Shape) null, (Function2) FeedbackComposableCache.lambda1, composer, 1572864, 62);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconButtonKt.IconButton(this.$fabOnClick, (Modifier) null, false, null, null, (Shape) null, (Function2) ComposableHolder.firstLambda, composer, 1572864, 62);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 12 draws the same FeedbackComposableCache.lambda1 icon as case 10. It
                    // exists as a separate case because case 13 nests classId 12.
                    IconButtonKt.IconButton(this.$fabOnClick, (Modifier) null, false, null, null, (Shape) null, (Function2) FeedbackComposableCache.lambda1, composer, 1572864, 62);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 13 and 16 show the same title but nest classIds 12 and 15, so their
                    // action icons differ.
                    ChatRef.TopBar("Профиль", null, null, ComposableLambdaKt.rememberComposableLambda(-1709913276, true, new ScreenContentLambda2(this.$fabOnClick, 12), composer, 54), null, composer, 3078, 22);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 14, 17, 18 and 19 draw text buttons whose content comes from the
                    // SemanticsKeys and SemanticsKeysB holders instead of ComposableSingletons.
                    ButtonKt.TextButton(this.$fabOnClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey33, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconButtonKt.IconButton(this.$fabOnClick, (Modifier) null, false, null, null, (Shape) null, (Function2) SemanticsKeys.semanticsKey01, composer, 1572864, 62);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The nested instance here has classId 15, whose icon is
                    // SemanticsKeys.semanticsKey01.
                    ChatRef.TopBar("Профиль", null, null, ComposableLambdaKt.rememberComposableLambda(-1839024213, true, new ScreenContentLambda2(this.$fabOnClick, 15), composer, 54), null, composer, 3078, 22);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonKt.TextButton(this.$fabOnClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey31, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonKt.TextButton(this.$fabOnClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey27, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonKt.TextButton(this.$fabOnClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) SemanticsKeysB.semanticsKeyB15, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 20 draws its icon from SemanticsKeysD.
                    IconButtonKt.IconButton(this.$fabOnClick, (Modifier) null, false, null, null, (Shape) null, (Function2) SemanticsKeysD.semanticsKeyD01, composer, 1572864, 62);
                }
                return Unit.INSTANCE;
            }
            // The default branch also covers classId 21 and any out-of-range value, drawing the
            // SemanticsKeysE.semanticsKeyE04 icon.
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconButtonKt.IconButton(this.$fabOnClick, (Modifier) null, false, null, null, (Shape) null, (Function2) SemanticsKeysE.semanticsKeyE04, composer, 1572864, 62);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
