package app.theme;

import data.CallHistoryEntry;

import canvas.ByteUtil;
import canvas.MessageReactionEntity;

import java.util.List;

/**
 * Holds the built-in presets only as static finals. All of them are built once, in the static
 * block below, when the class is first used.
 */
public abstract class ThemePresets {
    public static final long accentLight;
    public static final long accentDark;
    public static final long neutralLight;
    public static final long neutralDark;
    public static final List palette;
    public static final ExtraColors lightExtraColors;
    public static final ExtraColors darkExtraColors;
    public static final ExtraColors warmExtraColors;
    public static final ExtraColors oceanExtraColors;
    public static final ExtraColors forestExtraColors;
    public static final ExtraColors sunsetExtraColors;

    static {
        ByteUtil.toColor(4280986606L);
        ByteUtil.toColor(4280458969L);
        // These finals must be assigned before the preset constructors that read them. Reading a
        // blank static final by simple name before it is assigned does not compile.
        accentLight = ByteUtil.toColor(4284177366L);
        accentDark = ByteUtil.toColor(4286019560L);
        neutralLight = ByteUtil.toColor(4281175163L);
        neutralDark = ByteUtil.toColor(4283873188L);
        // The nine palette entries are each wrapped in MessageReactionEntity. The same list
        // instance becomes avatarPalette in every preset below. List hash codes depend on order,
        // so reordering the entries changes equals and hashCode for every preset.
        palette = CallHistoryEntry.listOf(new MessageReactionEntity(ByteUtil.toColor(4294929259L)), new MessageReactionEntity(ByteUtil.toColor(4294939179L)), new MessageReactionEntity(ByteUtil.toColor(4294361668L)), new MessageReactionEntity(ByteUtil.toColor(4283551590L)), new MessageReactionEntity(ByteUtil.toColor(4280465615L)), new MessageReactionEntity(ByteUtil.toColor(4283280375L)), new MessageReactionEntity(ByteUtil.toColor(4285829116L)), new MessageReactionEntity(ByteUtil.toColor(4289828860L)), new MessageReactionEntity(ByteUtil.toColor(4294411180L)));
        List list = palette;
        // The 21 arguments map by position onto the ExtraColors constructor. The first 20 are all
        // long, so swapping two of them still compiles. Literals above 2147483647 cannot be int
        // literals, which is why they use the long form with toColor; the smaller ones go through
        // toColorInt.
        lightExtraColors = new ExtraColors(ByteUtil.toColor(4292735740L), ByteUtil.toColor(4279246903L), ByteUtil.toColorInt(858037980), ByteUtil.toColor(4294967295L), ByteUtil.toColor(4279246903L), ByteUtil.toColorInt(522141022), ByteUtil.toColor(4294310139L), ByteUtil.toColor(4294310139L), ByteUtil.toColor(4294441724L), ByteUtil.toColor(4294967295L), ByteUtil.toColorInt(522141022), ByteUtil.toColor(4294967295L), ByteUtil.toColorInt(857685342), ByteUtil.toColor(4293784568L), ByteUtil.toColorInt(471243740), ByteUtil.toColor(4278746808L), ByteUtil.toColorInt(337591646), ByteUtil.toColor(4279605097L), ByteUtil.toColor(4294942474L), ByteUtil.toColor(4278746808L), list);
        darkExtraColors = new ExtraColors(ByteUtil.toColor(4279647833L), ByteUtil.toColor(4294310140L), ByteUtil.toColorInt(1380497651), ByteUtil.toColor(4279246128L), ByteUtil.toColor(4294310140L), ByteUtil.toColorInt(614973147), ByteUtil.toColor(4278718751L), ByteUtil.toColor(4278718751L), ByteUtil.toColor(4278982440L), ByteUtil.toColor(4279246128L), ByteUtil.toColorInt(614973147), ByteUtil.toColor(4279246128L), ByteUtil.toColorInt(1084735195), ByteUtil.toColor(4278982440L), ByteUtil.toColorInt(608745715), ByteUtil.toColor(4282956019L), ByteUtil.toColorInt(312983259), ByteUtil.toColor(4283881115L), ByteUtil.toColor(4294947648L), ByteUtil.toColor(4286501882L), list);
        // The last color argument (tick) reuses accentLight rather than a literal, so changing
        // accentLight also changes this preset.
        warmExtraColors = new ExtraColors(ByteUtil.toColor(4293453823L), ByteUtil.toColor(4280426810L), ByteUtil.toColorInt(861625302), ByteUtil.toColor(4294967295L), ByteUtil.toColor(4280426810L), ByteUtil.toColorInt(608650342), ByteUtil.toColor(4294374907L), ByteUtil.toColor(4294440955L), ByteUtil.toColor(4293980150L), ByteUtil.toColor(4294967295L), ByteUtil.toColorInt(608650342), ByteUtil.toColor(4294967295L), ByteUtil.toColorInt(860308582), ByteUtil.toColor(4293980150L), ByteUtil.toColorInt(609967062), ByteUtil.toColor(4282729912L), ByteUtil.toColorInt(340214886), ByteUtil.toColor(4281314920L), ByteUtil.toColor(4292971041L), accentLight, list);
        oceanExtraColors = new ExtraColors(ByteUtil.toColor(4282466668L), ByteUtil.toColor(4294045695L), ByteUtil.toColorInt(1383561192), ByteUtil.toColor(4280624430L), ByteUtil.toColor(4293979637L), ByteUtil.toColor(4281742914L), ByteUtil.toColor(4279769120L), ByteUtil.toColor(4279571739L), ByteUtil.toColor(4279900706L), ByteUtil.toColor(4280098084L), ByteUtil.toColor(4281742914L), ByteUtil.toColor(4280624430L), ByteUtil.toColor(4282729553L), ByteUtil.toColor(4280295465L), ByteUtil.toColorInt(944721809), ByteUtil.toColor(4289703935L), ByteUtil.toColorInt(345280925), ByteUtil.toColor(4283683724L), ByteUtil.toColor(4294093650L), ByteUtil.toColor(4289703935L), list);
        // The tick slot reuses neutralLight here, so this preset follows any change to
        // neutralLight.
        forestExtraColors = new ExtraColors(ByteUtil.toColor(4292669418L), ByteUtil.toColor(4279705630L), ByteUtil.toColorInt(858623099), ByteUtil.toColor(4294638843L), ByteUtil.toColor(4279705630L), ByteUtil.toColor(4292732643L), ByteUtil.toColor(4293587182L), ByteUtil.toColor(4294178805L), ByteUtil.toColor(4293915890L), ByteUtil.toColor(4294638843L), ByteUtil.toColor(4292732643L), ByteUtil.toColor(4294638843L), ByteUtil.toColor(4291615445L), ByteUtil.toColor(4293455852L), ByteUtil.toColorInt(640519291), ByteUtil.toColor(4280381282L), ByteUtil.toColorInt(307194210), ByteUtil.toColor(4281310576L), ByteUtil.toColor(4291395890L), neutralLight, list);
        sunsetExtraColors = new ExtraColors(ByteUtil.toColor(4280503109L), ByteUtil.toColor(4293260527L), ByteUtil.toColorInt(1381414820), ByteUtil.toColor(4280101159L), ByteUtil.toColor(4292797922L), ByteUtil.toColor(4281352510L), ByteUtil.toColor(4279310873L), ByteUtil.toColor(4279179029L), ByteUtil.toColor(4279442715L), ByteUtil.toColor(4279705630L), ByteUtil.toColor(4281352510L), ByteUtil.toColor(4280101159L), ByteUtil.toColor(4282142795L), ByteUtil.toColor(4279771936L), ByteUtil.toColorInt(942503529), ByteUtil.toColor(4286831044L), ByteUtil.toColorInt(311071888), ByteUtil.toColor(4284139930L), ByteUtil.toColor(4293174356L), ByteUtil.toColor(4286831044L), list);
    }
}
