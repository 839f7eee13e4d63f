package app.ui2;

import app.widget.ChatRef;

/**
 * Composable body chosen by classId. Each case either skips or emits a button or top bar wired to
 * $fabOnClick.
 */
public final class ScreenContentLambda2 implements j6.e_2 {
    public final int classId;
    public final j6.a_2 $fabOnClick;

    public ScreenContentLambda2(j6.a_2 $fabOnClick, int classId) {
        this.classId = classId;
        this.$fabOnClick = $fabOnClick;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                L.p_2 composer = (L.p_2) p1;
                // Work is skipped only when bits 0–1 of the flags equal 2 and composer.D() is
                // true. For example, flags 6 give 6 & 3 = 2, while flags 7 give 3 and always
                // compose.
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Every I.f1_2.e call here passes 196608 and 30, and every I.f1_2.h call
                    // passes 805306368 and 510. A new case should keep the pair that matches the
                    // variant it calls.
                    I.f1_2.e(this.$fabOnClick, null, false, null, null, ContactDialogSingletons.lambda2, composer, 196608, 30);
                }
                return W5.z_2.a;
            }
            case 1: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.f1_2.e(this.$fabOnClick, null, false, null, null, ContactComposableSingletons.lambda1, composer, 196608, 30);
                }
                return W5.z_2.a;
            }
            case 2: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.f1_2.e(this.$fabOnClick, null, false, null, null, ScreenLambdas.lambda1, composer, 196608, 30);
                }
                return W5.z_2.a;
            }
            case 3: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Cases 3 to 5 use the longer h variant, with ComposableSingletons lambda23,
                    // lambda27 and lambda28 as content.
                    I.f1_2.h(this.$fabOnClick, null, false, null, null, null, null, null, null, ComposableSingletons.lambda23, composer, 805306368, 510);
                }
                return W5.z_2.a;
            }
            case 4: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.f1_2.h(this.$fabOnClick, null, false, null, null, null, null, null, null, ComposableSingletons.lambda27, composer, 805306368, 510);
                }
                return W5.z_2.a;
            }
            case 5: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.f1_2.h(this.$fabOnClick, null, false, null, null, null, null, null, null, ComposableSingletons.lambda28, composer, 805306368, 510);
                }
                return W5.z_2.a;
            }
            case 6: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Case 6 is not used directly. Case 7 builds a new instance with classId 6 as
                    // its top-bar action.
                    I.f1_2.e(this.$fabOnClick, null, false, null, null, ComposableSingletons2.lambda1, composer, 196608, 30);
                }
                return W5.z_2.a;
            }
            case 7: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The action is a nested ScreenContentLambda2 with the same $fabOnClick. Cases
                    // 9, 13 and 16 do the same with cases 8, 12 and 15, so renumbering those cases
                    // breaks these top bars.
                    ChatRef.TopBar("Новый канал", null, null, T.f_2.b(695238806, new ScreenContentLambda2(this.$fabOnClick, 6), composer), null, composer, 3078, 22);
                }
                return W5.z_2.a;
            }
            case 8: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.f1_2.e(this.$fabOnClick, null, false, null, null, ChatComposables.lambda1, composer, 196608, 30);
                }
                return W5.z_2.a;
            }
            case 9: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Case 9 depends on case 8 for its action, in the same way that case 7 depends
                    // on case 6.
                    ChatRef.TopBar("Новая группа", null, null, T.f_2.b(-1407498670, new ScreenContentLambda2(this.$fabOnClick, 8), composer), null, composer, 3078, 22);
                }
                return W5.z_2.a;
            }
            case 10: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.f1_2.e(this.$fabOnClick, null, false, null, null, FeedbackComposableCache.lambda1, composer, 196608, 30);
                }
                return W5.z_2.a;
            }
            case 11: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.f1_2.e(this.$fabOnClick, null, false, null, null, ComposableHolder.lambda1, composer, 196608, 30);
                }
                return W5.z_2.a;
            }
            case 12: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.f1_2.e(this.$fabOnClick, null, false, null, null, ProfileScreenSingletons.lambda1, composer, 196608, 30);
                }
                return W5.z_2.a;
            }
            case 13: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Cases 13 and 16 share the same title but nest different cases, 12 and 15,
                    // under different keys.
                    ChatRef.TopBar("Профиль", null, null, T.f_2.b(-1709913276, new ScreenContentLambda2(this.$fabOnClick, 12), composer), null, composer, 3078, 22);
                }
                return W5.z_2.a;
            }
            case 14: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Cases 14, 17 and 18 take their content from SemanticsKeys, and case 19 from
                    // SemanticsKeysB.
                    I.f1_2.h(this.$fabOnClick, null, false, null, null, null, null, null, null, SemanticsKeys.lambda33, composer, 805306368, 510);
                }
                return W5.z_2.a;
            }
            case 15: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.f1_2.e(this.$fabOnClick, null, false, null, null, SemanticsKeys.lambda1, composer, 196608, 30);
                }
                return W5.z_2.a;
            }
            case 16: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    ChatRef.TopBar("Профиль", null, null, T.f_2.b(-1839024213, new ScreenContentLambda2(this.$fabOnClick, 15), composer), null, composer, 3078, 22);
                }
                return W5.z_2.a;
            }
            case 17: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.f1_2.h(this.$fabOnClick, null, false, null, null, null, null, null, null, SemanticsKeys.lambda31, composer, 805306368, 510);
                }
                return W5.z_2.a;
            }
            case 18: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.f1_2.h(this.$fabOnClick, null, false, null, null, null, null, null, null, SemanticsKeys.lambda27, composer, 805306368, 510);
                }
                return W5.z_2.a;
            }
            case 19: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.f1_2.h(this.$fabOnClick, null, false, null, null, null, null, null, null, SemanticsKeysB.lambda15, composer, 805306368, 510);
                }
                return W5.z_2.a;
            }
            case 20: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.f1_2.e(this.$fabOnClick, null, false, null, null, SemanticsKeysD.lambda1, composer, 196608, 30);
                }
                return W5.z_2.a;
            }
            // The default covers 21 and every other value, negatives included, so an unknown
            // classId still renders this button.
            default: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.f1_2.e(this.$fabOnClick, null, false, null, null, SemanticsKeysE.lambda4, composer, 196608, 30);
                }
                return W5.z_2.a;
            }
        }
    }
}
