package app.chat

/** Result of the Telegram update check: why no link can be opened. */
data class ErrorResult(@JvmField val message: String) : MarkerInterface
