package app.ui.settings;

/**
 * Restart block that recomposes GroupContent.content with the captured arguments. The second
 * invoke argument is ignored.
 */
public final class EmojiTextLambda implements functions.Function2 {
    public final java.lang.String text;
    public final long colorValue;
    public final java.lang.Long backgroundColor;
    public final float alpha;
    public final functions.Flow content;
    public final int changed;

    public EmojiTextLambda(java.lang.String text, long colorValue, java.lang.Long backgroundColor, float alpha, functions.Flow content, int changed) {
        this.text = text;
        this.colorValue = colorValue;
        this.backgroundColor = backgroundColor;
        this.alpha = alpha;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        // Setting bit 0 forces the restarted call to run rather than skip, even if its arguments
        // report unchanged.
        int flags = runtime.ComposeKt.updateChangedFlags(this.changed | 1);
        group.GroupContent.content(this.text, this.colorValue, this.backgroundColor, this.alpha, this.content, composer, flags);
        return base.Unit.INSTANCE;
    }
}
