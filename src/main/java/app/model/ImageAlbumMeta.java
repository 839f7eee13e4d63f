/*
 * Immutable value giving one image's place in an album: the album's group id, the image's index
 * and the album size, with value equality over those three fields. Instances returned by
 * ImageAlbumMetaCompanion.parse always have count above 1 and index from 0 to count minus 1.
 */
package app.model;

import l.ChatStrings;
import kotlin.jvm.internal.Intrinsics;
import app.util.HashUtil;

public final class ImageAlbumMeta {
    public static final ImageAlbumMetaCompanion Companion = new ImageAlbumMetaCompanion();
    public final int count;
    public final String groupId;
    public final int index;

    /**
     * Accepts any values; the range rules are applied only by parse.
     */
    public ImageAlbumMeta(String str, int i, int i2) {
        this.groupId = str;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageAlbumMeta)) {
            return false;
        }
        ImageAlbumMeta imageAlbumMeta = (ImageAlbumMeta) obj;
        return Intrinsics.areEqual(this.groupId, imageAlbumMeta.groupId) && this.index == imageAlbumMeta.index && this.count == imageAlbumMeta.count;
    }

    /**
     * Combines groupId, index and count in the same order as equals, multiplying by 31 between
     * steps.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count) + ChatStrings.hashStep(this.index, this.groupId.hashCode() * 31, 31);
    }

    /**
     * Renders ImageAlbumMeta(groupId=..., index=..., count=...), with the count and closing
     * parenthesis appended through HashUtil.appendInt.
     */
    @Override
    public final String toString() {
        String str = this.groupId;
        int i = this.index;
        int i2 = this.count;
        StringBuilder sb = new StringBuilder("ImageAlbumMeta(groupId=");
        sb.append(str);
        sb.append(", index=");
        sb.append(i);
        sb.append(", count=");
        return HashUtil.appendInt(sb, i2, ")");
    }
}
