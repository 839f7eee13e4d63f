package app.ui;

import android.net.Uri;
import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class WebPageScreen implements Function4 {
    public final A2.J_2 viewModel;

    public WebPageScreen(A2.J_2 navController) {
        this.viewModel = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str;
        l.g_2 navComposableScope = (l.g_2) obj;
        A2.m_2 backStackEntry = (A2.m_2) obj2;
        L.p_2 composer = (L.p_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(navComposableScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        // A missing bundle or a missing argument yields an empty string, never null, for both the
        // title and the URL.
        BaseBundle args = backStackEntry.g();
        String rawTitle = null;
        String rawString = args != null ? args.getString("title") : null;
        if (rawString != null) {
            // Percent escapes are decoded here, so "My%20Page" becomes "My Page".
            str = Uri.decode(rawString);
        } else {
            str = null;
        }
        String title = str == null ? "" : str;
        BaseBundle args2 = backStackEntry.g();
        String url = args2 != null ? args2.getString("url") : null;
        if (url != null) {
            rawTitle = Uri.decode(url);
        }
        String decodedUrl = rawTitle == null ? "" : rawTitle;
        composer.V(-1207064083);
        A2.J_2 navController = this.viewModel;
        boolean changed = composer.h(navController);
        Object rememberedValue = composer.M();
        // The NavControllerAction is rebuilt only when composer.h reports a change for
        // navController or the slot holds L.l_2.a; otherwise the stored instance is passed on.
        if (changed || rememberedValue == L.l_2.a) {
            rememberedValue = new NavControllerAction(navController, 25);
            composer.f0(rememberedValue);
        }
        composer.q(false);
        P2.t_2.d(title, decodedUrl, null, (Function0) rememberedValue, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
