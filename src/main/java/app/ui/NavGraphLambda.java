/*
 * Collects small one-argument callbacks in one class, with kind choosing the body. Most kinds
 * configure a NavOptionsBuilder or PopUpToBuilder. Others build a JSON configuration that skips
 * unknown keys or install such JSON into an HTTP client's content negotiation, two inspect a
 * Throwable, and every kind outside 0 to 28 formats a byte as hex. Kinds 4, 8, 12, 14, 19, 20, 22
 * and 23 create another instance for their nested builder, so they depend on those partner kinds
 * keeping their current bodies.
 */
package app.ui;

import java.util.Arrays;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

/**
 * Small callbacks selected by kind: navigation options, popUpTo options, JSON configuration,
 * HTTP client setup, throwable helpers and hex formatting of a byte.
 */
public final class NavGraphLambda implements Function1 {
    /**
     * Picks the case in invoke. The argument must have the type that case casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;

    public NavGraphLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Every case returns Unit except three: 26 returns a Throwable or null, while 27 and the
     * default each return a String.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                NavOptionsBuilder navigate = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                // Kinds 0 and 1 are identical: they pop back to "contacts" with the options in
                // (Function1) popUpTo -> Unit.INSTANCE.
                navigate.popUpTo("contacts", (Function1) popUpTo -> Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                NavOptionsBuilder navigate2 = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(navigate2, "$this$navigate");
                navigate2.popUpTo("contacts", (Function1) popUpTo -> Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                NavOptionsBuilder navigate3 = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(navigate3, "$this$navigate");
                // With singleTop, navigating to the route already on top reuses that entry instead
                // of stacking a copy. Kinds 2, 3, 6, 7, 10, 11 and 16 do only this.
                navigate3.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 3:
                NavOptionsBuilder init = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(init, "$this$navigate");
                init.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 4:
                NavOptionsBuilder navigate4 = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(navigate4, "$this$navigate");
                // The inclusive pop from kind 5 also removes login itself, so Back from the new
                // screen cannot return to it. Kinds 12 and 13 form the same pair.
                navigate4.popUpTo("login", new NavGraphLambda(5));
                return Unit.INSTANCE;
            case 5:
                PopUpToBuilder navOptions = (PopUpToBuilder) p1;
                Intrinsics.checkNotNullParameter(navOptions, "$this$popUpTo");
                navOptions.setInclusive(true);
                return Unit.INSTANCE;
            case 6:
                NavOptionsBuilder navigate5 = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(navigate5, "$this$navigate");
                navigate5.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 7:
                NavOptionsBuilder navigate6 = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(navigate6, "$this$navigate");
                navigate6.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 8:
                NavOptionsBuilder navigate7 = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(navigate7, "$this$navigate");
                // Back to the home list's own entry (not a new one), so its saved state (the tab) comes back.
                navigate7.setLaunchSingleTop(true);
                // Kind 9 keeps contacts on the stack and removes only the entries above it.
                navigate7.popUpTo("contacts", new NavGraphLambda(9));
                return Unit.INSTANCE;
            case 9:
                PopUpToBuilder popUpToBuilder2 = (PopUpToBuilder) p1;
                Intrinsics.checkNotNullParameter(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.setInclusive(false);
                return Unit.INSTANCE;
            case 10:
                NavOptionsBuilder navigate8 = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(navigate8, "$this$navigate");
                navigate8.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 11:
                NavOptionsBuilder navigate9 = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(navigate9, "$this$navigate");
                navigate9.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 12:
                NavOptionsBuilder navigate10 = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(navigate10, "$this$navigate");
                navigate10.popUpTo("login", new NavGraphLambda(13));
                return Unit.INSTANCE;
            case 13:
                PopUpToBuilder popUpToBuilder3 = (PopUpToBuilder) p1;
                Intrinsics.checkNotNullParameter(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.setInclusive(true);
                return Unit.INSTANCE;
            case 14:
                NavOptionsBuilder navigate11 = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(navigate11, "$this$navigate");
                // Back to the home list's own entry (not a new one), so its saved state (the tab) comes back.
                navigate11.setLaunchSingleTop(true);
                // Behaves like kind 8, with kind 15 supplying the non-inclusive pop.
                navigate11.popUpTo("contacts", new NavGraphLambda(15));
                return Unit.INSTANCE;
            case 15:
                PopUpToBuilder popUpToBuilder4 = (PopUpToBuilder) p1;
                Intrinsics.checkNotNullParameter(popUpToBuilder4, "$this$popUpTo");
                popUpToBuilder4.setInclusive(false);
                return Unit.INSTANCE;
            case 16:
                NavOptionsBuilder navigate12 = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(navigate12, "$this$navigate");
                navigate12.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 17:
                JsonBuilder json = (JsonBuilder) p1;
                Intrinsics.checkNotNullParameter(json, "$this$Json");
                // Unknown keys in incoming JSON are skipped instead of failing the decode; kinds
                // 18, 21, 24, 25 and 28 set the same flag.
                json.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 18:
                JsonBuilder json2 = (JsonBuilder) p1;
                Intrinsics.checkNotNullParameter(json2, "$this$Json");
                json2.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 19:
                HttpClientConfig httpClientConfig = (HttpClientConfig) p1;
                Intrinsics.checkNotNullParameter(httpClientConfig, "$this$HttpClient");
                // Installs ContentNegotiation configured by kind 20. That kind registers, for
                // application/json, a Json built from the defaults plus kind 21. Kinds 22 to 24
                // form the same chain.
                httpClientConfig.install(ContentNegotiationKt.getContentNegotiation(), new NavGraphLambda(20));
                return Unit.INSTANCE;
            case 20:
                ContentNegotiationConfig pluginConfig = (ContentNegotiationConfig) p1;
                Intrinsics.checkNotNullParameter(pluginConfig, "$this$install");
                JsonSupportKt.json(pluginConfig, JsonKt.Json(Json.Default, new NavGraphLambda(21)), ContentType.Application.INSTANCE.getJson());
                return Unit.INSTANCE;
            case 21:
                JsonBuilder json3 = (JsonBuilder) p1;
                Intrinsics.checkNotNullParameter(json3, "$this$Json");
                json3.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 22:
                HttpClientConfig httpClientConfig2 = (HttpClientConfig) p1;
                Intrinsics.checkNotNullParameter(httpClientConfig2, "$this$HttpClient");
                httpClientConfig2.install(ContentNegotiationKt.getContentNegotiation(), new NavGraphLambda(23));
                return Unit.INSTANCE;
            case 23:
                ContentNegotiationConfig pluginConfig2 = (ContentNegotiationConfig) p1;
                Intrinsics.checkNotNullParameter(pluginConfig2, "$this$install");
                JsonSupportKt.json(pluginConfig2, JsonKt.Json(Json.Default, new NavGraphLambda(24)), ContentType.Application.INSTANCE.getJson());
                return Unit.INSTANCE;
            case 24:
                JsonBuilder json4 = (JsonBuilder) p1;
                Intrinsics.checkNotNullParameter(json4, "$this$Json");
                json4.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 25:
                JsonBuilder json5 = (JsonBuilder) p1;
                Intrinsics.checkNotNullParameter(json5, "$this$Json");
                json5.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 26:
                // Returns the next cause in a chain. It returns null when there is no cause or the
                // throwable names itself as its own cause, so a loop walking the chain stops
                // instead of cycling.
                Throwable it2 = (Throwable) p1;
                Intrinsics.checkNotNullParameter(it2, "current");
                Throwable cause = it2.getCause();
                if (cause == null || cause == it2) {
                    return null;
                }
                return cause;
            case 27:
                Throwable it3 = (Throwable) p1;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Uses the simple class name when there is one. A class without one, such as an
                // anonymous class, falls back to the fully qualified Java name.
                String simpleName = Reflection.getOrCreateKotlinClass(it3.getClass()).getSimpleName();
                return simpleName == null ? it3.getClass().getName() : simpleName;
            case 28:
                JsonBuilder json6 = (JsonBuilder) p1;
                Intrinsics.checkNotNullParameter(json6, "$this$Json");
                json6.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                // Formats a single byte as two lowercase hex digits.
                Object[] objArr = new Object[1];
                Byte b = (Byte) p1;
                objArr[0] = b;
                b.byteValue();
                // p1 must be a Byte. %x prints a negative byte as its unsigned value, so 10 gives
                // 0a and -1 gives ff, always two digits.
                String format = String.format("%02x", Arrays.copyOf(objArr, 1));
                return format;
        }
    }
}
