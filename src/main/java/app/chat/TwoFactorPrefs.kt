package app.chat

/** What TwoFactorJob does with the password and code: switch 2FA off (kind 0), or replace the recovery codes (kind 1). */
enum class TwoFactorPrefs {
    DisableEmail,
    Check,
}
