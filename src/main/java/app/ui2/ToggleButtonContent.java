package app.ui2;

import app.chat.StatusViewModel;

/**
 * Button for StatusViewModel. Variant 0 pairs ChannelMember mode 0 with primaryButtonLabel; any
 * other value pairs mode 1 with secondaryButtonLabel.
 */
public final class ToggleButtonContent implements j6.e_2 {
    public final int variant;
    public final StatusViewModel viewModel;
    public final j6.a_2 onClick;
    public final L.b0_2 stateHolder;

    public ToggleButtonContent(StatusViewModel statusViewModel, j6.a_2 voidAction, L.b0_2 mutableState, int i) {
        this.variant = i;
        this.viewModel = statusViewModel;
        this.onClick = voidAction;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = 0;
        switch (this.variant) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // With the low two bits of obj2 equal to 2 and composer.D() true, only
                // composer.Q() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.V(-956563260);
                    // Both checks always run because `|` does not short-circuit. Only viewModel
                    // and onClick are compared, so the action keeps its original stateHolder until
                    // one of them changes.
                    boolean changed = composer.h(this.viewModel) | composer.f(this.onClick);
                    j6.a_2 voidAction = this.onClick;
                    StatusViewModel statusViewModel = this.viewModel;
                    Object rememberedValue = composer.M();
                    // Also built when nothing is stored yet, that is when composer.M() returns
                    // L.l_2.a.
                    if (changed || rememberedValue == L.l_2.a) {
                        rememberedValue = new ChannelMember(statusViewModel, voidAction, this.stateHolder, i);
                        composer.f0(rememberedValue);
                    }
                    composer.q(false);
                    I.f1_2.h((j6.a_2) rememberedValue, null, false, null, null, null, null, null, null, ContactComposableSingletons.primaryButtonLabel, composer, 805306368, 510);
                }
                return W5.z_2.a;
            default:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    composer2.V(-956542873);
                    // Same comparison rule as the first branch, including stateHolder being left
                    // out.
                    boolean changed2 = composer2.h(this.viewModel) | composer2.f(this.onClick);
                    j6.a_2 voidAction2 = this.onClick;
                    StatusViewModel statusViewModel2 = this.viewModel;
                    Object rememberedValue2 = composer2.M();
                    if (changed2 || rememberedValue2 == L.l_2.a) {
                        rememberedValue2 = new ChannelMember(statusViewModel2, voidAction2, this.stateHolder, 1);
                        composer2.f0(rememberedValue2);
                    }
                    composer2.q(false);
                    I.f1_2.h((j6.a_2) rememberedValue2, null, false, null, null, null, null, null, null, ContactComposableSingletons.secondaryButtonLabel, composer2, 805306368, 510);
                }
                return W5.z_2.a;
        }
    }
}
