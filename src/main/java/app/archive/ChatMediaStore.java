/*
 * Owns one subdirectory of the app's private files directory and deletes the files in it that a
 * ChatFileFilter built for a given chat key accepts. The constructor picks the folder: the
 * KasperApplication one uses wallpapers and the Context one uses avatars.
 */
package app.archive;

import android.content.Context;

import app.media.ChatFileFilter;
import com.peltatix.app.KasperApplication;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMediaStore {
    public final File directory;

    public ChatMediaStore(KasperApplication app) {
        File dir = new File(app.getFilesDir(), "wallpapers");
        // The mkdirs result is ignored; if the folder can't be made, directory is still set and
        // later listing returns null.
        dir.mkdirs();
        this.directory = dir;
    }

    public ChatMediaStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File dir = new File(context.getFilesDir(), "avatars");
        dir.mkdirs();
        this.directory = dir;
    }

    public final void deleteChatFiles(String chatKey) {
        Intrinsics.checkNotNullParameter(chatKey, "chatKey");
        File[] fl = this.directory.listFiles(new ChatFileFilter(this, chatKey));
        // listFiles returns null when the directory is missing or can't be read, and then nothing
        // is deleted; a file whose delete fails is skipped silently.
        if (fl != null) {
            for (File file : fl) {
                file.delete();
            }
        }
    }
}
