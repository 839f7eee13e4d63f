package app.voice;

import typography.TextStyle;

import material.AlertDialog;
import material.LocalThemeTokens;
import material.ThemeTokens;

import font.FontWeights;

import runtime.Composer;

import settings.SettingsContent;

import core.Unit;

import functions.Flow;

import k6.Intrinsics;

import layout.RowScope;

/**
 * Label of the speed button: the current playback speed in the accent colour.
 */
public final class ActionButtonLabel implements Flow {
    public final long accentColour;
    public final VoicePlaybackState state;

    public ActionButtonLabel(VoicePlaybackState state, long accentColour) {
        this.state = state;
        this.accentColour = accentColour;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // The body is skipped only when bits 0x11 of the flags equal 16 and the composer reports
        // skipping.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Reads the speed from the state captured at construction, not from any live value.
            String text = SettingsContent.formatSpeed(this.state.speed);
            TextStyle textStyle = ((ThemeTokens) composer.consume(LocalThemeTokens.local)).labelLarge;
            FontWeights fontWeight = FontWeights.MEDIUM;
            AlertDialog.Text(text, null, this.accentColour, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65498);
        }
        return Unit.INSTANCE;
    }
}
