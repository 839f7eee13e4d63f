/*
 * Submits a second-factor password for the challenge in current. It then either applies the new
 * session or writes the failure into timerState. Both paths first check that timerState still
 * holds a TwoFactorRequired with the same challenge token, so a late result for a replaced
 * challenge changes nothing.
 */
package app.chat

internal suspend fun AuthViewModel2.loginRetryCoroutine(
        current: TwoFactorRequired,
        submittedPassword: String
    ) {
        val challengeToken = current.challengeToken
        val target = timerState
        runCatching {
            val session = repository.sessionRepository.verifyTwoFactor(challengeToken, submittedPassword)
            val stillWaiting = target.value as? TwoFactorRequired ?: return@runCatching
            if (stillWaiting.challengeToken != challengeToken) return@runCatching
            awaitAndApply(session)
        }.onFailure {
            val stillWaiting = target.value as? TwoFactorRequired ?: return@onFailure
            if (stillWaiting.challengeToken != challengeToken) return@onFailure
            val message = it.message ?: "Неизвестная ошибка"
            // Counts from current, not the live state: with failedAttempts 3 this gives 4, and the
            // retry text says one attempt remains. A fifth failure, or an error text matching one
            // of the three substrings (case-insensitive), ends the challenge.
            val attempts = current.failedAttempts + 1
            // Попытки кончились или проверка недействительна / истекла / исчерпана — вход начинается заново
            val terminal = attempts >= 5 || message.contains("недействительна", true) ||
                message.contains("истекла", true) || message.contains("исчерпала", true)
            if (terminal) {
                // The timer is cancelled before the state is replaced.
                timerJob?.cancel(); timerJob = null
                target.value = RegistrationError(
                    "Проверка входа истекла или исчерпала попытки. Введите пароль и начните заново."
                )
            } else {
                target.value = TwoFactorRequired.copy(
                    current, attempts, false,
                    "$message. Осталось попыток: ${5 - attempts}.", 0
                )
            }
        }
}
