/*
 * Zero-argument click handler that forwards to AuthViewModel2 according to kind. Kind 0 starts
 * authentication with a null argument. Kinds 1 to 3 apply the terms, privacy and marketing toggle
 * flag actions in that order. Any other value applies the age-confirmation toggle.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.chat.AuthViewModel2;
import app.model.FlagAction;

import java.util.Set;

public final class LinkClickAction implements Function0 {
    public final int kind;
    public final AuthViewModel2 viewModel;

    /**
     * The view model comes first and the kind second; the kind is fixed for the instance's
     * lifetime.
     */
    public LinkClickAction(AuthViewModel2 viewModel2, int kind) {
        this.kind = kind;
        this.viewModel = viewModel2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AuthViewModel2 viewModel = this.viewModel;
        switch(this.kind) {
            case 0:
                {
                    Set legalErrorCodes = AuthViewModel2.Companion.getLEGAL_ERROR_CODES();
                    viewModel.beginAuthentication(null);
                    return unit;
                }
            case 1:
                viewModel.applyFlagAction(FlagAction.ToggleTerms.INSTANCE);
                return unit;
            case 2:
                viewModel.applyFlagAction(FlagAction.TogglePrivacy.INSTANCE);
                return unit;
            case 3:
                viewModel.applyFlagAction(FlagAction.ToggleMarketing.INSTANCE);
                return unit;
            // The default covers kind 4 and any out-of-range value, so an unexpected kind still
            // toggles age confirmation.
            default:
                viewModel.applyFlagAction(FlagAction.ToggleAgeConfirmation.INSTANCE);
                return unit;
        }
    }
}
