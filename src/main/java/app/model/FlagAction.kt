package app.model

/** A tick on the registration consent list (AuthViewModel2.applyFlagAction). */
sealed class FlagAction {
    data object ToggleTerms : FlagAction()
    data object TogglePrivacy : FlagAction()
    data object ToggleAgeConfirmation : FlagAction()
    // The separate consent to the processing of personal data.
    data object ToggleMarketing : FlagAction()
}
