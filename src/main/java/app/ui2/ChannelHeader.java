/*
 * Supplies three composable bodies, chosen by classId, that each take a Composer and a change mask
 * and return Unit. Case 0 draws a badge tinted with the theme's primary color, whose content is a
 * remembered composable lambda built from contact. The other two cases draw a 40-unit
 * ChatRef.Avatar for contact, always with OFFLINE status. They differ only in the third argument
 * of the ResumeOnceCoroutine they remember and pass as the avatar's Function1. Every case skips
 * through skipToGroupEnd under the same mask test.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model.ConnectionStatus;
import app.model.Contact;
import app.ui.settings.ComposeContentLambda;
import app.ui.components.ChatRef;

public final class ChannelHeader implements Function2 {
    /**
     * Selects the body in invoke: 0 draws the badge, and 1 or any other value draws the avatar.
     * Case 1 passes 0 to ResumeOnceCoroutine and every other value passes 1.
     */
    public final int classId;
    /**
     * Read on each drawing pass, so the avatar takes its name and avatarVersion from this contact
     * as it stands at that pass.
     */
    public final Contact contact;

    public ChannelHeader(Contact contact, int classId) {
        this.classId = classId;
        this.contact = contact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the low two bits of obj2 equal 2 and composer.getSkipping()
                // is true: 2 can skip, while 3 always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The content lambda is remembered under a fixed key and wraps
                    // ComposeContentLambda(contact, 2). The color scheme is read through the
                    // composer, so this call only works inside composition.
                    Ui2Calls.badge(null, Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(864515932, true, new ComposeContentLambda(this.contact, 2), composer, 54), 3072, 5, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Contact contact = this.contact;
                    String displayName = contact.displayName();
                    ConnectionStatus connectionStatus = ConnectionStatus.OFFLINE;
                    // The replace group frames the remembered slot, so the emptiness check below
                    // reads this group's own slot.
                    composer2.startReplaceGroup(-1999799575);
                    // The loader (ResumeOnceCoroutine: no bytes) is created once and then reused,
                    // since no input is checked.
                    Object M = composer2.rememberedValue();
                    if (M == Composer.Companion.getEmpty()) {
                        M = new ResumeOnceCoroutine(1, null, 0);
                        composer2.updateRememberedValue(M);
                    }
                    composer2.endReplaceGroup();
                    ChatRef.Avatar(displayName, contact.avatarVersion, 40, connectionStatus, (Function1) M, composer2, 3456);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Contact contact2 = this.contact;
                    String displayName2 = contact2.displayName();
                    ConnectionStatus connectionStatus2 = ConnectionStatus.OFFLINE;
                    composer3.startReplaceGroup(567811078);
                    Object M2 = composer3.rememberedValue();
                    // Unkeyed remember: the coroutine built here with 1 is kept for every later
                    // pass at this position, whatever contact holds.
                    if (M2 == Composer.Companion.getEmpty()) {
                        M2 = new ResumeOnceCoroutine(1, null, 1);
                        composer3.updateRememberedValue(M2);
                    }
                    composer3.endReplaceGroup();
                    ChatRef.Avatar(displayName2, contact2.avatarVersion, 40, connectionStatus2, (Function1) M2, composer3, 3456);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
