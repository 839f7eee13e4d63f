package app.ui;

import I.G3;

import s.T_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import L.p_2;

import kotlin.Unit;

/**
 * One Function3 class serves four button labels, selected by variant. Use the shared static
 * instances rather than constructing new ones.
 */
public final class PromptButtonContent implements Function3 {
    public static final PromptButtonContent allowButton = new PromptButtonContent(0);
    public static final PromptButtonContent declineButton = new PromptButtonContent(1);
    public static final PromptButtonContent settingsButton = new PromptButtonContent(2);
    public static final PromptButtonContent laterButton = new PromptButtonContent(3);
    // Selects which button label is drawn.
    public final int variant;

    public PromptButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 0 to 2 match allowButton, declineButton and settingsButton. The default branch
        // covers laterButton (3) and any other variant value.
        switch (this.variant) {
            case 0:
                T_2 $this$TextButton = (T_2) obj;
                p_2 $composer = (p_2) obj2;
                int $changed = ((Number) obj3).intValue();
                // A null receiver throws here before anything is passed to G3.b.
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // 17 masks bits 0 and 4. Only a value with bit 4 set and bit 0 clear takes the Q()
                // path: 16 or 18 does, while 17 or 0 does not. The label is passed to G3.b only on
                // the else path.
                if (($changed & 17) == 16 && $composer.D()) {
                    $composer.Q();
                } else {
                    G3.b("Разрешить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                T_2 $this$TextButton2 = (T_2) obj;
                p_2 $composer2 = (p_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton2, "$this$TextButton");
                if (($changed2 & 17) == 16 && $composer2.D()) {
                    $composer2.Q();
                } else {
                    G3.b("Отклонить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                T_2 $this$TextButton3 = (T_2) obj;
                p_2 $composer3 = (p_2) obj2;
                int $changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton3, "$this$TextButton");
                if (($changed3 & 17) == 16 && $composer3.D()) {
                    $composer3.Q();
                } else {
                    G3.b("Открыть настройки", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                T_2 $this$TextButton4 = (T_2) obj;
                p_2 $composer4 = (p_2) obj2;
                int $changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton4, "$this$TextButton");
                if (($changed4 & 17) == 16 && $composer4.D()) {
                    $composer4.Q();
                } else {
                    // Any variant outside 0 to 2 gets this label.
                    G3.b("Позже", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
