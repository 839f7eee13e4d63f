package app.chat

/** What TwoFactorJob does with the password and code: confirm setup, or switch 2FA off. */
enum class TwoFactorPrefs {
    Check,
    DisableEmail,
}
