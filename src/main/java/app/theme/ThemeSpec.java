package app.theme;

import design.ColorPalette;
import design.ThemeShapes;

import runtime.Checks;

/**
 * Bundles the four parts of a theme. Each one is required, and the constructor rejects null, so
 * equals and hashCode call them without null handling.
 */
public final class ThemeSpec {
    public final ColorPalette colorScheme;
    public final ExtraColors extraColors;
    public final ThemeShapes shapes;
    public final StyleTokens styleTokens;

    public ThemeSpec(ColorPalette colorScheme, ExtraColors extraColors, ThemeShapes shapes, StyleTokens styleTokens) {
        Checks.checkNotNullParameter(colorScheme, "colorScheme");
        Checks.checkNotNullParameter(extraColors, "extraColors");
        Checks.checkNotNullParameter(shapes, "shapes");
        Checks.checkNotNullParameter(styleTokens, "styleTokens");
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
        return Checks.areEqual(this.colorScheme, themeSpec.colorScheme) && Checks.areEqual(this.extraColors, themeSpec.extraColors) && Checks.areEqual(this.shapes, themeSpec.shapes) && Checks.areEqual(this.styleTokens, themeSpec.styleTokens);
    }

    public int hashCode() {
        // Standard 31-based combination with colorScheme innermost. If all four part hashes were
        // 1, the result would be ((1*31+1)*31+1)*31+1 = 30784.
        return this.styleTokens.hashCode() + ((this.shapes.hashCode() + ((this.extraColors.hashCode() + (this.colorScheme.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        return "KasperThemeSpec(colorScheme=" + this.colorScheme + ", extraColors=" + this.extraColors + ", shapes=" + this.shapes + ", styleTokens=" + this.styleTokens + ")";
    }
}
