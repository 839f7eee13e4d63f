package app.chat

/** Sign-in state once the new session is applied. */
object ArchiveSyncState
