/*
 * Draws the label of a text button inside a row: the playback speed of the given state, formatted
 * by MessageKt.formatSpeed, in medium-weight large-label text tinted with the accent colour. The
 * composer calls invoke with the row scope, the composer and a changed-flags integer.
 */
package app.voice;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

import app.ui.message.MessageKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

public final class ActionButtonLabel implements Function3 {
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
        // When the changed flags masked with 0x11 equal 16 and the composer reports that it may
        // skip, the earlier output is kept and nothing is emitted. Otherwise the label is drawn
        // again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            String text = MessageKt.formatSpeed(this.state.speed);
            // The text style comes from the typography supplied through the composition local, so
            // the label follows the surrounding theme.
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            VoiceComposeCalls.text(text, this.accentColour, fontWeight, textStyle, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
