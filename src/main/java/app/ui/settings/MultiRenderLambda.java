/*
 * Packs the arguments of one of three composable calls into shared Object fields so invoke can
 * repeat that call later with a new Composer. Each constructor sets kind and fills the same fields
 * in its own layout. invoke reads kind, casts each field back, and passes the saved flags with bit
 * 0 set plus the unchanged defaults value.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.wallpaper.ChatOptions;
import app.ui.WebPageKt;
import app.ui.components.ChatRef;
import app.ui2.WallpaperBox;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Serves three unrelated calls chosen by kind, which each constructor fixes: 0 draws
 * ChatRef.ScaffoldContent, 1 draws WallpaperBox.WallpaperBackground (the wallpaper behind the home
 * screen), 2 draws WebPage (a legal document). The Object fields
 * change type with kind.
 */
public final class MultiRenderLambda implements Function2 {
    public final int kind;
    /**
     * For every kind, changed holds the saved change flags and items holds the defaults value;
     * invoke recomputes only changed.
     */
    public final int changed;
    public final int items;
    /**
     * In kind order 0, 1, 2: onChange holds the action, the Shape, then the action; selected holds
     * the Modifier, the Modifier, then the text; state holds the padding, the ChatOptions, then
     * the secondary text; size holds the content lambda, the content lambda, then the byte array.
     */
    public final Object onChange;
    public final Object selected;
    public final Object size;
    public final Object state;

    public MultiRenderLambda(Modifier modifier, PaddingValues scaffoldPadding, Function0 action, ComposableLambda content, int changed, int defaults) {
        this.kind = 0;
        this.selected = modifier;
        this.state = scaffoldPadding;
        this.onChange = action;
        this.size = content;
        this.changed = changed;
        this.items = defaults;
    }

    public MultiRenderLambda(ChatOptions chatOptions, Modifier modifier, Shape shape, ComposableLambda content, int changed, int defaults) {
        this.kind = 1;
        this.state = chatOptions;
        this.selected = modifier;
        this.onChange = shape;
        this.size = content;
        this.changed = changed;
        this.items = defaults;
    }

    public MultiRenderLambda(String text, String secondaryText, byte[] bytes, Function0 action, int changed, int defaults) {
        this.kind = 2;
        this.selected = text;
        this.state = secondaryText;
        this.size = bytes;
        this.onChange = action;
        this.changed = changed;
        this.items = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts the fields back to the types its constructor stored; any kind above 1
        // takes the WebPage path.
        switch (this.kind) {
            case 0:
                // In every branch the Number argument is unboxed only for its type check, and its
                // value is dropped.
                Composer call = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ChatRef.ScaffoldContent((Modifier) this.selected, (PaddingValues) this.state, (Function0) this.onChange, (ComposableLambda) this.size, call, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.items);
                return Unit.INSTANCE;
            case 1:
                Composer call2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // size holds a ComposableLambda here, which is cast on to Function2 for the
                // callee.
                WallpaperBox.WallpaperBackground((ChatOptions) this.state, (Modifier) this.selected, (Shape) this.onChange, (Function2) (ComposableLambda) this.size, call2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.items);
                return Unit.INSTANCE;
            default:
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // WebPage receives the same array reference the constructor stored.
                WebPageKt.WebPage((String) this.selected, (String) this.state, (byte[]) this.size, (Function0) this.onChange, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.items);
                return Unit.INSTANCE;
        }
    }
}
