package app.theme;

import androidx.compose.material3.CardColors;
import androidx.compose.ui.graphics.Shape;

/** The shape and colours of a card. */
public final class CardStyle {
    public final Shape shape;
    public final CardColors colors;

    public CardStyle(Shape shape, CardColors colors) {
        this.shape = shape;
        this.colors = colors;
    }
}
