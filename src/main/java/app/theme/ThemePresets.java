/*
 * Defines the built-in theme constants once, when the class is first initialized: four single
 * colors, a shared nine-color avatar palette and six ready-made ExtraColors sets. The static block
 * runs top to bottom, so any constant a later preset reads must be assigned above it. Every preset
 * gets the same palette list. Two presets take their tick color from accentLight or neutralLight
 * instead of a literal.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and serves as a
 * holder of static fields.
 */
public abstract class ThemePresets {
    public static final long accentLight;
    public static final long accentDark;
    public static final long neutralLight;
    public static final long neutralDark;
    /**
     * Raw List of nine colors. Each long color passes through ColorCalls.boxColor before entering
     * the List, since a List holds objects rather than primitive longs.
     */
    public static final List palette;
    public static final ExtraColors lightExtraColors;
    public static final ExtraColors darkExtraColors;
    public static final ExtraColors warmExtraColors;
    public static final ExtraColors oceanExtraColors;
    public static final ExtraColors forestExtraColors;
    public static final ExtraColors sunsetExtraColors;

    static {
        ColorKt.Color(4280986606L);
        ColorKt.Color(4280458969L);
        // These are assigned before the presets because Java rejects reading a blank static final
        // by its simple name before its assignment. The warm preset reads accentLight and the
        // forest preset reads neutralLight.
        accentLight = ColorKt.Color(4284177366L);
        accentDark = ColorKt.Color(4286019560L);
        neutralLight = ColorKt.Color(4281175163L);
        neutralDark = ColorKt.Color(4283873188L);
        palette = CollectionsKt.listOf(ColorCalls.boxColor(ColorKt.Color(4294929259L)), ColorCalls.boxColor(ColorKt.Color(4294939179L)), ColorCalls.boxColor(ColorKt.Color(4294361668L)), ColorCalls.boxColor(ColorKt.Color(4283551590L)), ColorCalls.boxColor(ColorKt.Color(4280465615L)), ColorCalls.boxColor(ColorKt.Color(4283280375L)), ColorCalls.boxColor(ColorKt.Color(4285829116L)), ColorCalls.boxColor(ColorKt.Color(4289828860L)), ColorCalls.boxColor(ColorKt.Color(4294411180L)));
        // Local alias, so all six presets share this single list instance, and a change made
        // through any preset's avatarPalette shows up in all of them.
        List list = palette;
        // Arguments follow the ExtraColors constructor order, with outgoingBubble first, tick
        // twentieth and the palette last. Some are int literals and some are long literals, each
        // going to a ColorKt.Color overload. Several slots repeat a value: onOutgoingBubble and
        // onIncomingBubble, incomingBorder and cardBorder, and chatBackground and
        // screenBackground.
        lightExtraColors = new ExtraColors(ColorKt.Color(4292735740L), ColorKt.Color(4279246903L), ColorKt.Color(858037980), ColorKt.Color(4294967295L), ColorKt.Color(4279246903L), ColorKt.Color(522141022), ColorKt.Color(4294310139L), ColorKt.Color(4294310139L), ColorKt.Color(4294441724L), ColorKt.Color(4294967295L), ColorKt.Color(522141022), ColorKt.Color(4294967295L), ColorKt.Color(857685342), ColorKt.Color(4293784568L), ColorKt.Color(471243740), ColorKt.Color(4278746808L), ColorKt.Color(337591646), ColorKt.Color(4279605097L), ColorKt.Color(4294942474L), ColorKt.Color(4278746808L), list);
        // incomingBubble, cardSurface and composerSurface all share one literal here, so
        // recoloring one of them means editing all three to keep them matched.
        darkExtraColors = new ExtraColors(ColorKt.Color(4279647833L), ColorKt.Color(4294310140L), ColorKt.Color(1380497651), ColorKt.Color(4279246128L), ColorKt.Color(4294310140L), ColorKt.Color(614973147), ColorKt.Color(4278718751L), ColorKt.Color(4278718751L), ColorKt.Color(4278982440L), ColorKt.Color(4279246128L), ColorKt.Color(614973147), ColorKt.Color(4279246128L), ColorKt.Color(1084735195), ColorKt.Color(4278982440L), ColorKt.Color(608745715), ColorKt.Color(4282956019L), ColorKt.Color(312983259), ColorKt.Color(4283881115L), ColorKt.Color(4294947648L), ColorKt.Color(4286501882L), list);
        // Tick takes accentLight rather than a literal, so changing accentLight also changes this
        // preset.
        warmExtraColors = new ExtraColors(ColorKt.Color(4293453823L), ColorKt.Color(4280426810L), ColorKt.Color(861625302), ColorKt.Color(4294967295L), ColorKt.Color(4280426810L), ColorKt.Color(608650342), ColorKt.Color(4294374907L), ColorKt.Color(4294440955L), ColorKt.Color(4293980150L), ColorKt.Color(4294967295L), ColorKt.Color(608650342), ColorKt.Color(4294967295L), ColorKt.Color(860308582), ColorKt.Color(4293980150L), ColorKt.Color(609967062), ColorKt.Color(4282729912L), ColorKt.Color(340214886), ColorKt.Color(4281314920L), ColorKt.Color(4292971041L), accentLight, list);
        // Here, as in the sunset preset, onTabSelected and tick are the same literal, so editing
        // only one of them splits them apart.
        oceanExtraColors = new ExtraColors(ColorKt.Color(4282466668L), ColorKt.Color(4294045695L), ColorKt.Color(1383561192), ColorKt.Color(4280624430L), ColorKt.Color(4293979637L), ColorKt.Color(4281742914L), ColorKt.Color(4279769120L), ColorKt.Color(4279571739L), ColorKt.Color(4279900706L), ColorKt.Color(4280098084L), ColorKt.Color(4281742914L), ColorKt.Color(4280624430L), ColorKt.Color(4282729553L), ColorKt.Color(4280295465L), ColorKt.Color(944721809), ColorKt.Color(4289703935L), ColorKt.Color(345280925), ColorKt.Color(4283683724L), ColorKt.Color(4294093650L), ColorKt.Color(4289703935L), list);
        // Tick takes neutralLight, which ties this preset to that constant.
        forestExtraColors = new ExtraColors(ColorKt.Color(4292669418L), ColorKt.Color(4279705630L), ColorKt.Color(858623099), ColorKt.Color(4294638843L), ColorKt.Color(4279705630L), ColorKt.Color(4292732643L), ColorKt.Color(4293587182L), ColorKt.Color(4294178805L), ColorKt.Color(4293915890L), ColorKt.Color(4294638843L), ColorKt.Color(4292732643L), ColorKt.Color(4294638843L), ColorKt.Color(4291615445L), ColorKt.Color(4293455852L), ColorKt.Color(640519291), ColorKt.Color(4280381282L), ColorKt.Color(307194210), ColorKt.Color(4281310576L), ColorKt.Color(4291395890L), neutralLight, list);
        sunsetExtraColors = new ExtraColors(ColorKt.Color(4280503109L), ColorKt.Color(4293260527L), ColorKt.Color(1381414820), ColorKt.Color(4280101159L), ColorKt.Color(4292797922L), ColorKt.Color(4281352510L), ColorKt.Color(4279310873L), ColorKt.Color(4279179029L), ColorKt.Color(4279442715L), ColorKt.Color(4279705630L), ColorKt.Color(4281352510L), ColorKt.Color(4280101159L), ColorKt.Color(4282142795L), ColorKt.Color(4279771936L), ColorKt.Color(942503529), ColorKt.Color(4286831044L), ColorKt.Color(311071888), ColorKt.Color(4284139930L), ColorKt.Color(4293174356L), ColorKt.Color(4286831044L), list);
    }
}
