/*
 * A one-argument lambda that holds a string and uses it in one of three ways, chosen by kind.
 * Kinds 0 and 1 configure navigation options and compare the string with "login". Kind 2 tests a
 * chat message against the string as a case-insensitive search query, and any other kind sets the
 * string as a semantics content description.
 */
package app.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.navigation.NavOptionsBuilder;
import app.model.ChatMessage;
import app.navigation.LambdaStub;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsLambda implements Function1 {
  public final int kind;
  /**
   * Used as a route name in kinds 0 and 1, as a search query in kind 2 and as a description
   * otherwise.
   */
  public final String route;

  public SemanticsLambda(String str, int i) {
        this.kind = i;
        this.route = str;
    }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        NavOptionsBuilder optionsBuilder = (NavOptionsBuilder) obj;
        // launchSingleTop is set on every call. The pop up to "login" is added only when route is exactly
        // "login".
        optionsBuilder.setLaunchSingleTop(true);
        if (Intrinsics.areEqual(route, "login")) {
            // The "login" entry is popped with options from LambdaStub(21), so repeated login
            // navigations do not stack copies.
            optionsBuilder.popUpTo("login", new LambdaStub(21));
        }
        return Unit.INSTANCE;
      case 1:
        NavOptionsBuilder semanticsBuilder = (NavOptionsBuilder) obj;
        semanticsBuilder.setLaunchSingleTop(true);
        if (Intrinsics.areEqual(route, "login")) {
            // Same as kind 0 except that the pop options come from LambdaStub(22).
            semanticsBuilder.popUpTo("login", new LambdaStub(22));
        }
        return Unit.INSTANCE;
      case 2:
        ChatMessage message = (ChatMessage) obj;
        String type = message.type;
        // The hash only narrows the match, and equals confirms it so that colliding strings are
        // rejected; for example, type "text" with plaintext "Hello there" and query "HELLO"
        // returns true, while type "image" returns false without reading the text.
        int i4 = type.hashCode();
        // Only text, location and animated emoji messages are matched against the query
        return (i4 != -1425144150
                ? i4 != 3556653 ? i4 != 1901043637 || !type.equals("location") : !type.equals("text")
                : !type.equals("animated_emoji"))
                ? false
                : StringsKt.contains(message.plaintext, route, true);
      default:
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // A null receiver throws before the description is set.
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, route);
        return Unit.INSTANCE;
    }
  }
}
