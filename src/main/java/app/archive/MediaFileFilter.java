/*
 * Accepts a file when its name begins with a prefix built from ownerId, with the prefix form
 * picked by kind: plain for kind 0, starting with group_ for kind 1 and with channel_ for every
 * other kind.
 */
package app.archive;

import java.io.File;
import java.io.FileFilter;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaFileFilter implements FileFilter {
    public final int kind;
    public final long ownerId;

    // Kind 0: the files of one user.
    public MediaFileFilter(long ownerId) {
        this(ownerId, 0);
    }

    /**
     * Kind values other than 0 and 1, such as 2 or -1, all fall to the channel_ branch.
     */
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
                // Kind 0 matches user files, whose names start with the user id itself.
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                StringBuilder prefix = new StringBuilder();
                matches = StringsKt.startsWith(name, HashUtil.appendIdSuffix(this.ownerId, "_", prefix), false);
                break;
            case 1:
                name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // startsWith is called with ignoreCase false, so a name beginning GROUP_ is not
                // matched by kind 1.
                matches = StringsKt.startsWith(name, HashUtil.appendIdSuffix(this.ownerId, "_", new StringBuilder("group_")), false);
                break;
            default:
                name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                matches = StringsKt.startsWith(name, HashUtil.appendIdSuffix(this.ownerId, "_", new StringBuilder("channel_")), false);
        }

        return matches;
    }
}
