package app.ui2

import app.model.ChatMessage

/** The open image viewer: the images it pages through and the one shown first. */
class ItemListState(
    @JvmField val images: List<ChatMessage>,
    @JvmField val startIndex: Int,
)
