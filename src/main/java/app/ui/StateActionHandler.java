/*
 * Most kinds write the incoming value straight into the captured MutableState, and a few shape it
 * first. Kind 1 keeps up to six digits, kind 12 appends to the current text, and the tap kinds set
 * true. Kind 9 fills a LazyColumn from the list held in the state, kind 10 sets an accessibility
 * description from it, and kind 0 returns an empty DisposableEffect result.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.text.StringsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;


import java.util.List;

import app.ui2.CallScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Single-argument callbacks that update one captured state; kind selects the behaviour.
public final class StateActionHandler implements Function1 {
    /**
     * Picks the branch in invoke. Values above 19 fall to the default branch, which stores the
     * string as is.
     */
    public final int kind;
    public final MutableState state;

    public StateActionHandler(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit newValue;
        switch (this.kind) {
            case 0:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // Nothing is undone when the effect leaves the composition.
                return (DisposableEffectResult) () -> {
                };
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                StringBuilder sb = new StringBuilder();
                // Drops every non-digit, then keeps at most the first six digits. Example: "12-34
                // 56 78" becomes "12345678", then "123456". Input with no digits stores an empty
                // string.
                for (int i = 0; i < it.length(); i++) {
                    char ch = it.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                this.state.setValue(StringsKt.take(string, 6));
                newValue = Unit.INSTANCE;
                break;
            case 2:
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                newValue = Unit.INSTANCE;
                break;
            case 3:
                Offset offset = (Offset) obj;
                // The tap position is ignored; the tap only sets the flag to true.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                String reply = (String) obj;
                Intrinsics.checkNotNullParameter(reply, "it");
                List quickReplies = CallScreenKt.quickReplies;
                // The chosen reply text is stored unchanged.
                this.state.setValue(reply);
                return Unit.INSTANCE;
            case 5:
            case 6:
            case 7:
            case 8:
                // Four kinds share one plain string setter; the null check fails fast on a null
                // argument.
                String value2 = (String) obj;
                Intrinsics.checkNotNullParameter(value2, "it");
                this.state.setValue(value2);
                newValue = Unit.INSTANCE;
                break;
            case 9:
                LazyListScope $this$LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List $this$itemsIndexed$iv = (List) this.state.getValue();
                ItemKeyLambda key$iv = new ItemKeyLambda(6);
                int size = $this$itemsIndexed$iv.size();
                IndexedKeyLambda indexedKey = new IndexedKeyLambda(0, key$iv, $this$itemsIndexed$iv);
                ContentTypeLambda contentType = new ContentTypeLambda(6, $this$itemsIndexed$iv);
                // Creates one lazy item per list element. Keys come from IndexedKeyLambda over
                // ItemKeyLambda 6, content types come from ContentTypeLambda, and each row is
                // CommentItemContent kind 2. The list is read when this builder runs, so it
                // reflects the state at that moment.
                $this$LazyColumn.items(size, indexedKey, contentType, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new CommentItemContent($this$itemsIndexed$iv, 2)));
                newValue = Unit.INSTANCE;
                break;
            case 10:
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                // True gives the close-menu description and false the open-menu one; a null state
                // fails the unboxing.
                SemanticsPropertiesKt.setContentDescription($this$semantics, ((Boolean) this.state.getValue()).booleanValue() ? "Закрыть меню вложений" : "Открыть меню вложений");
                return Unit.INSTANCE;
            case 11:
                String value3 = (String) obj;
                Intrinsics.checkNotNullParameter(value3, "it");
                this.state.setValue(value3);
                newValue = Unit.INSTANCE;
                break;
            case 12:
                String emoji = (String) obj;
                Intrinsics.checkNotNullParameter(emoji, "emoji");
                // Appends to the current text instead of replacing it: "Hi" plus "!" stores "Hi!".
                this.state.setValue(((String) this.state.getValue()) + emoji);
                return Unit.INSTANCE;
            case 13:
                // Kinds 13 to 18 store the Boolean argument as given, without a null check.
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 19:
                Offset offset2 = (Offset) obj;
                // Same as kind 3: the offset is ignored and the flag becomes true.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                String value4 = (String) obj;
                Intrinsics.checkNotNullParameter(value4, "it");
                this.state.setValue(value4);
                newValue = Unit.INSTANCE;
                break;
        }
        return newValue;
    }
}
