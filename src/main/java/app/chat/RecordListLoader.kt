/*
 * Resends the two-factor codes for accountId and scopeName and appends the outcome to
 * owner.profileState as a step. Success adds ConfirmedCodes with the returned list, and failure
 * adds SetupFailure.
 */
package app.chat

import app.model.ConfirmedCodes
import app.model.SetupFailure
import app.util.withStep

class RecordListLoader(
    private val owner: AuthViewModel2,
    private val accountId: String,
    private val scopeName: String,
) {

    suspend fun load() {
        val profileState = owner.profileState
        val records = try {
            owner.repository.sessionRepository
                .resendTwoFactor(accountId, scopeName)
        } catch (error: Throwable) {
            val message = error.message ?: "Не удалось подтвердить код"
            // Both outcomes are folded into the current state as a setup step.
            profileState.value = profileState.value.withStep(SetupFailure(message))
            // Returning here keeps a ConfirmedCodes step from following the failure step.
            return
        }
        profileState.value = profileState.value.withStep(ConfirmedCodes(records as List<String>))
    }
}
