package app.model

/** Two-factor setup before anything was loaded or sent. */
object ProfileIdle : DiskBitmapLoader
