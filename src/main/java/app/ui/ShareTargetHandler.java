/*
 * Brings shared content into the app. A payload list is stored on the activity through
 * setChatMembers before the share_target route opens, while text goes into the activity's
 * pendingChat state before the ai_chat route opens. The value is stored before navigating, so it
 * is already in place when the destination appears. Kind picks the list or text form and which
 * NavGraphLambda options are used; every option kind used here only sets launchSingleTop.
 */
package app.ui;

import com.peltatix.app.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

/**
 * Stores shared payloads or text on the activity and navigates to the share target or AI chat screen.
 */
public final class ShareTargetHandler implements Function1 {
    /**
     * Kinds 1, 3 and 5 take text; 0, 2, 4 and every other value take a List of payloads.
     */
    public final int kind;
    public final MainActivity activity;
    public final NavController navController;

    public ShareTargetHandler(MainActivity activity, NavController navController, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navController;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                List payloads = (List) p1;
                // A null argument throws before anything is stored or navigated.
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                int i = MainActivity.DEFAULT_INDEX;
                activity.setChatMembers(payloads);
                String route = "share_target";
                // With singleTop, a second share while share_target is on top reuses that entry
                // instead of pushing another.
                navController.navigate(route, new NavGraphLambda(3));
                return unit;
            case 1:
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "text");
                // setValue replaces any earlier text held in pendingChat.
                activity.pendingChat.setValue(text);
                String route2 = "ai_chat";
                navController.navigate(route2, new NavGraphLambda(2));
                return unit;
            case 2:
                List payloads2 = (List) p1;
                Intrinsics.checkNotNullParameter(payloads2, "payloads");
                int i2 = MainActivity.DEFAULT_INDEX;
                activity.setChatMembers(payloads2);
                String route3 = "share_target";
                // Kinds 2 and 4 and the default differ from kind 0 only in the NavGraphLambda kind
                // passed, and each of those sets singleTop alone.
                navController.navigate(route3, new NavGraphLambda(6));
                return unit;
            case 3:
                String text2 = (String) p1;
                Intrinsics.checkNotNullParameter(text2, "text");
                activity.pendingChat.setValue(text2);
                String route4 = "ai_chat";
                navController.navigate(route4, new NavGraphLambda(7));
                return unit;
            case 4:
                List payloads3 = (List) p1;
                Intrinsics.checkNotNullParameter(payloads3, "payloads");
                int i3 = MainActivity.DEFAULT_INDEX;
                activity.setChatMembers(payloads3);
                String route5 = "share_target";
                navController.navigate(route5, new NavGraphLambda(10));
                return unit;
            case 5:
                String text3 = (String) p1;
                Intrinsics.checkNotNullParameter(text3, "text");
                activity.pendingChat.setValue(text3);
                String route6 = "ai_chat";
                navController.navigate(route6, new NavGraphLambda(11));
                return unit;
            default:
                List payloads4 = (List) p1;
                Intrinsics.checkNotNullParameter(payloads4, "payloads");
                int i4 = MainActivity.DEFAULT_INDEX;
                activity.setChatMembers(payloads4);
                String route7 = "share_target";
                navController.navigate(route7, new NavGraphLambda(16));
                return unit;
        }
    }
}
