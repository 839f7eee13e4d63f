/*
 * Reads album placement for an image from its attachment map.
 */
package app.model;

import java.util.Map;
import kotlin.text.StringsKt;

public final class ImageAlbumMetaCompanion {
    /**
     * Returns null unless mediaGroupId is present and not blank, and mediaGroupIndex and
     * mediaGroupCount both parse as integers with count above 1 and 0 <= index < count. Example:
     * index 2 with count 3 gives ImageAlbumMeta(id, 2, 3), while index 3 with count 3, or any
     * count of 1, gives null. Map values are cast to String, so a non-string value throws
     * ClassCastException.
     */
    public static ImageAlbumMeta parse(Map attachments) {
        Integer intOrNull;
        if (attachments == null) {
            return null;
        }
        String str = (String) attachments.get("mediaGroupId");
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        String indexText = (String) attachments.get("mediaGroupIndex");
        if (indexText != null && (intOrNull = StringsKt.toIntOrNull(indexText)) != null) {
            int iIntValue = intOrNull;
            String countText = (String) attachments.get("mediaGroupCount");
            if (countText == null) {
                return null;
            }
            Integer intOrNull2 = StringsKt.toIntOrNull(countText);
            if (intOrNull2 == null) {
                return null;
            }
            int iIntValue2 = intOrNull2;
            // A single-image album (count 1) is rejected here along with out-of-range indices.
            if (iIntValue2 > 1 && iIntValue >= 0 && iIntValue < iIntValue2) {
                return new ImageAlbumMeta(str, iIntValue, iIntValue2);
            }
        }
        return null;
    }
}
