package app.chat

/** An update is being downloaded. */
object UpdateDownloading : UpdateState
