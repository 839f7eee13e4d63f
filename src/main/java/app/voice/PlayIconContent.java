package app.voice;

import canvas.MessageReactionEntity;
import canvas.ReactionTask;

import core.Unit;

import font.FontWeights;

import functions.Function2;

import icons.ContactsContent;

import material.AlertDialog;
import material.DividerComponent;
import material.IconTextButton;
import material.LocalThemeTokens;
import material.ThemeTokens;

import app.sync2.ModifierCompanion;

import runtime.Composer;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.MoveTo;
import vector.PathFillTypes;
import vector.PathNodes;
import vector.RelativeLineTo;
import vector.RelativeVerticalTo;

import java.util.ArrayList;

/**
 * Draws the button's inner content: a spinner while loading, a text glyph while playing, otherwise
 * a play triangle.
 */
public final class PlayIconContent implements Function2 {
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
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // reports skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else if (this.loading) {
            // Each branch opens a group with its own key and closes it, so starts and ends stay
            // balanced.
            composer.startGroup(-467150583);
            DividerComponent.CircularProgress(androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, 22), this.accentColour, 2, 0L, 0, composer, 390, 24);
            composer.endGroup(false);
        }
        else if (this.isPlaying) {
            composer.startGroup(-1596537682);
            AlertDialog.Text("\u2016", null, this.accentColour, 0L, null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composer.consume(LocalThemeTokens.local)).bodyLarge, composer, 196614, 0, 65498);
            composer.endGroup(false);
        }
        else {
            composer.startGroup(-467134721);
            // The play icon is built once and cached
            ImageVector cachedPlayIcon = ContactsContent.playArrow;
            // The vector is built only while the shared field is null; after that it is reused.
            if (cachedPlayIcon == null) {
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = PathFillTypes.DEFAULT;
                ReactionTask brush = new ReactionTask(MessageReactionEntity.BLACK);
                ArrayList pathNodes = new ArrayList(32);
                // Triangle on a 24 by 24 grid: start (8,5), down 14 to (8,19), then by (11,-7) to
                // (19,12), then close back.
                pathNodes.add(new MoveTo(8.0f, 5.0f));
                pathNodes.add(new RelativeVerticalTo(14.0f));
                pathNodes.add(new RelativeLineTo(11.0f, -7.0f));
                pathNodes.add(PathNodes.CLOSE);
                ImageVectorBuilder.addPath(iconBuilder, pathNodes, brush);
                cachedPlayIcon = iconBuilder.build();
                ContactsContent.playArrow = cachedPlayIcon;
            }

            IconTextButton.Icon(cachedPlayIcon, null, null, this.accentColour, composer, 48, 4);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
