/*
 * Captures the arguments of one composable call and replays that call each time it is invoked with
 * a Composer and a flags value. The kind field picks one of five composables: the wallpaper sheet,
 * a chat item row, a contact row, a ringtone row or the share target sheet. Each branch reads the
 * same five argument fields with its own casts. The constructors either fix the kind or take it
 * from the caller, so each field's runtime type must match what that kind's branch casts it to.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import kotlin.Function;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.chat.ChatViewModel;
import app.wallpaper.ChatOptions;
import app.model.ChatItem;
import app.model.ConnectionStatus;
import app.model.Contact;
import app.util.MessageUtils;

public final class ComposableScreenLambda implements Function2 {
    /**
     * Changed-flag bits of the captured call, passed on with bit 0 set on every replay.
     */
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function third;
    public final Function0 fourth;
    public final Function fifth;

    public ComposableScreenLambda(ChatOptions first, Function1 second, Function1 third, Function0 fourth, Function0 fifth, int bits) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = bits;
    }

    /**
     * Takes the kind from the caller, where 1, 2 and 3 select the row composables; argument types
     * that do not match the chosen branch's casts make invoke throw ClassCastException.
     */
    public ComposableScreenLambda(Object first, Object second, Function0 fourth, Function0 fifth, Function third, int bits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.changed = bits;
    }

    /**
     * Fixes kind 4, which lands in the default branch; onBack goes into fourth and the three state
     * functions into second, third and fifth, the order ShareTargetSheet receives them in.
     */
    public ComposableScreenLambda(ChatViewModel chatViewModel, Function0 onBack, Function2 paneState, Function2 callState, Function2 recipientNameState, int bits) {
        this.kind = 4;
        this.first = chatViewModel;
        this.fourth = onBack;
        this.second = paneState;
        this.third = callState;
        this.fifth = recipientNameState;
        this.changed = bits;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.kind) {
            case 0: {
        ((Integer) flags).intValue();
        // The stored bits get bit 0 forced on before updateChangedFlags sees them, e.g. stored
        // bits 6 become 7.
        app.wallpaper.WallpaperSheetKt.WallpaperSheet((ChatOptions) this.first, (Function1) this.second, (Function1) this.third, this.fourth, (Function0) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
            case 1: {
        ((Integer) flags).intValue();
        // In the row branches fourth and fifth fill the third and fourth parameters and third
        // fills the fifth, so the field names do not follow parameter order.
        app.contacts.ContactsContent.ChatItemRow((ChatItem) this.first, (Function1) this.second, this.fourth, (Function0) this.fifth, (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
            case 2: {
        ((Integer) flags).intValue();
        app.contacts.ContactsContent.ContactRow((Contact) this.first, (ConnectionStatus) this.second, this.fourth, (Function0) this.fifth, (Function3) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
            case 3: {
        ((Integer) flags).intValue();
        app.widgets.EditIcons.RingtoneRow((String) this.first, (String) this.second, this.fourth, (Function0) this.fifth, (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
            default: {
        ((Integer) flags).intValue();
        MessageUtils.ShareTargetSheet((ChatViewModel) this.first, this.fourth, (Function2) this.second, (Function2) this.third, (Function2) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
        }
    }
}
