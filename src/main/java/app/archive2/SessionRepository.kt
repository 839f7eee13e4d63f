package app.archive2

import app.archive.AppUpdateRepository
import app.archive.ChatMediaStore
import app.archive.SessionQueryCallable
import app.archive3.ArchiveApiClient
import app.ice.FlowOperator
import app.remote.AuthResponse
import app.remote.Authenticated
import app.remote.LegalAcceptanceRequest
import app.remote.RemoteApi
import app.remote.TwoFactorRequired
import com.peltatix.app.data.local.AppDatabase_Impl
import java.io.File

/**
 * Keeps the single stored session row (id 0) in step with server responses and manages the
 * per-user avatar cache files.
 */
class SessionRepository(
    val api: RemoteApi,
    val tokenProvider: ArchiveApiClient,
    val sessionDao: AppUpdateRepository,
    val cacheDirs: ChatMediaStore
) {
    // Observes the single stored session row and maps it to the domain model
    val sessionFlow = FlowOperator(
        a.a_2.K(
            sessionDao.database as AppDatabase_Impl,
            arrayOf("session"),
            SessionQueryCallable(sessionDao, D2.y_2.d(0, "SELECT * FROM session WHERE id = 0 LIMIT 1"), 1)
        ),
        this,
        1
    )

    suspend fun registerSession(
        username: String,
        password: String,
        nickname: String,
        inviteCode: String,
        legalAcceptance: LegalAcceptanceRequest
    ): Session {
        // The identity key goes with the credentials so the server links it to this account.
        val identityKey = tokenProvider.getIdentityKeyBase64()
        val response = api.register(
            username = username,
            password = password,
            nickname = nickname,
            identity_public_key = identityKey,
            inviteCode = inviteCode,
            legal = legalAcceptance
        )
        return Session(
            userId = response.userId,
            username = response.username,
            nickname = response.nickname,
            avatarVersion = response.avatarVersion,
            accessToken = response.accessToken,
            refreshToken = response.refreshToken
        ).also { saveSession(it) }
    }

    suspend fun refreshSession(
        login: String,
        password: String
    ): BootstrapOutcome {
        val identityKey = tokenProvider.getIdentityKeyBase64()
        
        // Only a full authentication stores a session. A two-factor challenge leaves the stored
        // row as it was.
        return when (val result = api.login(login, password, identityKey)) {
            is Authenticated -> {
                val session = storeSession(result.response)
                BootstrapOutcome.SignedIn(session)
            }

            is TwoFactorRequired -> {
                // The caller must pass challengeToken and the code to verifyTwoFactor before it
                // expires.
                BootstrapOutcome.VerificationRequired(
                    challengeToken = result.challenge.challengeToken,
                    expiresInSeconds = result.challenge.expiresInSeconds
                )
            }
        }
    }

    suspend fun getActiveSession(): Session? {
        return sessionDao.loadSession()?.toSessionModel()
    }

    suspend fun saveSession(session: Session) {
        val currentSession = sessionDao.loadSession()
        // A null invite code keeps the one already stored, so saving a fresh login or registration
        // never erases a known invite code.
        val inviteCode = session.inviteCode ?: currentSession?.inviteCode
        sessionDao.saveSession(
            app.archive.Session(
                userId = session.userId,
                username = session.username,
                nickname = session.nickname,
                avatarVersion = session.avatarVersion,
                accessToken = session.accessToken,
                refreshToken = session.refreshToken,
                inviteCode = inviteCode
            )
        )
    }


    suspend fun getProfile(): ProfileDetails {
        val profile = api.getProfile()
        // The profile request runs before the session check, so it is sent even when no row
        // exists.
        val currentSession = sessionDao.loadSession() ?: throw IllegalStateException("Нет активной сессии")
        return ProfileDetails(
            userId = currentSession.userId,
            username = currentSession.username,
            nickname = profile.nickname,
            avatarVersion = profile.avatarVersion,
            age = profile.age,
            gender = profile.gender,
            telegramUsername = profile.telegramUsername,
            telegramLinked = profile.telegramLinked,
            inviteCode = profile.inviteCode,
            deletionRequestedAt = profile.deletionRequestedAt
        )
    }

    suspend fun syncProfile(): ProfileDetails {
        val profile = api.refreshProfile()
        val currentSession = sessionDao.loadSession() ?: throw IllegalStateException("Нет активной сессии")
        val updatedSession = currentSession.copy(
            nickname = profile.nickname,
            avatarVersion = profile.avatarVersion,
            inviteCode = profile.inviteCode ?: currentSession.inviteCode
        )
        sessionDao.saveSession(updatedSession)
        return ProfileDetails(
            userId = updatedSession.userId,
            username = updatedSession.username,
            nickname = updatedSession.nickname,
            avatarVersion = updatedSession.avatarVersion,
            age = profile.age,
            gender = profile.gender,
            telegramUsername = profile.telegramUsername,
            telegramLinked = profile.telegramLinked,
            inviteCode = updatedSession.inviteCode,
            deletionRequestedAt = profile.deletionRequestedAt
        )
    }

    // Any failure of the refresh request yields null instead of an exception
    suspend fun refreshAccessToken(): Session? {
        // With no stored session, this returns null without a network call.
        val currentSession = sessionDao.loadSession() ?: return null
        val response = runCatching { api.refreshAccessToken(currentSession.refreshToken) }.getOrNull()
            ?: return null
        val updatedSession = currentSession.copy(
            nickname = response.nickname,
            avatarVersion = response.avatarVersion,
            accessToken = response.accessToken,
            refreshToken = response.refreshToken
        )
        // Both tokens are replaced by the response, so the previous refresh token is not sent
        // again.
        sessionDao.saveSession(updatedSession)
        return updatedSession.toSessionModel()
    }

    suspend fun getSettings(): TwoFactorStatus {
        val status = api.getTwoFactorStatus()
        return TwoFactorStatus(
            enabled = status.enabled,
            confirmedAt = status.confirmedAt,
            recoveryCodesRemaining = status.recoveryCodesRemaining
        )
    }

    suspend fun verifyTwoFactor(challengeToken: String, code: String): Session {
        // The code is trimmed so surrounding whitespace from typing or pasting does not fail the
        // check.
        val response = api.loginWithTwoFactor(challengeToken, code.trim())
        return storeSession(response)
    }

    suspend fun resendTwoFactor(challengeToken: String, code: String) =
        api.confirmTwoFactor(challengeToken, code.trim()).recoveryCodes

    suspend fun completeTwoFactor(token: String, code: String) =
        api.completeTwoFactor(token, code.trim()).recoveryCodes

    suspend fun logout(): Session {
        api.cancelProfileDeletion()
        val currentSession = sessionDao.loadSession() ?: throw IllegalStateException("Нет активной сессии")
        // Drops every cached avatar file of this user. The session row and its tokens stay, and
        // only avatarVersion is cleared.
        cacheDirs.directory.listFiles { file, name ->
            name.startsWith("${currentSession.userId}_")
        }?.forEach(File::delete)
        val updatedSession = currentSession.copy(avatarVersion = null)
        sessionDao.saveSession(updatedSession)
        return updatedSession.toSessionModel()
    }

    suspend fun updateSettings(age: Int?, gender: String?): ProfileDetails {
        val profile = api.updateProfileDetails(age, gender)
        val currentSession = sessionDao.loadSession() ?: throw IllegalStateException("Нет активной сессии")
        return ProfileDetails(
            userId = currentSession.userId,
            username = currentSession.username,
            nickname = profile.nickname,
            avatarVersion = profile.avatarVersion,
            age = profile.age,
            gender = profile.gender,
            telegramUsername = profile.telegramUsername,
            telegramLinked = profile.telegramLinked,
            inviteCode = profile.inviteCode,
            deletionRequestedAt = profile.deletionRequestedAt
        )
    }

    suspend fun updateDisplayName(nickname: String): String {
        val result = api.updateNickname(nickname)
        val currentSession = sessionDao.loadSession()
        if (currentSession != null) {
            // The stored nickname takes the server value as returned, while the caller gets the
            // requested name when the server sends none.
            sessionDao.saveSession(currentSession.copy(nickname = result.nickname))
        }
        return result.nickname ?: nickname
    }

    suspend fun uploadAvatar(fileBytes: ByteArray, fileName: String): Session {
        val profile = api.uploadProfileAvatar(fileBytes, fileName)
        val currentSession = sessionDao.loadSession() ?: throw IllegalStateException("Нет активной сессии")
        val updatedSession = currentSession.copy(avatarVersion = profile.avatarVersion)
        sessionDao.saveSession(updatedSession)
        val avatarVersion = profile.avatarVersion
        // With no version returned, the cache is left untouched while the stored version becomes
        // null.
        if (avatarVersion != null) {
            val targetDir = cacheDirs.directory
            // The "<userId>_" prefix with its underscore keeps user 42 from matching user 420's
            // files. Stale versions are removed first, so one cached avatar per user remains.
            targetDir.listFiles { file, name ->
                name.startsWith("${updatedSession.userId}_")
            }?.forEach(File::delete)
            // For example, userId 42 with version 7 is written as "42_7.img" from the uploaded
            // bytes, so no download is needed.
            File(targetDir, "${updatedSession.userId}_${avatarVersion}.img").writeBytes(fileBytes)
        }
        return updatedSession.toSessionModel()
    }

    suspend fun deleteProfile(): ProfileDetails {
        val profile = api.deleteProfile()
        val currentSession = sessionDao.loadSession() ?: throw IllegalStateException("Нет активной сессии")
        return ProfileDetails(
            userId = currentSession.userId,
            username = currentSession.username,
            nickname = profile.nickname,
            avatarVersion = profile.avatarVersion,
            age = profile.age,
            gender = profile.gender,
            telegramUsername = profile.telegramUsername,
            telegramLinked = profile.telegramLinked,
            inviteCode = profile.inviteCode,
            deletionRequestedAt = profile.deletionRequestedAt
        )
    }

    /**
     * Builds the session from an auth response and saves it through saveSession, so the stored
     * invite code is kept.
     */
    suspend fun storeSession(response: AuthResponse): Session {
        return Session(
            userId = response.userId,
            username = response.username,
            nickname = response.nickname,
            avatarVersion = response.avatarVersion,
            accessToken = response.accessToken,
            refreshToken = response.refreshToken
        ).also { saveSession(it) }
    }

    /**
     * Unlike the sessions built from auth responses, this carries the stored invite code.
     */
    fun app.archive.Session.toSessionModel(): Session {
        return Session(
            userId = userId,
            username = username,
            nickname = nickname,
            avatarVersion = avatarVersion,
            accessToken = accessToken,
            refreshToken = refreshToken,
            inviteCode = inviteCode
        )
    }
}
