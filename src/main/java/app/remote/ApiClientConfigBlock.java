/*
 * One Function1 class serves as two nested Ktor configuration blocks, selected by variant. Variant
 * 0 receives the HttpClientConfig and installs ContentNegotiation, passing a variant 1 instance
 * that shares the same RemoteApi as the plugin's setup block. Variant 1 registers that api's Json
 * instance as the converter for application/json.
 */
package app.remote;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
                HttpClientConfig clientConfig = (HttpClientConfig) obj;
                Intrinsics.checkNotNullParameter(clientConfig, "$this$HttpClient");
                clientConfig.install(ContentNegotiationKt.getContentNegotiation(), new ApiClientConfigBlock(this.api, 1));
                return Unit.INSTANCE;
            // Every variant other than 0 lands here and casts its argument to
            // ContentNegotiationConfig. Such an instance therefore only works as the plugin's
            // install block, and a plain HttpClientConfig would fail the cast.
            default:
                ContentNegotiationConfig pluginConfig = (ContentNegotiationConfig) obj;
                Intrinsics.checkNotNullParameter(pluginConfig, "$this$install");
                JsonSupportKt.json(pluginConfig, this.api.getJson(), ContentType.Application.INSTANCE.getJson());
                return Unit.INSTANCE;
        }
    }
}
