/*
 * Draws the content of the play control in one of three forms chosen from its flags: a progress
 * indicator while loading, a bold double-bar glyph while playing, and otherwise a play-arrow
 * vector icon. All three are tinted with the accent colour. Loading wins when both flags are set,
 * and each form runs in its own replace group, so switching forms swaps the emitted content.
 */
package app.voice;

import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

public final class PlayIconContent implements Function2 {
    // The play icon, built on first use (material-icons' Filled.PlayArrow path).
    public static ImageVector playArrow;

    public final long accentColour;
    public final boolean isPlaying;
    public final boolean loading;

    public PlayIconContent(long accentColour, boolean loading, boolean isPlaying) {
        this.loading = loading;
        this.accentColour = accentColour;
        this.isPlaying = isPlaying;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;

        composer = (Composer) obj;
        // When the changed flags masked with 3 equal 2 and the composer may skip, the earlier
        // output is reused.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else if (this.loading) {
            composer.startReplaceGroup(-467150583);
            VoiceComposeCalls.circularProgress(22, this.accentColour, 2, composer, 0);
            composer.endReplaceGroup();
        }
        else if (this.isPlaying) {
            composer.startReplaceGroup(-1596537682);
            VoiceComposeCalls.text("\u2016", this.accentColour, FontWeight.Companion.getBold(), ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0);
            composer.endReplaceGroup();
        }
        else {
            composer.startReplaceGroup(-467134721);
            // The play icon is built once and cached
            ImageVector cachedPlayIcon = playArrow;
            // The static field is shared by every instance. The vector is built on the first call
            // that reaches this branch and reused after that.
            if (cachedPlayIcon == null) {
                ImageVector.Builder iconBuilder = VoiceComposeCalls.imageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f);
                Brush brush = VoiceComposeCalls.solidBlack();
                ArrayList pathNodes = new ArrayList(32);
                // The path starts at (8,5), runs 14 down to (8,19), moves by (11,-7) to (19,12)
                // and closes, which traces a right-pointing triangle in the 24 by 24 viewport.
                pathNodes.add(new PathNode.MoveTo(8.0f, 5.0f));
                pathNodes.add(new PathNode.RelativeVerticalTo(14.0f));
                pathNodes.add(new PathNode.RelativeLineTo(11.0f, -7.0f));
                pathNodes.add(PathNode.Close.INSTANCE);
                VoiceComposeCalls.addPath(iconBuilder, pathNodes, brush);
                cachedPlayIcon = iconBuilder.build();
                playArrow = cachedPlayIcon;
            }

            VoiceComposeCalls.icon(cachedPlayIcon, this.accentColour, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
