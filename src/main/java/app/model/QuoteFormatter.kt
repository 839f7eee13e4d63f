package app.model

/** The quoted message of a reply, as the chat's rows show it. */
object QuoteFormatter {

    /**
     * A stored reply preview ("author" and "text" on two lines, or the text alone) split into its
     * author (null when absent) and its text ("" when there is none).
     */
    @JvmStatic
    fun parseQuote(preview: String?): Pair<String?, String> {
        val text = preview.orEmpty()
        val lineBreak = text.indexOf('\n')
        return if (lineBreak < 0) null to text else text.substring(0, lineBreak) to text.substring(lineBreak + 1)
    }

    /** One line for the quoted [message]: its text, or what it carries. */
    @JvmStatic
    fun quotePreview(message: ChatMessage): String = when {
        message.deleted -> "Сообщение удалено"
        message.type == "image" -> "Фото"
        message.type == "voice" -> "Голосовое сообщение"
        message.type == "video" -> "Видео"
        message.type == "file" -> message.mediaDisplayName ?: "Файл"
        message.type == "location" -> "Геолокация"
        else -> message.plaintext.orEmpty().replace('\n', ' ')
    }
}
