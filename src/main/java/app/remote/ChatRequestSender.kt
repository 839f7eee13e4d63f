/*
 * Posts the chat history as JSON to the server's /ai/chat endpoint with a bearer access token,
 * then passes the response to ChatStreamReader, which emits StreamEvent values into the given
 * collector.
 */
package app.remote

import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.flow.FlowCollector

class ChatRequestSender(
    private val api: RemoteApi,
    private val messages: ArrayList<AiChatMessageDto>,
) : suspend (FlowCollector<StreamEvent>) -> Unit {
    override suspend fun invoke(sink: FlowCollector<StreamEvent>) {
        // The access token is read when the request is built, and execute keeps the response open
        // only while ChatStreamReader reads the body as a stream.
        api.client.prepareRequest(api.baseUrl + "/ai/chat") {
            header(HttpHeaders.Authorization, "Bearer " + api.session.tokens.accessToken)
            contentType(ContentType.Application.Json)
            setBody(AiChatRequest(messages))
            method = HttpMethod.Post
        }.execute(ChatStreamReader(sink, api))
    }
}
