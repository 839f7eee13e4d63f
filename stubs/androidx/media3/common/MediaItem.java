package androidx.media3.common;

import android.net.Uri;

/**
 * Stand-in for androidx.media3.common.MediaItem (media3 is an AAR on Google's Maven only).
 * Called members only: an item is the URI it plays.
 */
public final class MediaItem {
    public final LocalConfiguration localConfiguration;

    private MediaItem(Uri uri) {
        this.localConfiguration = new LocalConfiguration(uri);
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }

    public static final class LocalConfiguration {
        public final Uri uri;

        LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }
}
