/*
 * Groups ten float measurements for the theme: six corner radii, a section spacing, a card border
 * width, and a pattern's spacing and stroke width. It is an immutable value. equals compares all
 * ten fields with units.FloatUtil.equalsFloat, and hashCode folds them with
 * NavHelpers.combineHash. toString formats every field through units.FloatUtil.toFloatString.
 */
package app.theme;

import app.ui.NavHelpers;

public final class StyleTokens {
    public final float bubbleRadius;
    public final float bubbleTailRadius;
    public final float composerRadius;
    public final float cardRadius;
    public final float tabRadius;
    public final float searchRadius;
    public final float sectionSpacing;
    public final float cardBorderWidth;
    public final float patternSpacing;
    public final float patternStrokeWidth;

    /**
     * Parameters are positional floats, so a swapped pair of arguments compiles and silently
     * exchanges two measurements. Callers must keep this exact order.
     */
    public StyleTokens(float bubbleRadius, float bubbleTailRadius, float composerRadius, float cardRadius, float tabRadius, float searchRadius, float sectionSpacing, float cardBorderWidth, float patternSpacing, float patternStrokeWidth) {
        this.bubbleRadius = bubbleRadius;
        this.bubbleTailRadius = bubbleTailRadius;
        this.composerRadius = composerRadius;
        this.cardRadius = cardRadius;
        this.tabRadius = tabRadius;
        this.searchRadius = searchRadius;
        this.sectionSpacing = sectionSpacing;
        this.cardBorderWidth = cardBorderWidth;
        this.patternSpacing = patternSpacing;
        this.patternStrokeWidth = patternStrokeWidth;
    }

    /**
     * Null or any other type returns false. Otherwise all ten floats must pass equalsFloat, and
     * the check stops at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleTokens)) {
            return false;
        }
        StyleTokens styleTokens = (StyleTokens) obj;
        return units.FloatUtil.equalsFloat(this.bubbleRadius, styleTokens.bubbleRadius) && units.FloatUtil.equalsFloat(this.bubbleTailRadius, styleTokens.bubbleTailRadius) && units.FloatUtil.equalsFloat(this.composerRadius, styleTokens.composerRadius) && units.FloatUtil.equalsFloat(this.cardRadius, styleTokens.cardRadius) && units.FloatUtil.equalsFloat(this.tabRadius, styleTokens.tabRadius) && units.FloatUtil.equalsFloat(this.searchRadius, styleTokens.searchRadius) && units.FloatUtil.equalsFloat(this.sectionSpacing, styleTokens.sectionSpacing) && units.FloatUtil.equalsFloat(this.cardBorderWidth, styleTokens.cardBorderWidth) && units.FloatUtil.equalsFloat(this.patternSpacing, styleTokens.patternSpacing) && units.FloatUtil.equalsFloat(this.patternStrokeWidth, styleTokens.patternStrokeWidth);
    }

    /**
     * Seeds with Float.hashCode(bubbleRadius) * 31, then folds bubbleTailRadius through
     * patternSpacing with eight nested combineHash calls at multiplier 31.
     * Float.hashCode(patternStrokeWidth) is added last, with no further multiply.
     */
    public int hashCode() {
        return Float.hashCode(this.patternStrokeWidth) + NavHelpers.combineHash(this.patternSpacing, NavHelpers.combineHash(this.cardBorderWidth, NavHelpers.combineHash(this.sectionSpacing, NavHelpers.combineHash(this.searchRadius, NavHelpers.combineHash(this.tabRadius, NavHelpers.combineHash(this.cardRadius, NavHelpers.combineHash(this.composerRadius, NavHelpers.combineHash(this.bubbleTailRadius, Float.hashCode(this.bubbleRadius) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // All ten values are formatted first, then joined with their labels in field order.
        String floatString = units.FloatUtil.toFloatString(this.bubbleRadius);
        String floatString2 = units.FloatUtil.toFloatString(this.bubbleTailRadius);
        String floatString3 = units.FloatUtil.toFloatString(this.composerRadius);
        String floatString4 = units.FloatUtil.toFloatString(this.cardRadius);
        String floatString5 = units.FloatUtil.toFloatString(this.tabRadius);
        String floatString6 = units.FloatUtil.toFloatString(this.searchRadius);
        String floatString7 = units.FloatUtil.toFloatString(this.sectionSpacing);
        String floatString8 = units.FloatUtil.toFloatString(this.cardBorderWidth);
        String floatString9 = units.FloatUtil.toFloatString(this.patternSpacing);
        String floatString10 = units.FloatUtil.toFloatString(this.patternStrokeWidth);
        StringBuilder sb = new StringBuilder("KasperStyleTokens(bubbleRadius=");
        sb.append(floatString);
        sb.append(", bubbleTailRadius=");
        sb.append(floatString2);
        sb.append(", composerRadius=");
        // Each appendAll call gets a value, the next label, the following value and the label
        // after that. Together the three calls cover everything from the composerRadius value up
        // to the patternSpacing label.
        NavHelpers.appendAll(sb, floatString3, ", cardRadius=", floatString4, ", tabRadius=");
        NavHelpers.appendAll(sb, floatString5, ", searchRadius=", floatString6, ", sectionSpacing=");
        NavHelpers.appendAll(sb, floatString7, ", cardBorderWidth=", floatString8, ", patternSpacing=");
        sb.append(floatString9);
        sb.append(", patternStrokeWidth=");
        sb.append(floatString10);
        sb.append(")");
        return sb.toString();
    }
}
