package app.media;

import app.archive.ChatMediaStore;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks the files one chat left in a ChatMediaStore: their names start with the chat key, ':'
 * written as '_', followed by '_' (for example "direct_42_1700000000000.jpg").
 */
public final class ChatFileFilter implements FilenameFilter {
    public final ChatMediaStore store;
    public final String chatKey;

    public ChatFileFilter(ChatMediaStore store, String chatKey) {
        this.store = store;
        this.chatKey = chatKey;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(this.chatKey.replace(':', '_') + "_");
    }
}
