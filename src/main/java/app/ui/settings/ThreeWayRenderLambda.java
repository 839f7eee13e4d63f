/*
 * Captures the arguments of one of three composable calls in shared fields, tagged by kind, so
 * invoke can repeat the call later with a new Composer. Each constructor spreads its arguments
 * over the Object fields in its own layout, and invoke casts them back in that same layout. A
 * constructor and its invoke branch must therefore be changed together.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.archive2.AppUpdateInfo;
import app.model.CallHistoryEntry;
import app.model.ConnectionStatus;
import app.ui.components.ChatRef;
import app.contacts.ContactsContent;
import app.widgets.EditIcons;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Covers three calls by kind. 0 comes from the String constructor and draws
 * ChatRef.ContactContent. 1 comes from the CallHistoryEntry constructor and draws
 * ContactsContent.CallRow (a row of the call history). 2 comes from the AppUpdateInfo constructor and draws
 * EditIcons.drawIcon. The constructors are not declared in kind order.
 */
public final class ThreeWayRenderLambda implements Function2 {
    /**
     * Despite its name, changed holds a function, not flags. It is the trailing lambda for kind 0,
     * the primary action for kind 1 and the secondary action for kind 2.
     */
    public final Function changed;
    public final Object count;
    /**
     * items holds the saved change flags for every kind and gets bit 0 set on invoke, so 2 becomes
     * 3. None of the three calls takes a defaults value.
     */
    public final int items;
    public final Object onChange;
    public final int kind;
    /**
     * selected holds the text for kinds 0 and 2 but the CallHistoryEntry for kind 1. In kind order
     * 0, 1, 2, onChange holds the text callback, the ConnectionStatus, then the AppUpdateInfo.
     */
    public final Object selected;
    public final Object size;
    /**
     * state holds a String label for kinds 0 and 2 but the Long number for kind 1. In kind order,
     * size holds the modifier, the content function, then the primary action.
     */
    public final Object state;

    public ThreeWayRenderLambda(CallHistoryEntry entry, Long number, ConnectionStatus status, Function3 content, Function0 primaryAction, Function0 secondaryAction, int changed) {
        this.kind = 1;
        this.selected = entry;
        this.state = number;
        this.onChange = status;
        this.size = content;
        this.changed = primaryAction;
        this.count = secondaryAction;
        this.items = changed;
    }

    public ThreeWayRenderLambda(AppUpdateInfo updateInfo, String text, Function0 primaryAction, Function0 secondaryAction, String label, Function0 tertiaryAction, int changed) {
        this.kind = 2;
        this.onChange = updateInfo;
        this.selected = text;
        this.size = primaryAction;
        this.changed = secondaryAction;
        this.state = label;
        this.count = tertiaryAction;
        this.items = changed;
    }

    public ThreeWayRenderLambda(String text, Function1 onTextChange, Modifier modifier, String label, Function2 trailing, TextStyle textStyle, int changed) {
        this.kind = 0;
        this.selected = text;
        this.onChange = onTextChange;
        this.size = modifier;
        this.state = label;
        this.changed = trailing;
        this.count = textStyle;
        this.items = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ChatRef.ContactContent((String) this.selected, (Function1) this.onChange, (Modifier) this.size, (String) this.state, (Function2) this.changed, (TextStyle) this.count, composer, RecomposeScopeImplKt.updateChangedFlags(this.items | 1));
                return Unit.INSTANCE;
            case 1:
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ContactsContent.CallRow((CallHistoryEntry) this.selected, (Long) this.state, (ConnectionStatus) this.onChange, (Function3) this.size, (Function0) this.changed, (Function0) this.count, $composer, RecomposeScopeImplKt.updateChangedFlags(this.items | 1));
                return Unit.INSTANCE;
            default:
                Composer call = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // AppUpdateInfo comes first in this call even though it is kept in onChange, and
                // the text from selected comes second.
                EditIcons.drawIcon((AppUpdateInfo) this.onChange, (String) this.selected, (Function0) this.size, (Function0) this.changed, (String) this.state, (Function0) this.count, call, RecomposeScopeImplKt.updateChangedFlags(this.items | 1));
                return Unit.INSTANCE;
        }
    }
}
