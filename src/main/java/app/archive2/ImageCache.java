package app.archive2;

import app.archive.ChatMediaStore;
import app.coroutine.core.Continuation;
import app.coroutine.ext.CoroutineHelpers;
import app.coroutine.ext.IoDispatcher;
import app.hash.HashUtil;
import app.io.ColumnIndexUtil;
import app.remote.RemoteApi;
import app.ui.NavHelpers;

import java.io.File;

/**
 * Disk cache for user, group and channel images. Each file is keyed by owner id and image version.
 */
public final class ImageCache {
    public final ChatMediaStore cacheDir;
    public final RemoteApi api;

    public ImageCache(RemoteApi api, ChatMediaStore cacheDir) {
        this.api = api;
        this.cacheDir = cacheDir;
    }

    /**
     * A null version returns null with no disk or network access. The file name is
     * "<userId>_<version>.img", so user 42 at version 7 reads "42_7.img".
     */
    public Object loadAvatar(long userId, Long version, Continuation continuation) {
        byte[] bytes = null;
        if (version == null) {
            return null;
        }
        File file = new File(this.cacheDir.directory, userId + "_" + version.longValue() + ".img");
        if (file.exists()) {
            bytes = ColumnIndexUtil.readBytes(file);
        }
        // If the file is missing or gives no bytes, the image is loaded on the IO dispatcher
        // through SaveAvatar.
        if (bytes != null) {
            return bytes;
        }
        return CoroutineHelpers.withContext(IoDispatcher.io, new SaveAvatar(this, userId, version, null), continuation);
    }

    public Object loadGroupImage(long chatId, Long version, Continuation continuation) {
        byte[] bytes = null;
        if (version == null) {
            return null;
        }
        // The "group_" and "channel_" prefixes keep these names apart from user files, which start
        // with digits, even when the ids match.
        String name = HashUtil.buildFileName(version.longValue(), ".img", NavHelpers.buildWithLong("group_", "_", chatId));
        File file = new File(this.cacheDir.directory, name);
        if (file.exists()) {
            bytes = ColumnIndexUtil.readBytes(file);
        }
        if (bytes != null) {
            return bytes;
        }
        return CoroutineHelpers.withContext(IoDispatcher.io, new GroupAvatarLoad(this, chatId, version, null), continuation);
    }

    public Object loadChannelImage(long channelId, Long version, Continuation continuation) {
        byte[] bytes = null;
        if (version == null) {
            return null;
        }
        String name = HashUtil.buildFileName(version.longValue(), ".img", NavHelpers.buildWithLong("channel_", "_", channelId));
        File file = new File(this.cacheDir.directory, name);
        if (file.exists()) {
            bytes = ColumnIndexUtil.readBytes(file);
        }
        if (bytes != null) {
            return bytes;
        }
        return CoroutineHelpers.withContext(IoDispatcher.io, new ChannelAvatarLoad(this, channelId, version, null), continuation);
    }
}
