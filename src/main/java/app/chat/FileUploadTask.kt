/*
 * Fetches the legal documents, checks the response, downloads and verifies each document by type,
 * and turns the result into a consent state for the owner's flagsState. backupSettings acts as the
 * attempt number, so a result or failure is published only while it still equals
 * owner.attemptCounter.
 */
package app.chat

import app.model.LegalConsentIncomplete
import app.model.LegalDocs

class FileUploadTask(
    private val backupSettings: Long,
    private val backupRetention: String?,
    private val owner: AuthViewModel2,
) {

    suspend fun upload() {
        val flagsState = owner.flagsState
        try {
            val sessionRepository = owner.repository.sessionRepository
            val response = sessionRepository.api.getLegalDocuments()
            LegalDocs.validationError(response)?.let { throw IllegalStateException(it) }
            val verified = response.documents.map { document ->
                LegalDocs.verifyDocument(document, sessionRepository.api.downloadLegalDocument(document.type))
            }
            val state = LegalDocs.toConsentState(response, verified, backupRetention)
            // Results of superseded attempts are ignored
            if (backupSettings == owner.attemptCounter) {
                flagsState.value = state
            }
        } catch (cause: Throwable) {
            if (backupSettings == owner.attemptCounter) {
                // A non-null backupRetention and a space come before the error text, for example
                // "X " plus the cause message plus ". ", and then the retry hint follows.
                flagsState.value = LegalConsentIncomplete(
                    "${backupRetention?.let { "$it " } ?: ""}${cause.message ?: "Не удалось проверить правовые документы"}. " +
                        "Нажмите «Повторить загрузку».",
                )
            }
        }
    }
}
