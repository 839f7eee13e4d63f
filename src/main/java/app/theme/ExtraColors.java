/*
 * Holds a theme's extra color set: twenty colors, each stored as a long, plus one avatar palette
 * list, all final and set once by the constructor. equals, hashCode and toString each visit the
 * fields in declaration order, so a new field has to be added to all three and to every
 * constructor call in ThemePresets. The colors go through ColorCalls helpers in equals and
 * toString and through ChatStrings.combineHash in hashCode. The palette uses the list's own
 * equality, hash and text.
 */
package app.theme;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import l.ChatStrings;

public final class ExtraColors {
    /**
     * Each long below holds a color as produced by ColorKt.Color in ThemePresets, and is compared
     * and printed through ColorCalls rather than as a plain number.
     */
    public final long outgoingBubble;
    public final long onOutgoingBubble;
    public final long outgoingBubbleBorder;
    public final long incomingBubble;
    public final long onIncomingBubble;
    public final long incomingBubbleBorder;
    public final long chatBackground;
    public final long screenBackground;
    public final long listSurface;
    public final long cardSurface;
    public final long cardBorder;
    public final long composerSurface;
    public final long composerBorder;
    public final long tabSurface;
    public final long tabSelected;
    public final long onTabSelected;
    public final long pattern;
    public final long online;
    public final long reconnecting;
    public final long tick;
    /**
     * Raw List of palette entries. ThemePresets fills it with values from ColorCalls.boxColor and
     * passes the same list instance to all six presets.
     */
    public final List avatarPalette;

    /**
     * Parameters are positional and match field order. Swapping two long arguments still compiles
     * and only changes which surface gets which color. The list is stored by reference, with no
     * copy and no null check.
     */
    public ExtraColors(long outgoingBubble, long onOutgoingBubble, long outgoingBubbleBorder, long incomingBubble, long onIncomingBubble, long incomingBubbleBorder, long chatBackground, long screenBackground, long listSurface, long cardSurface, long cardBorder, long composerSurface, long composerBorder, long tabSurface, long tabSelected, long onTabSelected, long pattern, long online, long reconnecting, long tick, List avatarPalette) {
        this.outgoingBubble = outgoingBubble;
        this.onOutgoingBubble = onOutgoingBubble;
        this.outgoingBubbleBorder = outgoingBubbleBorder;
        this.incomingBubble = incomingBubble;
        this.onIncomingBubble = onIncomingBubble;
        this.incomingBubbleBorder = incomingBubbleBorder;
        this.chatBackground = chatBackground;
        this.screenBackground = screenBackground;
        this.listSurface = listSurface;
        this.cardSurface = cardSurface;
        this.cardBorder = cardBorder;
        this.composerSurface = composerSurface;
        this.composerBorder = composerBorder;
        this.tabSurface = tabSurface;
        this.tabSelected = tabSelected;
        this.onTabSelected = onTabSelected;
        this.pattern = pattern;
        this.online = online;
        this.reconnecting = reconnecting;
        this.tick = tick;
        this.avatarPalette = avatarPalette;
    }

    /**
     * Identity gives an early true. Any object that is not an ExtraColors returns false before any
     * field is read, and that includes null, since instanceof is false for null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraColors)) {
            return false;
        }
        ExtraColors extraColors = (ExtraColors) obj;
        // Colors are compared with ColorCalls.equalsColor, and the palette with
        // Intrinsics.areEqual. The && chain stops at the first field that differs.
        return ColorCalls.equalsColor(this.outgoingBubble, extraColors.outgoingBubble) && ColorCalls.equalsColor(this.onOutgoingBubble, extraColors.onOutgoingBubble) && ColorCalls.equalsColor(this.outgoingBubbleBorder, extraColors.outgoingBubbleBorder) && ColorCalls.equalsColor(this.incomingBubble, extraColors.incomingBubble) && ColorCalls.equalsColor(this.onIncomingBubble, extraColors.onIncomingBubble) && ColorCalls.equalsColor(this.incomingBubbleBorder, extraColors.incomingBubbleBorder) && ColorCalls.equalsColor(this.chatBackground, extraColors.chatBackground) && ColorCalls.equalsColor(this.screenBackground, extraColors.screenBackground) && ColorCalls.equalsColor(this.listSurface, extraColors.listSurface) && ColorCalls.equalsColor(this.cardSurface, extraColors.cardSurface) && ColorCalls.equalsColor(this.cardBorder, extraColors.cardBorder) && ColorCalls.equalsColor(this.composerSurface, extraColors.composerSurface) && ColorCalls.equalsColor(this.composerBorder, extraColors.composerBorder) && ColorCalls.equalsColor(this.tabSurface, extraColors.tabSurface) && ColorCalls.equalsColor(this.tabSelected, extraColors.tabSelected) && ColorCalls.equalsColor(this.onTabSelected, extraColors.onTabSelected) && ColorCalls.equalsColor(this.pattern, extraColors.pattern) && ColorCalls.equalsColor(this.online, extraColors.online) && ColorCalls.equalsColor(this.reconnecting, extraColors.reconnecting) && ColorCalls.equalsColor(this.tick, extraColors.tick) && Intrinsics.areEqual(this.avatarPalette, extraColors.avatarPalette);
    }

    /**
     * Starts from Long.hashCode(outgoingBubble) * 31 and wraps it in nineteen nested combineHash
     * calls, each with multiplier 31. The innermost call takes onOutgoingBubble and the outermost
     * takes tick. The palette's hashCode is then added. Unlike equals, which compares the palette
     * through the null-tolerant Intrinsics.areEqual, this line dereferences avatarPalette, so
     * hashing needs a non-null palette.
     */
    public int hashCode() {
        long outgoing = this.outgoingBubble;
        int seed = ColorCalls.hashSeed;
        return this.avatarPalette.hashCode() + ChatStrings.combineHash(this.tick, ChatStrings.combineHash(this.reconnecting, ChatStrings.combineHash(this.online, ChatStrings.combineHash(this.pattern, ChatStrings.combineHash(this.onTabSelected, ChatStrings.combineHash(this.tabSelected, ChatStrings.combineHash(this.tabSurface, ChatStrings.combineHash(this.composerBorder, ChatStrings.combineHash(this.composerSurface, ChatStrings.combineHash(this.cardBorder, ChatStrings.combineHash(this.cardSurface, ChatStrings.combineHash(this.listSurface, ChatStrings.combineHash(this.screenBackground, ChatStrings.combineHash(this.chatBackground, ChatStrings.combineHash(this.incomingBubbleBorder, ChatStrings.combineHash(this.onIncomingBubble, ChatStrings.combineHash(this.incomingBubble, ChatStrings.combineHash(this.outgoingBubbleBorder, ChatStrings.combineHash(this.onOutgoingBubble, Long.hashCode(outgoing) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Builds one string in field order. Each color is rendered by ColorCalls.colorToString and the
     * palette by the list's toString. The leading label is the literal on this line, not the class
     * name.
     */
    public String toString() {
        return "KasperExtraColors(outgoingBubble=" + ColorCalls.colorToString(this.outgoingBubble) + ", onOutgoingBubble=" + ColorCalls.colorToString(this.onOutgoingBubble) + ", outgoingBubbleBorder=" + ColorCalls.colorToString(this.outgoingBubbleBorder) + ", incomingBubble=" + ColorCalls.colorToString(this.incomingBubble) + ", onIncomingBubble=" + ColorCalls.colorToString(this.onIncomingBubble) + ", incomingBubbleBorder=" + ColorCalls.colorToString(this.incomingBubbleBorder) + ", chatBackground=" + ColorCalls.colorToString(this.chatBackground) + ", screenBackground=" + ColorCalls.colorToString(this.screenBackground) + ", listSurface=" + ColorCalls.colorToString(this.listSurface) + ", cardSurface=" + ColorCalls.colorToString(this.cardSurface) + ", cardBorder=" + ColorCalls.colorToString(this.cardBorder) + ", composerSurface=" + ColorCalls.colorToString(this.composerSurface) + ", composerBorder=" + ColorCalls.colorToString(this.composerBorder) + ", tabSurface=" + ColorCalls.colorToString(this.tabSurface) + ", tabSelected=" + ColorCalls.colorToString(this.tabSelected) + ", onTabSelected=" + ColorCalls.colorToString(this.onTabSelected) + ", pattern=" + ColorCalls.colorToString(this.pattern) + ", online=" + ColorCalls.colorToString(this.online) + ", reconnecting=" + ColorCalls.colorToString(this.reconnecting) + ", tick=" + ColorCalls.colorToString(this.tick) + ", avatarPalette=" + this.avatarPalette + ")";
    }
}
