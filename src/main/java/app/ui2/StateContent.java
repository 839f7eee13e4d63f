package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Small contents that read one state: 5 and 6 the create-channel and create-group button label, a
 * spinner while busy, 10 the attach toggle's icon, 13 the composer's placeholder, 14 the send/save
 * icon.
 */
public final class StateContent implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    public final MutableState state;
    public final int kind;

    public StateContent(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The button labels (5 and 6) are RowScope contents; Kotlin's checked casts go by this arity. */
    @Override
    public final int getArity() {
        return this.kind == 5 || this.kind == 6 ? 3 : 2;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object value = this.state.getValue();
        switch (this.kind) {
            case 5:
            case 6:
                if (Boolean.TRUE.equals(value)) {
                    ChannelPostParts.smallProgress(composer, 0);
                } else {
                    ChannelPostParts.plainText("Создать", composer, 6);
                }
                break;
            case 10:
                ChannelPostParts.composerIcon(0, Boolean.TRUE.equals(value), composer, 6);
                break;
            case 13:
                ChannelPostParts.plainText(value != null ? "Изменить сообщение" : "Сообщение", composer, 0);
                break;
            default:
                ChannelPostParts.composerIcon(1, value != null, composer, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
