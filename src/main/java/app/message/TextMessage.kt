/*
 * Shared plain text, forwarded to a chat as it is.
 */
package app.message

data class TextMessage(@JvmField val text: String) : ChatMessage
