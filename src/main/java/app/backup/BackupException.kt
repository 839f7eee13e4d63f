package app.backup

/** A backup file that cannot be restored: not a backup, damaged, or the password is wrong. */
class BackupException(message: String, cause: Throwable? = null) : Exception(message, cause)
