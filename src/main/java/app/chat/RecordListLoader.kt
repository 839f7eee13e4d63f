package app.chat

import app.model.ConfirmedCodes
import app.model.ProfileState
import app.model.SetupFailure
import app.state.reduceProfileState

class RecordListLoader(
    private val owner: AccountRepository,
    private val accountId: String,
    private val scopeName: String,
) {

    suspend fun load() {
        val profileState = owner.profileState
        val records = try {
            owner.repository.sessionRepository
                .loadVerificationSessions(accountId, scopeName)
        } catch (error: Throwable) {
            // The error message is shown when present, otherwise this fixed fallback text.
            val message = error.message ?: "Не удалось подтвердить код"
            // Both outcomes are folded into the current state by reduceProfileState rather than
            // replacing it, so the rest of the profile state is kept.
            profileState.value = reduceProfileState(
                profileState.value as ProfileState,
                SetupFailure(message)
            )
            return
        }
        profileState.value = reduceProfileState(
            profileState.value as ProfileState,
            ConfirmedCodes(records)
        )
    }
}
