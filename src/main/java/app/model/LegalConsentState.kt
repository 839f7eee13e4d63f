package app.model

import app.remote.LegalAcceptanceRequest

/** Where the legal documents of the registration form stand. */
sealed interface LegalConsentState

/** The documents are still being loaded and checked. */
object LegalConsentLoading : LegalConsentState

/** The documents could not be loaded or checked; [message] says why. */
data class LegalConsentIncomplete(val message: String) : LegalConsentState

/** All three documents were downloaded and verified; the flags are the user's choices. */
data class LegalConsentComplete(
    val termsDocument: FilePayload,
    val privacyDocument: FilePayload,
    val personalDataDocument: FilePayload,
    val termsAccepted: Boolean,
    val privacyAccepted: Boolean,
    val personalDataAccepted: Boolean,
    val ageConfirmed: Boolean,
    val errorMessage: String?,
) : LegalConsentState {
    /** The acceptance sent with the registration: the versions and hashes of the verified documents. */
    fun toRequest(): LegalAcceptanceRequest = LegalAcceptanceRequest(
        termsDocument.metadata.version, termsAccepted, termsDocument.metadata.sha256,
        privacyDocument.metadata.version, privacyAccepted, privacyDocument.metadata.sha256,
        personalDataDocument.metadata.version, personalDataAccepted, personalDataDocument.metadata.sha256,
        ageConfirmed,
    )
}
