/*
 * Bundles four theme parts into one immutable value: a Material 3 ColorScheme and Shapes, plus
 * this package's ExtraColors and StyleTokens. The constructor rejects null for each part. That
 * check is what lets hashCode call each part's hashCode directly, while equals and toString
 * delegate to the parts as well.
 */
package app.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSpec {
    public final ColorScheme colorScheme;
    public final ExtraColors extraColors;
    public final Shapes shapes;
    public final StyleTokens styleTokens;

    public ThemeSpec(ColorScheme colorScheme, ExtraColors extraColors, Shapes shapes, StyleTokens styleTokens) {
        Intrinsics.checkNotNullParameter(colorScheme, "colorScheme");
        Intrinsics.checkNotNullParameter(extraColors, "extraColors");
        Intrinsics.checkNotNullParameter(shapes, "shapes");
        Intrinsics.checkNotNullParameter(styleTokens, "styleTokens");
        this.colorScheme = colorScheme;
        this.extraColors = extraColors;
        this.shapes = shapes;
        this.styleTokens = styleTokens;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeSpec)) {
            return false;
        }
        ThemeSpec themeSpec = (ThemeSpec) obj;
        return Intrinsics.areEqual(this.colorScheme, themeSpec.colorScheme) && Intrinsics.areEqual(this.extraColors, themeSpec.extraColors) && Intrinsics.areEqual(this.shapes, themeSpec.shapes) && Intrinsics.areEqual(this.styleTokens, themeSpec.styleTokens);
    }

    public int hashCode() {
        // Computes ((colorScheme*31 + extraColors)*31 + shapes)*31 + styleTokens from each part's
        // hashCode, so equal parts in the same order give equal hashes.
        return this.styleTokens.hashCode() + ((this.shapes.hashCode() + ((this.extraColors.hashCode() + (this.colorScheme.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        return "KasperThemeSpec(colorScheme=" + this.colorScheme + ", extraColors=" + this.extraColors + ", shapes=" + this.shapes + ", styleTokens=" + this.styleTokens + ")";
    }
}
