/*
 * Builds and holds the app's object graph. The constructor sets up app-wide services in a fixed
 * order: the Room database, an AndroidKeyStore master key with Tink-encrypted preferences for
 * identity keys, settings, network clients, the ICE/STUN peer agent and presence tracking. It then
 * launches the restore of the stored session. applySession makes an account active: it pushes the
 * token into SessionStore, rebuilds the account's repositories, wires incoming envelopes from the
 * WebSocket and the peer link into the chat repository, replaces the CallManager, starts the P2P
 * link once per process, and relaunches the call-session and WebSocket jobs. Token refreshes go
 * through refreshTokens, serialized by authLock and mirrored into SessionStore, which the network
 * clients read.
 */
package app.container

import android.content.Context
import android.content.Intent
import android.security.keystore.KeyGenParameterSpec
import android.util.Log
import app.archive.AppUpdateRepository
import app.archive.ArchiveKeyManager
import app.archive.ChatMediaStore
import app.archive.ChatWallpaperHolder
import app.archive.ClearContactsTask
import app.archive.DeleteCallable
import app.archive.TransactionCallable
import app.archive.ComponentHolder2
import app.archive.MixedHolder
import app.archive2.ChannelRepository
import app.archive2.ChatRepository
import app.archive2.GroupRepository
import app.archive2.HandleIncomingConvert
import app.archive2.ImageCache
import app.archive2.OnlineStatusUpdater
import app.archive2.ResendPendingMessages
import app.archive2.SessionRepository
import app.archive2.StatusRepository
import app.archive2.SyncRepository
import app.archive3.ArchiveApiClient
import app.backup.MessageRepository
import app.call.CallGatewayClient
import app.call.CallManager
import app.call.FeaturesRepository
import app.call.IceConfig
import app.call2.IceServerConfig
import app.crypto.CipherHelper
import app.history.CallHistoryRepository
import app.ice.IceAgent
import app.ice.PeerEventHandler
import app.ice.ReceiveLoop
import app.ice.SignalSender
import app.ice.StunClient
import app.ice.StunServer
import app.ice.UdpRelay
import app.model.ConnectionStatus
import app.model.Envelope
import app.model.EnvelopeSerializer
import app.notification.CallRingtonePlayer
import app.notification.MessageSoundPlayer
import app.prefs.VoiceSettings
import app.remote.RemoteApi
import app.remote.WebSocketClient
import app.secure.DelegatingHolder
import app.secure.FeatureFlagsLoader
import app.secure.OnlineStatusHolder
import app.settings.ThemeSettings
import app.settings.VoiceTimbre
import androidx.core.content.ContextCompat
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.peltatix.app.KasperApplication
import com.peltatix.app.data.local.AppDatabase
import com.peltatix.app.p2p.P2pForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import remote.RemoteClient
import store.AuthRepository
import store.Migrations
import java.io.File
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import java.util.Base64
import java.util.UUID
import javax.crypto.KeyGenerator

/**
 * Контейнер зависимостей приложения: общие сервисы создаются при старте,
 * сервисы конкретного аккаунта — в [applySession].
 */
class AppContainer(application: KasperApplication) {

    companion object {
        /**
         * Log tag for this container; loadCallSession logs its summary under a different tag.
         */
        private const val TAG = "AppContainer"
        /**
         * Used twice: parsed into the IceAgent's STUN host and port in init, and as the only ICE
         * server when the call session is enabled but lists none.
         */
        private const val DEFAULT_ICE_URL = "stun:stun.l.google.com:19302"

        /** The JWT's "exp" claim has passed; a token that is no JWT carries no expiry and counts as fresh. */
        private fun isExpired(token: String): Boolean = runCatching {
            // A token without a second dot-separated part throws here, and runCatching turns that
            // into false, so such a token is treated as fresh.
            val payload = String(Base64.getUrlDecoder().decode(token.split(".")[1]))
            // A payload without an "exp" number makes find return null, and the !! throws into
            // runCatching, so the result is again false.
            val exp = Regex("\"exp\"\\s*:\\s*(\\d+)").find(payload)!!.groupValues[1].toLong()
            // The 30 s margin makes a token count as expired slightly early. Example: with exp =
            // 1000 s and the clock at 970_000 ms, 1_000_000 <= 1_000_000, so the token is expired
            // and gets refreshed before use.
            exp * 1000L <= System.currentTimeMillis() + 30_000L
        }.getOrDefault(false)

        /** Готовит сессию перед подключением WS: клиенты берут токены из [sessionStore]. */
        @JvmStatic
        fun prepareSession(container: AppContainer) {
            // Without a container token nothing changes. Otherwise only the access token is
            // replaced, and the stored refresh token is kept.
            val token = container.accessToken ?: return
            val stored = container.sessionStore.tokens
            container.sessionStore.tokens = SessionStore.Tokens(token, stored.refreshToken)
        }
    }

    /**
     * Waits for the feature mode and then calls loadCallSession. applySession cancels and
     * relaunches it.
     */
    var callSessionJob: Job? = null
    /**
     * Runs connectWs for the current account. It is cancelled before each relaunch in
     * applySession.
     */
    var sessionJob: Job? = null
    /**
     * Replaced in every applySession after the previous instance is shut down. loadCallSession
     * does nothing while it is null.
     */
    @JvmField var callManager: CallManager? = null
    /**
     * Set only when refreshTokens succeeds over the network.
     */
    var lastRefreshMillis: Long = 0L
    var activityCheckJob: Job? = null
    /**
     * Collects merged WebSocket and peer envelopes into the current ChatRepository. It is
     * cancelled before a new session's collector starts.
     */
    var incomingJob: Job? = null
    /**
     * Runs ResendPendingMessages for the current session and is replaced the same way as
     * incomingJob.
     */
    var resendJob: Job? = null

    /**
     * These fields are written in applySession and read from coroutines that may run on other
     * threads.
     */
    @Volatile
    @JvmField
    var session: ChatRepository? = null

    @Volatile
    @JvmField
    var chatRepository: ChatRepository? = null

    @Volatile
    @JvmField
    var channelRepository: ChannelRepository? = null

    @Volatile
    var statusRepository: StatusRepository? = null

    @Volatile
    var myUserId: Long? = null

    @Volatile
    var lastAccountId: Long? = null

    @Volatile
    var accessToken: String? = null

    /** The token the network clients hold, which may not be applied to the container yet. */
    val pendingAccessToken: String?
        get() = sessionStore.tokens.accessToken

    @Volatile
    @JvmField
    var groupRepository: GroupRepository? = null

    @Volatile
    var archive: SyncRepository? = null

    /**
     * One gateway client is reused across calls. It is dropped in direct mode and at every
     * applySession.
     */
    var gateway: CallGatewayClient? = null

    // ── App-scoped ──────────────────────────────────────────────────────────
    @JvmField val context: Context
    @JvmField val appContext: Context
    val scope: CoroutineScope
    val database: AppDatabase
    /**
     * Identity-key store whose delegate is the EncryptedSharedPreferences built in init.
     */
    val keyStore: ArchiveApiClient
    @JvmField val wallpapers: ChatWallpaperHolder
    @JvmField val preferences: ComponentHolder2
    val settings: MixedHolder
    val wallpaperStore: ChatMediaStore
    val authRepository: AuthRepository
    val voiceSettings: VoiceSettings
    @JvmField val themeSettings: ThemeSettings
    val localStoreCrypto: DelegatingHolder
    val sessionCrypto: CipherHelper
    val archiveKeyManager: ArchiveKeyManager
    val sessionStore: SessionStore
    val authService: RemoteApi
    val archiveClient: ArchiveApiClient
    /**
     * Serializes refreshTokens, so concurrent callers make at most one network refresh at a time.
     */
    val authLock: Mutex
    val tokenRefresher: TokenRefresher
    val webSocketClient: WebSocketClient
    val iceConfig: IceConfig
    val peerTransport: IceAgent
    /**
     * Holds the media folder File as its delegate; clearLocalData casts it back to File.
     */
    val mediaDir: DelegatingHolder
    val mediaStore: ChatMediaStore
    val presence: OnlineStatusHolder
    val sessionRepository: SessionRepository
    val featureFlagsLoader: FeatureFlagsLoader
    /**
     * The same object as featureFlagsLoader. loadCallSession writes its call flows directly.
     */
    val featureState: FeaturesRepository
    @JvmField val callHistory: CallHistoryRepository
    val updateRepository: AppUpdateRepository
    val messageRepository: MessageRepository
    @JvmField val history: ImageCache
    /** The restore of the stored session at start; the main screen waits for it before leaving "login". */
    val restoreJob: Job

    init {
        context = application.applicationContext
        appContext = context
        // SupervisorJob keeps one failing background job from cancelling the others in this scope.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        // Double-checked locking: the fast path skips the lock when a database already exists, and
        // the second check inside the lock stops two threads from each building one.
        database = AppDatabase.INSTANCE ?: synchronized(AppDatabase.lock) {
            AppDatabase.INSTANCE ?: run {
                val builder = Room.databaseBuilder(application, AppDatabase::class.java, "kasper.db")
                builder.addMigrations(
                    Migrations.MIGRATION_1, Migrations.MIGRATION_2, Migrations.MIGRATION_3,
                    Migrations.MIGRATION_4, Migrations.MIGRATION_5, Migrations.MIGRATION_6,
                    Migrations.MIGRATION_7, Migrations.MIGRATION_8, Migrations.MIGRATION_9,
                    Migrations.MIGRATION_10, Migrations.MIGRATION_11, Migrations.MIGRATION_12,
                    Migrations.MIGRATION_13, Migrations.MIGRATION_14, Migrations.MIGRATION_15,
                    Migrations.MIGRATION_16
                )
                val versions = intArrayOf(1, 2, 3, 4)
                // Room drops and recreates the database when it opens at versions 1 to 4, instead
                // of migrating; later versions go through the listed migrations.
                builder.fallbackToDestructiveMigrationFrom(*versions)
                val built = builder.build()
                AppDatabase.INSTANCE = built
                built
            }
        }

        // Мастер-ключ в AndroidKeyStore и зашифрованное хранилище identity-ключей
        val identityKeyStore = ArchiveApiClient()
        application.applicationContext
        val masterKeySpec = KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
            .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build()
            ?: throw NullPointerException("KeyGenParameterSpec was null after build() check")
        // Each check below rejects a spec that differs from 256-bit AES-GCM, NoPadding, for
        // encrypt and decrypt, failing construction with IllegalArgumentException.
        if (masterKeySpec.keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got ${masterKeySpec.keySize} bits")
        }
        if (!Arrays.equals(masterKeySpec.blockModes, arrayOf("GCM"))) {
            throw IllegalArgumentException(
                "invalid block mode, want GCM got ${Arrays.toString(masterKeySpec.blockModes)}"
            )
        }
        if (masterKeySpec.purposes != 3) {
            throw IllegalArgumentException(
                "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${masterKeySpec.purposes}"
            )
        }
        if (!Arrays.equals(masterKeySpec.encryptionPaddings, arrayOf("NoPadding"))) {
            throw IllegalArgumentException(
                "invalid padding mode, want NoPadding got ${Arrays.toString(masterKeySpec.encryptionPaddings)}"
            )
        }
        // Authentication per operation is refused: a key that requires user authentication must
        // stay valid for at least one second.
        if (masterKeySpec.isUserAuthenticationRequired &&
            masterKeySpec.userAuthenticationValidityDurationSeconds < 1
        ) {
            throw IllegalArgumentException(
                "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
            )
        }
        // Locking on the class makes two containers built at once not both generate the key. An
        // existing alias is kept, so the same master key survives restarts.
        synchronized(AppContainer::class.java) {
            val alias = masterKeySpec.keystoreAlias
            val androidKeyStore = KeyStore.getInstance("AndroidKeyStore")
            androidKeyStore.load(null)
            if (!androidKeyStore.containsAlias(alias)) {
                try {
                    val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    keyGenerator.init(masterKeySpec)
                    keyGenerator.generateKey()
                } catch (e: ProviderException) {
                    // A keystore provider failure is rethrown as a checked security exception, so
                    // the container is not built.
                    throw GeneralSecurityException(e.message, e)
                }
            }
        }
        val masterKeyAlias = masterKeySpec.keystoreAlias
        // Both Tink configs must be registered before getPrimitive below can produce the
        // deterministic AEAD and AEAD primitives.
        DeterministicAeadConfig.register()
        AeadConfig.register()
        val appContext = application.applicationContext
        // Preference names are encrypted with deterministic AES-SIV, so the same name always maps
        // to the same ciphertext and can be looked up. Both keysets are stored in the same
        // preferences file they protect, wrapped by the master key.
        val keyKeysetHandle = AndroidKeysetManager.Builder()
            .withKeyTemplate(KeyTemplates.get("AES256_SIV"))
            .withSharedPref(
                appContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__",
                "kasper_identity_keys"
            ).withMasterKeyUri("android-keystore://$masterKeyAlias").build()
            .keysetHandle
        // Values use randomized AES-GCM, so two equal values give different ciphertexts.
        val valueKeysetHandle = AndroidKeysetManager.Builder()
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withSharedPref(
                appContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__",
                "kasper_identity_keys"
            ).withMasterKeyUri("android-keystore://$masterKeyAlias").build()
            .keysetHandle
        val keyAead = keyKeysetHandle.getPrimitive(DeterministicAead::class.java)
        val valueAead = valueKeysetHandle.getPrimitive(Aead::class.java)
        val identityPrefs = appContext.getSharedPreferences("kasper_identity_keys", 0)
        // The plain preferences file is wrapped: reads and writes through keyStore are encrypted
        // with valueAead and keyAead.
        identityKeyStore.delegate = EncryptedSharedPreferences(identityPrefs, valueAead, keyAead)
        keyStore = identityKeyStore

        wallpapers = ChatWallpaperHolder(application)
        preferences = ComponentHolder2(application)
        settings = MixedHolder(application)
        wallpaperStore = ChatMediaStore(application)

        val authRepo = AuthRepository(application)
        // The static sound players get their context and settings here, before anything can play a
        // sound.
        MessageSoundPlayer.appContext = application.applicationContext
        MessageSoundPlayer.settings = preferences
        CallRingtonePlayer.appContext = application.applicationContext
        CallRingtonePlayer.settings = preferences
        // The remote client is configured with the server URI already stored by AuthRepository at
        // this point.
        RemoteClient.configure(application, authRepo.serverUri.value)
        authRepository = authRepo

        val settings = VoiceSettings()
        val settingsPrefs = application.applicationContext.getSharedPreferences("kasper_settings", 0)
        settings.store = settingsPrefs
        // A missing value falls back to NORMAL's key. A stored key that matches no entry also
        // yields NORMAL, through the null from firstOrNull.
        val storedTimbre = settingsPrefs.getString("voice_timbre", VoiceTimbre.NORMAL.key)
        val timbre = VoiceTimbre.entries.firstOrNull { it.key == storedTimbre }
        // The private MutableStateFlow and the public timbre point to the same flow, so updates
        // through _timbre are seen by readers of timbre.
        settings._timbre = MutableStateFlow(timbre ?: VoiceTimbre.NORMAL)
        settings.timbre = settings._timbre
        voiceSettings = settings
        themeSettings = ThemeSettings(context)

        localStoreCrypto = DelegatingHolder(20)
        sessionCrypto = CipherHelper()
        archiveKeyManager = ArchiveKeyManager(database.archiveKeyDao(), keyStore, sessionCrypto, localStoreCrypto)
        sessionStore = SessionStore()
        authService = RemoteApi(sessionStore)
        archiveClient = ArchiveApiClient(28)
        authLock = Mutex()
        // WebSocketClient refreshes tokens through this lambda, so its refreshes share authLock
        // and the expiry check with every other caller.
        tokenRefresher = TokenRefresher { force -> refreshTokens(force) }
        webSocketClient = WebSocketClient(sessionStore, tokenRefresher)
        iceConfig = IceConfig(webSocketClient, scope)

        // Хост и порт STUN-сервера по умолчанию
        val peerSignaling = SignalSender(webSocketClient)
        val stunUrl = StunServer.url(DEFAULT_ICE_URL)
        // For "stun:stun.l.google.com:19302" the host is "stun.l.google.com" and the port is
        // 19302. A URL without a port, such as "stun:host", gives the host "host"; the port text
        // "host" does not parse, so 19302 is used.
        val stunHost = stunUrl.removePrefix("stun:").substringBeforeLast(":")
        val stunPort = stunUrl.substringAfterLast(":").toIntOrNull() ?: 19302
        peerTransport = IceAgent(peerSignaling, stunHost, stunPort)

        val mediaHolder = DelegatingHolder()
        val mediaFolder = File(context.filesDir, "media")
        // mkdirs does nothing when the folder already exists, so this is safe to repeat at every
        // start.
        mediaFolder.mkdirs()
        mediaHolder.delegate = mediaFolder
        mediaDir = mediaHolder

        mediaStore = ChatMediaStore(context)
        messageRepository = MessageRepository(database.messageDao(), database.contactDao(), localStoreCrypto, mediaDir)
        history = ImageCache(authService, mediaStore)

        // подписка OnlineStatusHolder на события присутствия транспорта
        val statuses = OnlineStatusHolder()
        val presenceScope = scope
        // Presence events are handled in the app scope for the container's whole life, independent
        // of which account is active.
        val presenceEvents = webSocketClient.updates.filter { it.type == "presence" }
        presenceEvents.onEach { OnlineStatusUpdater(statuses, null).invoke(it, null) }.launchIn(presenceScope)
        presence = statuses

        sessionRepository = SessionRepository(authService, keyStore, database.sessionDao(), mediaStore)
        featureFlagsLoader = FeatureFlagsLoader(authService)
        featureState = featureFlagsLoader

        val pager = CallHistoryRepository()
        pager.dao = database.callHistoryDao()
        callHistory = pager
        updateRepository = AppUpdateRepository(authService)

        // Launched last, because restoreSession uses sessionRepository and sessionStore, which are
        // only assigned above. Launched any earlier, the coroutine on Dispatchers.Default could
        // read fields still unset.
        restoreJob = scope.launch { restoreSession() }
    }

    /** Восстанавливает сохранённую сессию при старте приложения. */
    private suspend fun restoreSession() {
        // A failed lookup and a missing session both end here, and the app stays logged out.
        val stored = runCatching { sessionRepository.getActiveSession() }.getOrNull() ?: return
        // Both tokens are stored before applySession, which itself replaces only the access token
        // and keeps this refresh token.
        sessionStore.tokens = SessionStore.Tokens(stored.accessToken, stored.refreshToken)
        applySession(stored.userId, stored.accessToken)
    }

    /**
     * Запрашивает настройки звонков (/api/calls/session) и переключает
     * сигнализацию между шлюзом и прямым режимом.
     */
    suspend fun loadCallSession() {
        // Without a token or a CallManager there is nothing to configure, and the current
        // signaling stays.
        if (accessToken == null || callManager == null) {
            return
        }
        val gatewayMode = featureState.callMode.value.equals("GATEWAY", ignoreCase = true)
        // The cached flags decide whether the network is asked at all. In direct mode the call
        // manager uses iceConfig, and any gateway is disconnected and dropped.
        if (!featureState.callsEnabled.value || !gatewayMode) {
            callManager?.setSignaling(iceConfig)
            gateway?.disconnect()
            gateway = null
            return
        }
        // On a failed fetch the current signaling and flags stay as they are.
        val callSession = runCatching { authService.fetchCallSession() }
            .onFailure {
                Log.w(TAG, "Не удалось получить /api/calls/session — сохраняем legacy fallback", it)
            }
            .getOrNull() ?: return

        val features = featureState
        val enabled = callSession.enabled
        features._callsEnabled.value = enabled
        val mode = callSession.mode
        features._callMode.value = mode
        var iceServers: List<IceServerConfig> = callSession.iceServers.map {
            IceServerConfig(it.username, it.credential, it.urls)
        }
        // When enabled with no servers listed, the default STUN URL is used alone; when disabled,
        // the list stays empty. Example: enabled = true with iceServers = [] gives one server,
        // "stun:stun.l.google.com:19302", without credentials.
        if (iceServers.isEmpty()) {
            iceServers = if (enabled) {
                listOf(IceServerConfig(null, null, listOf(DEFAULT_ICE_URL)))
            } else {
                emptyList()
            }
        }
        features._iceServers.value = iceServers
        Log.i(
            "FeaturesRepository",
            "call session: enabled=$enabled, mode=$mode, ice=${features._iceServers.value.size}"
        )
        // One CallGatewayClient is reused across calls. Only its gateway session is replaced, and the
        // active flag ensures connect() runs once.
        if (callSession.enabled && callSession.mode.equals("GATEWAY", ignoreCase = true)) {
            var signaling = gateway
            if (signaling == null) {
                signaling = CallGatewayClient(callSession) { authService.fetchCallSession() }
                gateway = signaling
            }
            // An existing client gets the new session, so a reconnect uses current gateway data.
            signaling.gateway = callSession
            callManager?.setSignaling(signaling)
            if (!signaling.active) {
                signaling.active = true
                signaling.connect()
            }
        } else {
            callManager?.setSignaling(iceConfig)
            gateway?.disconnect()
            gateway = null
        }
    }

    /**
     * Полностью удаляет локальные данные текущего аккаунта (таблицы базы
     * и медиафайлы).
     */
    suspend fun clearLocalData() {
        // Any failure, including one midway, is only logged. Tables and files after the failing
        // step are left as they are.
        runCatching {
            withContext(Dispatchers.IO) {
                // Every table is cleared by its DAO's own statement, each in a transaction of its own
                // (the session row stays: it goes with the session).
                for (step in listOf(
                    ClearContactsTask(database.groupDao(), 0), ClearContactsTask(database.groupDao(), 1),
                    DeleteCallable(database.channelDao(), 0), DeleteCallable(database.channelDao(), 1),
                    TransactionCallable(database.archiveKeyDao(), 0), TransactionCallable(database.archiveDao(), 1),
                    TransactionCallable(database.archiveSyncDao(), 2), TransactionCallable(database.callHistoryDao(), 3),
                    TransactionCallable(database.channelCommentDao(), 4), TransactionCallable(database.channelReactionDao(), 5),
                    TransactionCallable(database.contactDao(), 6), TransactionCallable(database.messageDao(), 7),
                    TransactionCallable(database.messageReactionDao(), 8), TransactionCallable(database.statusDao(), 10),
                )) {
                    // The second argument runs each step inside a database transaction.
                    CoroutinesRoom.execute(database, true, step)
                }
            }
            (mediaDir.delegate as File).listFiles()?.forEach { it.delete() }
            // Only the direct children of each folder are deleted, and listFiles returning null
            // for a missing folder is skipped.
            mediaStore.directory.listFiles()?.forEach { it.delete() }
        }.onFailure { e ->
            Log.w("AppContainer", "Не удалось полностью очистить локальные данные аккаунта", e)
        }
    }

    /**
     * Возвращает актуальный access-токен, обновляя его при необходимости.
     * При [force] = true всегда дёргает refresh через [sessionRepository].
     */
    suspend fun refreshTokens(forceNetwork: Boolean): String? {
        val force = forceNetwork
        val lock = authLock
        // The mutex is not reentrant, so refreshTokens must not be called again from within this
        // block.
        lock.lock(null)
        try {
            val cached = accessToken
            // A caller that waited on the lock while another refreshed sees the new token here and
            // makes no second network call.
            if (!force && cached != null && !isExpired(cached)) {
                return cached
            }
            val tokens = sessionRepository.refreshAccessToken()
            if (tokens == null) {
                Log.w(TAG, "ensureAccessTokenFresh(force=$force): refresh не удался")
                // On failure a forced call returns null; an unforced one returns the current
                // token, which may itself be expired or null.
                return if (force) null else accessToken
            }
            accessToken = tokens.accessToken
            // The refresh token is replaced together with the access token, so SessionStore never
            // pairs a new access token with an old refresh token.
            sessionStore.tokens = SessionStore.Tokens(tokens.accessToken, tokens.refreshToken)
            lastRefreshMillis = System.currentTimeMillis()
            Log.i(TAG, "ensureAccessTokenFresh(force=$force): access/refresh токены обновлены")
            return tokens.accessToken
        } finally {
            // The lock is released in finally, so an exception or cancellation during the network
            // call does not leave it held.
            lock.unlock(null)
        }
    }

    /**
     * Делает [accountId] активным аккаунтом: при смене аккаунта очищает данные
     * предыдущего, затем пересоздаёт сервисы аккаунта и запускает фоновые задачи.
     */
    suspend fun applySession(accountId: Long, token: String) {
        val previous = lastAccountId
        // The clients take the new account's token first: the key upload below is made with it.
        val stored = sessionStore.tokens
        // The new access token is set here while the stored refresh token is kept.
        sessionStore.tokens = SessionStore.Tokens(token, stored.refreshToken)
        if (previous != null && previous != accountId) {
            Log.i(TAG, "Смена аккаунта $previous → $accountId: очищаем локальные чаты/контакты и identity-ключ")
            clearLocalData()
            // The identity key is reset before the new account's public key is uploaded. A failed
            // upload is only logged and the switch goes on.
            keyStore.resetIdentity()
            accessToken = token
            myUserId = accountId
            runCatching {
                authService.uploadIdentityKey(keyStore.getIdentityKeyBase64())
            }.onFailure {
                Log.w(TAG, "Не удалось обновить identity-ключ после смены аккаунта", it)
            }
        }
        lastAccountId = null
        accessToken = token
        myUserId = accountId

        // The archive sync is built first because the group repository takes it. Group and
        // channel repositories exist before the chat repository.
        archive = SyncRepository(
            authService, archiveClient, featureFlagsLoader, archiveKeyManager, localStoreCrypto,
            database.messageDao(), database.archiveDao(), database.archiveSyncDao()
        )
        // Takes the archive sync just built. The chat repository below needs the group and channel
        // repositories, which is why they are built first.
        groupRepository = GroupRepository(
            authService, database.groupDao(), database.messageDao(), mediaDir, accountId, archive
        )
        channelRepository = ChannelRepository(
            authService, database.channelDao(), database.messageDao(), mediaDir,
            database.channelCommentDao(), database.channelReactionDao(), accountId
        )
        // Outgoing envelopes from chats go through sendEnvelope, and identity keys are created on
        // demand through the lambda.
        session = ChatRepository(
            authService, database.messageDao(), database.contactDao(), mediaDir, accountId, context,
            ::sendEnvelope, localStoreCrypto, database.messageReactionDao(), { keyStore.getOrCreateIdentityKeys() },
            archive = archive, channels = channelRepository!!, groups = groupRepository!!,
        )
        // session and chatRepository hold the same instance.
        chatRepository = session
        statusRepository = StatusRepository(
            authService, database.statusDao(), database.contactDao(), mediaDir,
            keyStore, sessionCrypto, localStoreCrypto, accountId
        )

        // The volatile field is read once, so the incoming envelopes all go to the same session.
        // The previous session's intake and resend watchdog stop before the new ones start.
        val activeSession = session
        if (activeSession != null) {
            val sessionScope = scope
            incomingJob?.cancel()
            // What the direct peer link receives (IceAgent.outbox) joins what the server relays; an
            // envelope counts only from the peer whose link it came over.
            val fromPeers = peerTransport.outbox.mapNotNull { (peerId, text) ->
                runCatching { webSocketClient.json.decodeFromString(EnvelopeSerializer.INSTANCE, text) }.getOrNull()?.takeIf { it.from == peerId.toString() }
            }
            // Envelopes from both sources are handed, one at a time, to HandleIncomingConvert with
            // the session read above.
            incomingJob = merge(webSocketClient.updates, fromPeers).onEach { HandleIncomingConvert(activeSession, it)() }.launchIn(sessionScope)
            resendJob?.cancel()
            resendJob = sessionScope.launch { ResendPendingMessages(activeSession)() }
        }

        // The old manager is shut down before its replacement is built, so two managers never
        // handle calls at once.
        callManager?.shutdown()
        callManager = CallManager(context, iceConfig, featureState, database.contactDao(), callHistory, scope)
        scope.launch { startupBootstrap(this@AppContainer) }

        // P2P-транспорт запускается один раз за время жизни процесса
        val peer = peerTransport
        // Locking on peerTransport together with the started flag starts the P2P link and its
        // tasks once per process, even across repeated or concurrent applySession calls.
        synchronized(peer) {
            if (!peer.started) {
                peer.started = true
                val link = UdpRelay(PeerEventHandler(peer, 0), PeerEventHandler(peer, 1))
                peer.transport = link
                // The running flag makes sure the receive loop starts only once for this link.
                if (!link.running) {
                    link.running = true
                    link.scope.launch { ReceiveLoop(link, null).invoke(this, null) }
                }
                // The STUN client is built on the relay just assigned, before the agent starts
                // listening for signals.
                peer.stunClient = StunClient(peer.transport)
                peer.listenForSignals()
            }
        }

        runCatching {
            // Starting a foreground service can throw, for example when the platform refuses a
            // start from the background. The failure is logged and the session stays applied.
            ContextCompat.startForegroundService(context, Intent(context, P2pForegroundService::class.java))
        }.onFailure {
            Log.w(TAG, "Не удалось запустить P2pForegroundService", it)
        }

        // Each job is cancelled before it is relaunched, so repeated account switches never leave
        // two copies running.
        // The call session belongs to the account: the previous one's gateway is dropped, and the new
        // session loads once /features has answered (startupBootstrap), so its mode is known.
        gateway?.disconnect()
        gateway = null
        callSessionJob?.cancel(null)
        callSessionJob = scope.launch {
            // Suspends until the feature mode first becomes non-null, then loads the call session
            // once. A later applySession cancels this wait.
            featureState.callMode.filterNotNull().first()
            loadCallSession()
        }
        sessionJob?.cancel(null)
        sessionJob = scope.launch { connectWs(this@AppContainer) }
    }

    /**
     * Sends an envelope of the account: a direct one over the peer link once it is up (IceAgent
     * starts it meanwhile), the rest, and anything the link can't take, over the WebSocket.
     */
    private fun sendEnvelope(envelope: Envelope): Boolean {
        // A non-numeric or absent recipient yields null, so the envelope goes over the WebSocket.
        val peerId = envelope.to?.toLongOrNull()
        if (peerId != null && envelope.groupId == null && envelope.channelId == null && peerTransport.started) {
            // Encoded with the same JSON instance that decodes peer traffic in applySession, so
            // the receiving side can read it.
            val data = webSocketClient.json.encodeToString(EnvelopeSerializer.INSTANCE, envelope).toByteArray()
            // When the link refuses the data, the envelope falls through to the WebSocket.
            // Example: to = "15" with no group or channel tries the peer link first.
            if (peerTransport.send(peerId, data)) return true
        }
        // The result is whatever the WebSocket client reports for the send.
        return webSocketClient.send2(envelope)
    }

    /** Вход после регистрации/логина: то же, что [applySession]. */
    suspend fun syncAccount(accountId: Long, token: String) = applySession(accountId, token)

    /** Перед регистрацией: identity-ключ должен существовать, его публичная часть уходит на сервер. */
    suspend fun initialize() {
        // Runs on the IO dispatcher because creating the key reads and writes encrypted
        // preferences.
        withContext(Dispatchers.IO) { keyStore.getOrCreateIdentityKeys() }
    }

    /** Новый identity-ключ: PUT /profile/identity-key, затем переподключение транспорта. */
    suspend fun rotateKeys() {
        // A failed upload throws out of this method, so the reconnect below does not run.
        keyStore.resetIdentity()
        authService.uploadIdentityKey(keyStore.getIdentityKeyBase64())
        // Reconnecting makes the transport start again after the key change.
        webSocketClient.close()
        webSocketClient.launchConnect()
    }

    /**
     * Завершает активную сессию и перезапускает подключение транспорта.
     */
    suspend fun logout2() {
        // Throws IllegalStateException when no session is active. The profile photo is deleted before
        // the transport disconnects and restarts its connect loop.
        session ?: throw IllegalStateException("Нет активной сессии")
        // A failure here propagates, and the transport is not restarted.
        sessionRepository.deleteProfileAvatar()
        webSocketClient.close()
        webSocketClient.launchConnect()
    }

    /**
     * Only local data and the identity key are wiped; session, token and repositories stay set.
     * lastAccountId is null afterwards, so the next applySession does no second wipe.
     */
    suspend fun logout() {
        clearLocalData()
        keyStore.resetIdentity()
        lastAccountId = null
    }

    /** Проверка при возврате в приложение: токены обновляются не чаще раза в минуту. */
    suspend fun runActivityCheckLoop() = coroutineScope { refreshTokensOnForeground(this@AppContainer) }

    /**
     * Принудительно обновляет токен и переподключает транспорт.
     * Возвращает false, если токен получить не удалось.
     */
    suspend fun refreshTokens(): Boolean {
        // A forced refresh, so the cached token is ignored. A failed refresh returns false and the
        // connection is left alone.
        val token = refreshTokens(true) ?: return false
        // The WebSocket is reconnected so the new token is used for the connection.
        webSocketClient.close()
        webSocketClient.launchConnect()
        // A refresh that returned an empty or blank token counts as failure.
        return token.isNotBlank()
    }

    fun sendStatus(status: ConnectionStatus) {
        // OFFLINE is never sent. Every other status goes out as a set_status envelope.
        if (status == ConnectionStatus.OFFLINE) {
            return
        }
        // Each status message gets a fresh random request id.
        val requestId = UUID.randomUUID().toString()
        val payload = mapOf("status" to status.wire)
        val message = Envelope(
            "set_status", requestId, null, null, null, null, null, null,
            System.currentTimeMillis(), payload, null, null, null, null, null, null
        )
        // Always sent over the WebSocket, never over the peer link.
        webSocketClient.send2(message)
    }
}
