package app.model;

/** A titled line of an info section: the title over its text. */
public final class InfoItem {
    public final String title;
    public final String subtitle;

    public InfoItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
