/*
 * Serves avatar, group and channel images from a disk cache keyed by id and version, falling back
 * to loaders run on Dispatchers.IO. All three methods follow the same path. A null version returns
 * null at once. A cache file that exists is read whole and returned. Otherwise withContext
 * switches to IO and delegates to a loader function. Results are typed Object because withContext
 * may return the suspension marker instead of bytes.
 */
package app.archive2;

import app.archive.ChatMediaStore;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.util.HashUtil;
import kotlin.io.FilesKt;
import app.remote.RemoteApi;
import l.ChatStrings;

import java.io.File;

public final class ImageCache {
    /**
     * Its directory is the folder that holds every cached .img file.
     */
    public final ChatMediaStore cacheDir;
    public final RemoteApi api;

    public ImageCache(RemoteApi api, ChatMediaStore cacheDir) {
        this.api = api;
        this.cacheDir = cacheDir;
    }

    public Object loadAvatar(long userId, Long version, Continuation<? super byte[]> continuation) {
        byte[] bytes = null;
        if (version == null) {
            return null;
        }
        // User 42 at version 7 maps to 42_7.img, so a new version never reads the old file.
        File file = new File(this.cacheDir.directory, userId + "_" + version.longValue() + ".img");
        if (file.exists()) {
            bytes = FilesKt.readBytes(file);
        }
        // If the file is missing or gives no bytes, the image is loaded on the IO dispatcher
        // through saveAvatar.
        if (bytes != null) {
            return bytes;
        }
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> SaveAvatarKt.saveAvatar(this, userId, version, (Continuation) cont), continuation);
    }

    public Object loadGroupImage(long chatId, Long version, Continuation<? super byte[]> continuation) {
        byte[] bytes = null;
        if (version == null) {
            return null;
        }
        // The name is derived from the chat id, the group_ tag and the version, so a new version
        // gives a new name.
        String name = HashUtil.buildFileName(version.longValue(), ".img", ChatStrings.concat(chatId, "group_", "_"));
        File file = new File(this.cacheDir.directory, name);
        if (file.exists()) {
            bytes = FilesKt.readBytes(file);
        }
        if (bytes != null) {
            return bytes;
        }
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> GroupAvatarLoadKt.loadGroupImage(this, chatId, version, (Continuation) cont), continuation);
    }

    /**
     * Same flow as loadGroupImage, apart from the name tag and the loader.
     */
    public Object loadChannelImage(long channelId, Long version, Continuation<? super byte[]> continuation) {
        byte[] bytes = null;
        if (version == null) {
            return null;
        }
        String name = HashUtil.buildFileName(version.longValue(), ".img", ChatStrings.concat(channelId, "channel_", "_"));
        File file = new File(this.cacheDir.directory, name);
        if (file.exists()) {
            bytes = FilesKt.readBytes(file);
        }
        if (bytes != null) {
            return bytes;
        }
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> ChannelAvatarLoadKt.loadChannelImage(this, channelId, version, (Continuation) cont), continuation);
    }
}
