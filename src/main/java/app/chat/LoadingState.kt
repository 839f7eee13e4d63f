package app.chat

/** The settings screen while the profile is loading. */
object LoadingState
