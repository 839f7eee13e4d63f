package app.chat

import app.archive2.ProfileDetails
import java.io.File

/** The signed-in user's profile as the settings screen shows it (SettingsViewModel.uiState). */
data class LoadedState(
    @JvmField val login: String,
    // The cached avatar file, null without an avatar.
    @JvmField val avatarUrl: String?,
    @JvmField val accountDetails: ProfileDetails,
    @JvmField val telegramLinked: Boolean,
    @JvmField val telegramUsername: String?,
    @JvmField val deletionRequestedAt: Long?,
    // Deletion runs 24 hours after it was requested.
    @JvmField val deletionScheduledAt: Long?,
) {
    companion object {
        fun of(profile: ProfileDetails, avatarDir: File): LoadedState = LoadedState(
            profile.username,
            profile.avatarVersion?.let { File(avatarDir, "${profile.userId}_$it.img").path },
            profile,
            profile.telegramLinked,
            profile.telegramUsername,
            profile.deletionRequestedAt,
            profile.deletionRequestedAt?.let { it + 86_400_000L },
        )
    }
}
