package androidx.media3.common;

/**
 * Stand-in for androidx.media3.common.Timeline (media3 is an AAR on Google's Maven only).
 * Called members only: the number of windows (here one per media item set).
 */
public class Timeline {
    private final int windowCount;

    public Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public int getWindowCount() {
        return windowCount;
    }
}
