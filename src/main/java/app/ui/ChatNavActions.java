/*
 * Turns a picked group, channel, contact or status id into a string route and hands it to the
 * stored NavController. The routeIndex fixed at construction chooses which branch of invoke runs.
 * Names are percent-escaped with Uri.encode before they are joined, so each chat route is a
 * prefix, a numeric id and one escaped name segment. Branch 2 is different: it receives the
 * NavOptionsBuilder of a navigate call and configures it rather than navigating.
 */
package app.ui;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import android.net.Uri;
import kotlin.jvm.functions.Function1;
import app.model.ChannelSummary;
import app.model.Contact;
import app.model.GroupSummary;

public final class ChatNavActions implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own case, and any other value falls
     * to the status_viewer branch, which casts its argument to Long.
     */
    public final int routeIndex;
    public final NavController navController;

    public ChatNavActions(NavController navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.routeIndex) {
            case 0:
                GroupSummary groupSummary = (GroupSummary) arg;
                // Each branch first checks its cast argument and then the name it reads, so a null
                // model or a null name throws before anything is navigated.
                Intrinsics.checkNotNullParameter(groupSummary, "group");
                String str = groupSummary.name;
                Intrinsics.checkNotNullParameter(str, "name");
                // With a null allow-list, Uri.encode escapes everything except unreserved
                // characters. A name such as "Team A/B" becomes "Team%20A%2FB", so it cannot add
                // an extra path segment. The raw name is kept only if encode returns null.
                String encode = Uri.encode(str, null);
                if (encode != null) {
                    str = encode;
                }
                // Builds the same route string as case 4, but passes NavGraphLambda(0) as the
                // options block where case 4 passes none.
                this.navController.navigate("chat_group/" + groupSummary.id + "/" + str, new NavGraphLambda(0));
                return Unit.INSTANCE;
            case 1:
                ChannelSummary channelSummary = (ChannelSummary) arg;
                Intrinsics.checkNotNullParameter(channelSummary, "channel");
                String str2 = channelSummary.name;
                Intrinsics.checkNotNullParameter(str2, "name");
                String encode2 = Uri.encode(str2, null);
                // Channel counterpart of case 5, with NavGraphLambda(1) supplying the options
                // block and the null fallback written inline.
                this.navController.navigate("chat_channel/" + channelSummary.id + "/" + (encode2 != null ? encode2 : str2), new NavGraphLambda(1));
                return Unit.INSTANCE;
            case 2:
                // Here the argument is the receiver of a navigate options block, not a model
                // object, and no navigation happens in this branch.
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                NavController navController = this.navController;
                // Pops the whole graph, its start destination included.
                navOptionsBuilder.popUpTo(navController.getGraph().getId(), (Function1<PopUpToBuilder, Unit>) popUpToBuilder -> {
                    popUpToBuilder.setInclusive(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            case 3:
                Contact contact = (Contact) arg;
                Intrinsics.checkNotNullParameter(contact, "contact");
                String strDisplayName = contact.displayName();
                Intrinsics.checkNotNullParameter(strDisplayName, "displayName");
                String encode3 = Uri.encode(strDisplayName, null);
                if (encode3 == null) {
                    encode3 = strDisplayName;
                }
                // Contacts are routed by userId. No NavOptions or extras are passed, so the
                // destination is pushed with default options.
                this.navController.navigate("chat/" + contact.userId + "/" + encode3, null, null);
                return Unit.INSTANCE;
            case 4:
                GroupSummary groupSummary2 = (GroupSummary) arg;
                Intrinsics.checkNotNullParameter(groupSummary2, "group");
                String str3 = groupSummary2.name;
                Intrinsics.checkNotNullParameter(str3, "name");
                String encode4 = Uri.encode(str3, null);
                if (encode4 != null) {
                    str3 = encode4;
                }
                this.navController.navigate("chat_group/" + groupSummary2.id + "/" + str3, null, null);
                return Unit.INSTANCE;
            case 5:
                ChannelSummary channelSummary2 = (ChannelSummary) arg;
                Intrinsics.checkNotNullParameter(channelSummary2, "channel");
                String str4 = channelSummary2.name;
                Intrinsics.checkNotNullParameter(str4, "name");
                String encode5 = Uri.encode(str4, null);
                if (encode5 == null) {
                    encode5 = str4;
                }
                this.navController.navigate("chat_channel/" + channelSummary2.id + "/" + encode5, null, null);
                return Unit.INSTANCE;
            default:
                // The id is joined by string concatenation, so 42L gives "status_viewer/42".
                this.navController.navigate("status_viewer/" + ((Long) arg), null, null);
                return Unit.INSTANCE;
        }
    }
}
