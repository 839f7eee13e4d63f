package app.remote;

import K5.d_2;
import W5.Unit;
import j6.Function1;
import k6.Intrinsics;
import s5.f_2;
import z5.b_2;
import z5.g_2;

/**
 * Configuration block for the HTTP client. variant 0 configures the client itself, and any other
 * variant configures an installed plugin.
 */
public final class ApiClientConfigBlock implements Function1 {
    public final int variant;
    public final RemoteApi api;

    public ApiClientConfigBlock(RemoteApi remoteApi, int variant) {
        this.variant = variant;
        this.api = remoteApi;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if variant 0 receives anything but the client
                // configuration.
                f_2 clientConfig = (f_2) obj;
                Intrinsics.f(clientConfig, "$this$HttpClient");
                // Nests a variant 1 block, so the plugin installed here is configured with this
                // api's client.
                clientConfig.a(g_2.c, new ApiClientConfigBlock(this.api, 1));
                return Unit.a;
            default:
                b_2 pluginConfig = (b_2) obj;
                Intrinsics.f(pluginConfig, "$this$install");
                d_2.a(pluginConfig, this.api.client);
                return Unit.a;
        }
    }
}
