package app.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small navigation builders selected by kind: 5 to 18 type the route arguments of the nav graph
 * (ids are Long, names, titles and urls String), 21 to 24 are popUpTo options and 25 to 27 open a
 * chat from the share sheet in its place, as a single top.
 */
public final class LambdaStub implements Function1 {
    public final int kind;

    public LambdaStub(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 5:
            case 7:
            case 9:
            case 10:
            case 13:
            case 15:
            case 16:
            case 18:
                NavArgumentBuilder longArgument = (NavArgumentBuilder) p1;
                Intrinsics.checkNotNullParameter(longArgument, "$this$navArgument");
                longArgument.setType(NavType.Companion.getLongType());
                return Unit.INSTANCE;
            case 6:
            case 8:
            case 11:
            case 12:
            case 14:
            case 17:
                NavArgumentBuilder stringArgument = (NavArgumentBuilder) p1;
                Intrinsics.checkNotNullParameter(stringArgument, "$this$navArgument");
                stringArgument.setType(NavType.Companion.getStringType());
                return Unit.INSTANCE;
            case 23:
                NavOptionsBuilder afterLogin = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(afterLogin, "$this$navigate");
                afterLogin.popUpTo("login", new LambdaStub(24));
                return Unit.INSTANCE;
            case 21:
            case 22:
            case 24:
                PopUpToBuilder popUpTo = (PopUpToBuilder) p1;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            default:
                // The share sheet leaves the back stack for the chat it forwarded to.
                NavOptionsBuilder openChat = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(openChat, "$this$navigate");
                openChat.popUpTo("share_target", new LambdaStub(21));
                openChat.setLaunchSingleTop(true);
                return Unit.INSTANCE;
        }
    }
}
