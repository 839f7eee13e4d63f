/*
 * Composes a text button whose click action and label both depend on two flags, a ChatViewModel2
 * and a select callback. The click action is a DeleteContactAction kept in the composition and
 * rebuilt only when one of its inputs changes, while the label is a DeleteTextButton wrapped as a
 * remembered composable lambda.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.chat.ChatViewModel2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PagerIndicator implements Function2 {

    public final boolean expanded;
    public final boolean animated;
    public final ChatViewModel2 host;
    public final Function0 onSelect;
    public final MutableState theme;

    public PagerIndicator(boolean expanded, boolean animated, ChatViewModel2 host, Function0 onSelect, MutableState theme) {
        this.expanded = expanded;
        this.animated = animated;
        this.host = host;
        this.onSelect = onSelect;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;

        // When the low two bits of o2 are exactly 2 and $composer.getSkipping() is true, Q() skips the body
        // and nothing is built.
        if ((((Number) o2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The replace group brackets the remembered slot so its position stays stable between
            // passes; it must close before the button is emitted.
            $composer.startReplaceGroup(-394990619);
            boolean expanded = this.expanded;
            boolean changed = $composer.changed(expanded) | $composer.changed(animated);
            ChatViewModel2 host = this.host;
            // changedInstance compares host by identity, while the other inputs go through
            // changed; any true result forces a new action.
            boolean changed2 = changed | $composer.changedInstance(host) | $composer.changed(this.onSelect);
            // reuse the remembered click action unless one of its inputs changed
            Object value = $composer.rememberedValue();
            // Composer.Companion.getEmpty() marks an empty slot, so the first pass always builds the action even when no
            // input changed.
            if (changed2 || value == Composer.Companion.getEmpty()) {
                // theme is passed into the action but is not checked for changes, so a new theme
                // alone keeps the old action.
                MutableState theme = this.theme;
                boolean animated = this.animated;
                boolean expanded2 = this.expanded;
                Function0 onSelect = this.onSelect;
                DeleteContactAction action;
                value = action = new DeleteContactAction(expanded2, animated, host, onSelect, theme);
                $composer.updateRememberedValue(action);
            }
            Function0 onClick = (Function0) value;

            $composer.endReplaceGroup();

            // The label lambda is remembered under its own key with expanded and animated captured
            // from this pass; the other button arguments are passed as null or false.
            ButtonKt.TextButton(onClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1196411649, true, new DeleteTextButton(expanded, animated), $composer, 54), $composer, 805306368, 510);
        }

        return Unit.INSTANCE;
    }
}
