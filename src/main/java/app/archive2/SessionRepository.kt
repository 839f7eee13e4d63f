/*
 * Keeps the signed-in user's session in a single local database row with id 0 and keeps that row
 * in step with the remote account API. Registration, login and two-factor calls turn server auth
 * responses into a Session and store it through saveSession. Profile calls read the stored row for
 * user id and username, and some write back the server's nickname, avatar version or invite code.
 * Room re-runs the sessionFlow query whenever the session table changes, so writes made here reach
 * its observers. Most profile methods throw IllegalStateException when no session row is stored.
 */
package app.archive2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.archive.SessionDao
import app.archive.ChatMediaStore
import app.archive.SessionQueryCallable
import app.archive3.ArchiveApiClient
import kotlinx.coroutines.flow.map
import app.remote.AuthResponse
import app.remote.Authenticated
import app.remote.LegalAcceptanceRequest
import app.remote.RemoteApi
import app.remote.TwoFactorRequired
import com.peltatix.app.data.local.AppDatabase_Impl
import java.io.File

/**
 * The media store's directory holds cached avatar files named with a "<userId>_" prefix, which the
 * avatar methods below replace or remove.
 */
class SessionRepository(
    val api: RemoteApi,
    val tokenProvider: ArchiveApiClient,
    val sessionDao: SessionDao,
    val cacheDirs: ChatMediaStore
) {
    // Observes the single stored session row and maps it to the domain model
    val sessionFlow =
        CoroutinesRoom.createFlow(
            sessionDao.database as AppDatabase_Impl, false,
            arrayOf("session"),
            SessionQueryCallable(sessionDao, RoomSQLiteQuery.acquire("SELECT * FROM session WHERE id = 0 LIMIT 1", 0), 1)
        ).map { (it as app.archive.Session?)?.toSessionModel() }

    /**
     * Sends the identity key from tokenProvider along with the registration, then stores the
     * returned account as the active session.
     */
    suspend fun registerSession(
        username: String,
        password: String,
        nickname: String,
        inviteCode: String?,
        legalAcceptance: LegalAcceptanceRequest
    ): Session {
        val identityKey = tokenProvider.getIdentityKeyBase64()
        val response = api.register(
            username = username,
            password = password,
            nickname = nickname,
            identity_public_key = identityKey,
            inviteCode = inviteCode,
            legal = legalAcceptance
        )
        // The invite code is passed as null, so saveSession keeps whatever invite code the stored
        // row already had.
        return Session(
            response.userId,
            response.username,
            response.nickname,
            response.avatarVersion,
            response.accessToken,
            response.refreshToken,
            null
        ).also { saveSession(it) }
    }

    /**
     * Performs a password login. Nothing is stored when a second factor is required; the returned
     * challenge token must later go to verifyTwoFactor, which stores the session.
     */
    suspend fun refreshSession(
        login: String,
        password: String
    ): AuthState {
        val identityKey = tokenProvider.getIdentityKeyBase64()
        
        // The remote result types share their simple names with this package's AuthState types, so
        // the branches below use fully qualified names to build the local ones.
        return when (val result = api.login(login, password, identityKey)) {
            is Authenticated -> {
                val session = storeSession(result.response)
                app.archive2.Authenticated(session)
            }

            is TwoFactorRequired -> {
                app.archive2.TwoFactorRequired(
                    result.response.expiresInSeconds,
                    result.response.challengeToken
                )
            }

            else -> throw IllegalStateException("Неизвестный ответ входа: $result")
        }
    }

    suspend fun getActiveSession(): Session? {
        return sessionDao.loadSession()?.toSessionModel()
    }

    /**
     * Always writes row id 0, the same row the sessionFlow query reads. A null invite code falls
     * back to the stored one: with "ABC" stored, a null code keeps "ABC" and "XYZ" replaces it.
     */
    suspend fun saveSession(session: Session) {
        val currentSession = sessionDao.loadSession()
        val inviteCode = session.inviteCode ?: currentSession?.inviteCode
        sessionDao.saveSession(
            app.archive.Session(
                0,
                session.userId,
                session.username,
                session.nickname,
                session.avatarVersion,
                session.accessToken,
                session.refreshToken,
                inviteCode
            )
        )
    }


    /**
     * Nothing is written locally. The network call runs before the session check, so the request
     * is sent even when it then throws for lack of a session.
     */
    suspend fun getProfile(): ProfileDetails {
        val profile = api.getProfile()
        val currentSession = sessionDao.loadSession() ?: throw IllegalStateException("Нет активной сессии")
        return ProfileDetails(
            currentSession.userId,
            currentSession.username,
            profile.nickname,
            profile.avatarVersion,
            profile.age,
            profile.gender,
            profile.telegramUsername,
            profile.telegramLinked,
            profile.inviteCode,
            profile.deletionRequestedAt
        )
    }

    /**
     * Unlike getProfile, this persists the server's nickname and avatar version while keeping the
     * stored tokens.
     */
    suspend fun syncProfile(): ProfileDetails {
        val profile = api.refreshProfile()
        val currentSession = sessionDao.loadSession() ?: throw IllegalStateException("Нет активной сессии")
        // The invite code falls back to the stored one when the server returns null, and that
        // merged value is also what the result reports.
        val updatedSession = app.archive.Session(
            currentSession.id,
            currentSession.userId,
            currentSession.username,
            profile.nickname,
            profile.avatarVersion,
            currentSession.accessToken,
            currentSession.refreshToken,
            profile.inviteCode ?: currentSession.inviteCode
        )
        sessionDao.saveSession(updatedSession)
        return ProfileDetails(
            updatedSession.userId,
            updatedSession.username,
            updatedSession.nickname,
            updatedSession.avatarVersion,
            profile.age,
            profile.gender,
            profile.telegramUsername,
            profile.telegramLinked,
            updatedSession.inviteCode,
            profile.deletionRequestedAt
        )
    }

    // Any failure of the refresh request yields null instead of an exception
    suspend fun refreshAccessToken(): Session? {
        // Returns null without any network call when no session is stored.
        val currentSession = sessionDao.loadSession() ?: return null
        val response = runCatching { api.refreshAccessToken(currentSession.refreshToken) }.getOrNull()
            ?: return null
        // Both tokens are replaced, and nickname and avatar version come from the refresh
        // response, while id, user id, username and invite code are kept.
        val updatedSession = app.archive.Session(
            currentSession.id,
            currentSession.userId,
            currentSession.username,
            response.nickname,
            response.avatarVersion,
            response.accessToken,
            response.refreshToken,
            currentSession.inviteCode
        )
        sessionDao.saveSession(updatedSession)
        return updatedSession.toSessionModel()
    }

    /**
     * Reads the two-factor status from the server only; no local state is involved.
     */
    suspend fun getSettings(): TwoFactorStatus {
        val status = api.getTwoFactorStatus()
        return TwoFactorStatus(
            status.enabled,
            status.confirmedAt,
            status.recoveryCodesRemaining
        )
    }

    /**
     * The code is trimmed first, so " 123456 " is sent as "123456". A successful response becomes
     * the stored session.
     */
    suspend fun verifyTwoFactor(challengeToken: String, code: String): Session {
        val response = api.loginWithTwoFactor(challengeToken, code.trim())
        return storeSession(response)
    }

    /**
     * Calls confirmTwoFactor with the trimmed code and returns only its recovery codes; the local
     * session is not touched.
     */
    suspend fun resendTwoFactor(challengeToken: String, code: String) =
        api.confirmTwoFactor(challengeToken, code.trim()).recoveryCodes

    /**
     * Needs both the password and a trimmed code, and returns only the new recovery codes.
     */
    suspend fun regenerateRecoveryCodes(password: String, code: String) =
        api.regenerateRecoveryCodes(password, code.trim()).recoveryCodes

    /**
     * The server delete comes first, so a failed request leaves both the cache and the stored row
     * unchanged.
     */
    suspend fun deleteProfileAvatar(): Session {
        api.deleteProfileAvatar()
        val currentSession = sessionDao.loadSession() ?: throw IllegalStateException("Нет активной сессии")
        // The underscore limits matches to this user: for user 42, "42_7.img" is removed but
        // "421_7.img" is not. listFiles returns null when the directory cannot be read, and the
        // safe call then skips deletion.
        cacheDirs.directory.listFiles { file, name ->
            name.startsWith("${currentSession.userId}_")
        }?.forEach(File::delete)
        val updatedSession = app.archive.Session(currentSession.id, currentSession.userId, currentSession.username, currentSession.nickname, null, currentSession.accessToken, currentSession.refreshToken, currentSession.inviteCode)
        sessionDao.saveSession(updatedSession)
        return updatedSession.toSessionModel()
    }

    /**
     * Returns the server's updated profile but does not write nickname or avatar changes to the
     * stored row.
     */
    suspend fun updateSettings(age: Int?, gender: String?): ProfileDetails {
        val profile = api.updateProfileDetails(age, gender)
        val currentSession = sessionDao.loadSession() ?: throw IllegalStateException("Нет активной сессии")
        return ProfileDetails(
            currentSession.userId,
            currentSession.username,
            profile.nickname,
            profile.avatarVersion,
            profile.age,
            profile.gender,
            profile.telegramUsername,
            profile.telegramLinked,
            profile.inviteCode,
            profile.deletionRequestedAt
        )
    }

    /**
     * Does not throw without a session; it only skips the local write. The return falls back to
     * the requested nickname when the server returns none.
     */
    suspend fun updateDisplayName(nickname: String): String {
        val result = api.updateNickname(nickname)
        val currentSession = sessionDao.loadSession()
        if (currentSession != null) {
            sessionDao.saveSession(app.archive.Session(currentSession.id, currentSession.userId, currentSession.username, result.nickname, currentSession.avatarVersion, currentSession.accessToken, currentSession.refreshToken, currentSession.inviteCode))
        }
        return result.nickname ?: nickname
    }

    /**
     * The row is saved with the server's avatar version even when it is null, while the cache is
     * only refreshed for a non-null version.
     */
    suspend fun uploadAvatar(fileBytes: ByteArray, fileName: String): Session {
        val profile = api.uploadProfileAvatar(fileBytes, fileName)
        val currentSession = sessionDao.loadSession() ?: throw IllegalStateException("Нет активной сессии")
        val updatedSession = app.archive.Session(currentSession.id, currentSession.userId, currentSession.username, currentSession.nickname, profile.avatarVersion, currentSession.accessToken, currentSession.refreshToken, currentSession.inviteCode)
        sessionDao.saveSession(updatedSession)
        val avatarVersion = profile.avatarVersion
        if (avatarVersion != null) {
            val targetDir = cacheDirs.directory
            // Old files are deleted before the new one is written, so the fresh file is never
            // caught by the prefix match. For user 42 and version 5 the result is "42_5.img".
            targetDir.listFiles { file, name ->
                name.startsWith("${updatedSession.userId}_")
            }?.forEach(File::delete)
            File(targetDir, "${updatedSession.userId}_${avatarVersion}.img").writeBytes(fileBytes)
        }
        return updatedSession.toSessionModel()
    }

    /**
     * The stored session is left as it is; the deletion request shows up only in the returned
     * deletionRequestedAt.
     */
    suspend fun deleteProfile(): ProfileDetails {
        val profile = api.deleteProfile()
        val currentSession = sessionDao.loadSession() ?: throw IllegalStateException("Нет активной сессии")
        return ProfileDetails(
            currentSession.userId,
            currentSession.username,
            profile.nickname,
            profile.avatarVersion,
            profile.age,
            profile.gender,
            profile.telegramUsername,
            profile.telegramLinked,
            profile.inviteCode,
            profile.deletionRequestedAt
        )
    }

    /**
     * Shared by password login and two-factor verification. Like registerSession, it passes a null
     * invite code so the stored one survives.
     */
    suspend fun storeSession(response: AuthResponse): Session {
        return Session(
            response.userId,
            response.username,
            response.nickname,
            response.avatarVersion,
            response.accessToken,
            response.refreshToken,
            null
        ).also { saveSession(it) }
    }

    /**
     * Drops the row id, which is always 0 for rows written by saveSession.
     */
    fun app.archive.Session.toSessionModel(): Session {
        return Session(
            userId,
            username,
            nickname,
            avatarVersion,
            accessToken,
            refreshToken,
            inviteCode
        )
    }
}
