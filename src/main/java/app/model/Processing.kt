package app.model

/** Two-factor setup while a code is being checked: the panel shows only its progress indicator. */
object Processing : DiskBitmapLoader
