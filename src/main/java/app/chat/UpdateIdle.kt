package app.chat

/** No update is being downloaded or offered. */
object UpdateIdle : UpdateState
