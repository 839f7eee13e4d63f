/*
 * Navigation destination that shows a web page. It reads the title and url arguments from the back
 * stack entry, decodes each one, and passes them with a back action to WebPage.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import android.net.Uri;
import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class WebPageScreen implements Function4 {
    public final NavController viewModel;

    public WebPageScreen(NavController navController) {
        this.viewModel = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str;
        AnimatedContentScope navComposableScope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(navComposableScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        // Arguments may be absent; each lookup then falls back to null and finally to an empty
        // string.
        BaseBundle args = UiCalls.arguments(backStackEntry);
        String rawTitle = null;
        String rawString = args != null ? args.getString("title") : null;
        if (rawString != null) {
            // Arguments arrive percent-encoded; for example, "My%20Page" decodes to "My Page".
            str = Uri.decode(rawString);
        } else {
            str = null;
        }
        String title = str == null ? "" : str;
        BaseBundle args2 = UiCalls.arguments(backStackEntry);
        String url = args2 != null ? args2.getString("url") : null;
        if (url != null) {
            rawTitle = Uri.decode(url);
        }
        String decodedUrl = rawTitle == null ? "" : rawTitle;
        composer.startReplaceGroup(-1207064083);
        NavController navController = this.viewModel;
        boolean changed = composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Back action remembered per controller; NavRouteAction kind 25 is rebuilt only when
            // the controller instance changes.
            rememberedValue = new NavRouteAction(navController, 25);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // The null third argument leaves that WebPage parameter at its default.
        WebPageKt.WebPage(title, decodedUrl, null, (Function0) rememberedValue, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
