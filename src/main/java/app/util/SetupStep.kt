package app.util

import app.model.ConfirmedCodes
import app.model.DiskBitmapLoader
import app.model.ErrorState
import app.model.RecoveryCodes
import app.model.SetupFailure
import app.model.SetupLoaded
import app.model.SetupState
import app.model.SetupState2

/**
 * The two-factor screen's state after a step of the setup: the setup data to scan, the failure to
 * show, or the confirmed codes to save (not yet acknowledged); any other step keeps the state.
 */
fun Any?.withStep(step: SetupState): DiskBitmapLoader = when (step) {
    is SetupLoaded -> SetupState2(step.data)
    is SetupFailure -> ErrorState(step.message)
    is ConfirmedCodes -> RecoveryCodes(step.codes, false)
    else -> this as DiskBitmapLoader
}
