package app.remote

import app.container.SessionStore
import app.network.ApiClient
import app.network.ApiResponse
import app.network.CallContext
import app.network.ConverterOptions
import app.network.HttpMethod
import app.network.RequestBuilder
import app.network.RequestExecutor
import app.network.typeInfo

// This file shows part of the class RemoteApi. This part holds the requests that report client
// errors, send the client version, create channels, upload sessions, groups and statuses, delete
// the profile and fetch the Telegram link code. Members it uses but does not show:
// suspend fun checkResponse(response: ApiResponse): ApiResponse
class RemoteApi(
    private val session: SessionStore,
    private val client: ApiClient,
    private val callContext: CallContext,
    private val baseUrl: String,
    private val apiKey: String,
) {
    suspend fun sendClientError(request: ClientErrorReportRequest?): Unit {
        val httpRequest = RequestBuilder().apply {
            url("$baseUrl/client-errors")
            // The header is added only when a token exists, so an error report can still go out
            // with no signed-in session.
            session.credentials().accessToken?.let { header("Authorization", "Bearer $it") }
            setConverter(ConverterOptions.DEFAULT)
            setBodyFromType<ClientErrorReportRequest>(request, typeInfo<ClientErrorReportRequest>())
            method = HttpMethod.POST
        }
        val response = RequestExecutor(httpRequest, callContext).execute()
        // Nothing is decoded from the reply; the call returns once checkResponse returns.
        val checked = checkResponse(response)
    }

    suspend fun createChannel(name: String, description: String?, isPublic: Boolean): ChannelResponse {
        val httpRequest = RequestBuilder().apply {
            url("$baseUrl/channels")
            // Credentials are read again for every request, so a token swapped in the session
            // store applies to the next call.
            header("Authorization", "Bearer ${session.credentials().accessToken}")
            setConverter(ConverterOptions.DEFAULT)
            setBodyFromType<CreateChannelRequest>(CreateChannelRequest(name, description, isPublic), typeInfo<CreateChannelRequest>())
            method = HttpMethod.POST
        }
        val response = RequestExecutor(httpRequest, callContext).execute()
        val checked = checkResponse(response)
        // The body is decoded only after checkResponse has handled the response.
        return checked.decoder().decoder<ChannelResponse>(typeInfo<ChannelResponse>())
    }

    /**
     * Despite the name, this sends a PUT whose body is a default ClientVersionRequest; nothing
     * comes from the caller.
     */
    suspend fun getClientVersion(): Unit {
        val httpRequest = RequestBuilder().apply {
            url("$baseUrl/profile/client-version")
            header("Authorization", "Bearer ${session.credentials().accessToken}")
            setConverter(ConverterOptions.DEFAULT)
            setBodyFromType<ClientVersionRequest>(ClientVersionRequest(), typeInfo<ClientVersionRequest>())
            method = HttpMethod.PUT
        }
        val response = RequestExecutor(httpRequest, callContext).execute()
        // Nothing is decoded from the reply; the call returns once checkResponse returns.
        val checked = checkResponse(response)
    }

    suspend fun createUploadSession(targetType: String, targetId: Long, sizeBytes: Long): FileRelayUploadSessionResponse {
        val httpRequest = RequestBuilder().apply {
            url("$baseUrl/files/upload-session")
            header("Authorization", "Bearer ${session.credentials().accessToken}")
            setConverter(ConverterOptions.DEFAULT)
            // The request constructor takes targetId before targetType, the reverse of this
            // method's parameters; keep that order if either side changes.
            setBodyFromType<CreateFileRelayUploadSessionRequest>(CreateFileRelayUploadSessionRequest(targetId, targetType, sizeBytes), typeInfo<CreateFileRelayUploadSessionRequest>())
            method = HttpMethod.POST
        }
        val response = RequestExecutor(httpRequest, callContext).execute()
        val checked = checkResponse(response)
        return checked.decoder().decoder<FileRelayUploadSessionResponse>(typeInfo<FileRelayUploadSessionResponse>())
    }

    /**
     * This POST has no body and no converter; only the token identifies the profile.
     */
    suspend fun deleteProfile(): ProfileResponse {
        val httpRequest = RequestBuilder().apply {
            url("$baseUrl/profile/delete")
            header("Authorization", "Bearer ${session.credentials().accessToken}")
            method = HttpMethod.POST
        }
        val response = RequestExecutor(httpRequest, callContext).execute()
        val checked = checkResponse(response)
        return checked.decoder().decoder<ProfileResponse>(typeInfo<ProfileResponse>())
    }

    suspend fun createGroup(name: String, memberUserIds: List<Long>): GroupResponse {
        val httpRequest = RequestBuilder().apply {
            url("$baseUrl/groups")
            header("Authorization", "Bearer ${session.credentials().accessToken}")
            setConverter(ConverterOptions.DEFAULT)
            // memberUserIds is sent as given, so empty or repeated ids are not filtered here.
            setBodyFromType<CreateGroupRequest>(CreateGroupRequest(name, memberUserIds), typeInfo<CreateGroupRequest>())
            method = HttpMethod.POST
        }
        val response = RequestExecutor(httpRequest, callContext).execute()
        val checked = checkResponse(response)
        return checked.decoder().decoder<GroupResponse>(typeInfo<GroupResponse>())
    }

    /**
     * This POST has no body; the code comes back in the decoded response.
     */
    suspend fun getTelegramLinkCode(): TelegramLinkCodeResponse {
        val httpRequest = RequestBuilder().apply {
            url("$baseUrl/auth/telegram/link-code")
            header("Authorization", "Bearer ${session.credentials().accessToken}")
            method = HttpMethod.POST
        }
        val response = RequestExecutor(httpRequest, callContext).execute()
        val checked = checkResponse(response)
        return checked.decoder().decoder<TelegramLinkCodeResponse>(typeInfo<TelegramLinkCodeResponse>())
    }

    suspend fun createStatus(contentType: String, recipients: List<Long>): StatusResponse {
        val httpRequest = RequestBuilder().apply {
            url("$baseUrl/statuses")
            header("Authorization", "Bearer ${session.credentials().accessToken}")
            setConverter(ConverterOptions.DEFAULT)
            // Recipients are sent as given, with no check for an empty list or duplicates.
            setBodyFromType<StatusRequest>(StatusRequest(contentType, recipients), typeInfo<StatusRequest>())
            method = HttpMethod.POST
        }
        val response = RequestExecutor(httpRequest, callContext).execute()
        val checked = checkResponse(response)
        return checked.decoder().decoder<StatusResponse>(typeInfo<StatusResponse>())
    }
}
