package app.archive;

import java.io.File;
import java.io.FileFilter;
import k6.Intrinsics;
import strings.HashUtil;
import text.StringUtil;

/**
 * Accepts files whose name matches a pattern built from ownerId. Kind 1 uses a "group_" prefix,
 * and any kind other than 0 or 1 uses "channel_".
 */
public final class MediaFileFilter implements FileFilter {
    public final int kind;
    public final long ownerId;

    public MediaFileFilter(long ownerId, int kind) {
        this.kind = kind;
        this.ownerId = ownerId;
    }

    @Override
    public final boolean accept(File file) {
        String name;
        boolean matches;
        switch(this.kind) {
            case 0:
                name = file.getName();
                // Kind 0 builds its pattern from the file's own name.
                StringBuilder prefix = HashUtil.checkedBuilder(name, "getName(...)");
                matches = StringUtil.e0(name, HashUtil.appendIdSuffix(this.ownerId, "_", prefix), false);
                break;
            case 1:
                name = file.getName();
                Intrinsics.e(name, "getName(...)");
                matches = StringUtil.e0(name, HashUtil.appendIdSuffix(this.ownerId, "_", new StringBuilder("group_")), false);
                break;
            default:
                name = file.getName();
                Intrinsics.e(name, "getName(...)");
                matches = StringUtil.e0(name, HashUtil.appendIdSuffix(this.ownerId, "_", new StringBuilder("channel_")), false);
        }

        return matches;
    }
}
