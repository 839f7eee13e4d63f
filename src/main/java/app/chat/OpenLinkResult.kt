package app.chat

/** Result of the Telegram update check: the bot link to open. */
data class OpenLinkResult(@JvmField val url: String) : MarkerInterface
