package app.container

import android.content.Context
import android.content.Intent
import android.security.keystore.KeyGenParameterSpec
import android.util.Log
import api.ApiClient
import api.ConnectLoop
import api.FeatureRepository
import api.WsTransport
import auth.TokenValidator
import app.call.CallManager
import calls.GatewaySignaling
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.peltatix.app.KasperApplication
import com.peltatix.app.data.local.AppDatabase
import com.peltatix.app.data.local.AppDatabase_Impl
import com.peltatix.app.p2p.P2pForegroundService
import ice.IceServer
import keys.IdentityKeyStore
import p2p.PeerCallback
import p2p.PeerLink
import p2p.PeerLinkTask
import p2p.PeerListener
import p2p.PeerMessageFlow
import p2p.PeerSignaling
import p2p.PeerStateFlow
import p2p.PeerTransport
import p2p.PeerTransportTask
import paging.DaoPager
import protocol.PresenceStatus
import protocol.WsMessage
import remote.RemoteClient
import remote.RemoteContext
import remote.RemoteSession
import repository.AccountRepository
import repository.CallRepository
import app.archive2.ChatRepository
import repository.ContactsRepository
import repository.EventSource
import repository.FileEventHandler
import app.archive2.Session
import repository.SessionEventHandler
import repository.SessionStartTask
import repository.TokenRefresher
import state.FeaturesRepository
import app.secure.FileRepository
import app.secure.MediaCache
import state.ValueHolder
import store.AuthRepository
import store.ChatDeleteStatement
import store.ChatGraph
import store.DeleteAllStatement
import store.IceConfig
import store.MediaFiles
import app.archive.MessageDao
import app.backup.MessageRepository
import store.Migrations
import store.PresenceSource
import store.RequestDeleteStatement
import app.archive2.SyncRepository
import store.UserRepository
import store.VoiceSettings
import sync.ContactSync
import voice.VoiceTimbre
import java.io.File
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import java.util.UUID
import javax.crypto.KeyGenerator
import v6.A_2
import v6.D_2

/**
 * Контейнер зависимостей приложения: общие сервисы создаются при старте,
 * сервисы конкретного аккаунта — в [switchAccount].
 */
class AppContainer(application: KasperApplication) {

    companion object {
        private const val TAG = "AppContainer"
        private const val DEFAULT_ICE_URL = "stun:stun.l.google.com:19302"
    }

    var callSessionJob: D_2? = null
    var sessionJob: D_2? = null
    var callManager: CallManager? = null
    var tokenTimestamp: Long = 0L
    var callJob: D_2? = null
    var registerJob: D_2? = null

    /**
     * These fields are written in switchAccount and read from coroutines that may run on other
     * threads.
     */
    @Volatile
    var session: Session? = null

    @Volatile
    var chatRepository: ChatRepository? = null

    @Volatile
    var contactsRepository: ContactsRepository? = null

    @Volatile
    var accountRepository: AccountRepository? = null

    @Volatile
    var currentAccountId: Long? = null

    @Volatile
    var lastAccountId: Long? = null

    @Volatile
    var accessToken: String? = null

    @Volatile
    var callRepository: CallRepository? = null

    var gateway: GatewaySignaling? = null

    // ── App-scoped ──────────────────────────────────────────────────────────
    val context: Context
    val scope: A6.e_2
    val database: AppDatabase
    val keyStore: IdentityKeyStore
    val messageDao: MessageDao
    val mediaCache: MediaCache
    val userRepository: UserRepository
    val messageRepository: MessageRepository
    val authRepository: AuthRepository
    val voiceSettings: VoiceSettings
    val fileStore: ValueHolder
    val rateLimiter: TokenValidator
    val syncRepository: SyncRepository
    val authService: ApiClient
    val featureRepository: FeatureRepository
    val mutex: IdentityKeyStore
    val authLock: D6.d_2
    val transportFactory: WsTransport
    val iceConfig: IceConfig
    val peerTransport: PeerTransport
    val chatGraph: ChatGraph
    val mediaDir: ValueHolder
    val mediaStore: MediaFiles
    val fileRepository: FileRepository
    val eventSource: EventSource
    val tokenRefresher: TokenRefresher
    val contactSync: ContactSync
    val presenceSource: PresenceSource
    val featureState: FeaturesRepository
    val pagingSource: DaoPager

    init {
        context = application.applicationContext
        scope = A_2.c(m6.a_2.w0(A_2.e(), v6.H_2.a))

        // The instance is read again inside the lock, so concurrent constructions build the
        // database only once and share it.
        database = AppDatabase.instance ?: synchronized(AppDatabase.lock) {
            AppDatabase.instance ?: run {
                val builder = o0.c_2.z(application, AppDatabase::class.java, "kasper.db")
                builder.a(
                    Migrations.MIGRATION_1, Migrations.MIGRATION_2, Migrations.MIGRATION_3,
                    Migrations.MIGRATION_4, Migrations.MIGRATION_5, Migrations.MIGRATION_6,
                    Migrations.MIGRATION_7, Migrations.MIGRATION_8, Migrations.MIGRATION_9,
                    Migrations.MIGRATION_10, Migrations.MIGRATION_11, Migrations.MIGRATION_12,
                    Migrations.MIGRATION_13, Migrations.MIGRATION_14, Migrations.MIGRATION_15,
                    Migrations.MIGRATION_16
                )
                val versions = intArrayOf(1, 2, 3, 4)
                for (version in versions) {
                    builder.p.add(version)
                }
                val built = builder.b() as AppDatabase
                AppDatabase.instance = built
                built
            }
        }

        // Мастер-ключ в AndroidKeyStore и зашифрованное хранилище identity-ключей
        val identityKeyStore = IdentityKeyStore()
        application.applicationContext
        // Purposes 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT, as the check below spells out. The spec
        // must be AES-256, GCM, NoPadding. Each check throws IllegalArgumentException on any other
        // value.
        val masterKeySpec = KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
            .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build()
            ?: throw NullPointerException("KeyGenParameterSpec was null after build() check")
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
        // If user authentication is required, the validity duration must be at least 1 second;
        // per-operation authentication is rejected.
        if (masterKeySpec.isUserAuthenticationRequired &&
            masterKeySpec.userAuthenticationValidityDurationSeconds < 1
        ) {
            throw IllegalArgumentException(
                "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
            )
        }
        // The alias check and key generation run under one lock so two callers cannot both see the
        // alias missing and both generate. Generating again under an existing alias would replace
        // the master key and leave both keysets below unreadable.
        synchronized(H2.c_2.a) {
            val alias = masterKeySpec.keystoreAlias
            val androidKeyStore = KeyStore.getInstance("AndroidKeyStore")
            androidKeyStore.load(null)
            if (!androidKeyStore.containsAlias(alias)) {
                try {
                    val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    keyGenerator.init(masterKeySpec)
                    keyGenerator.generateKey()
                } catch (e: ProviderException) {
                    // ProviderException is unchecked. It is rethrown as GeneralSecurityException
                    // so key-creation failures surface as a checked crypto error.
                    throw GeneralSecurityException(e.message, e)
                }
            }
        }
        val masterKeyAlias = masterKeySpec.keystoreAlias
        // Both Tink configs must be registered before any getPrimitive call for these types, or
        // those calls fail.
        DeterministicAeadConfig.register()
        AeadConfig.register()
        val appContext = application.applicationContext
        // Key names are encrypted with deterministic AES-SIV, so the same name always yields the
        // same ciphertext and lookups still work. Values use randomized AES-GCM. Both keysets live
        // in the same "kasper_identity_keys" file they protect, wrapped by the master key.
        // Renaming the file, either pref name or the alias makes stored identity keys unreachable.
        val keyKeysetHandle = AndroidKeysetManager.Builder()
            .withKeyTemplate(KeyTemplates.get("AES256_SIV"))
            .withSharedPref(
                appContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__",
                "kasper_identity_keys"
            ).withMasterKeyUri("android-keystore://$masterKeyAlias").build()
            .keysetHandle
        val valueKeysetHandle = AndroidKeysetManager.Builder()
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withSharedPref(
                appContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__",
                "kasper_identity_keys"
            ).withMasterKeyUri("android-keystore://$masterKeyAlias").build()
            .keysetHandle
        val keyAead = keyKeysetHandle.getPrimitive(DeterministicAead::class.java)
        val valueAead = valueKeysetHandle.getPrimitive(Aead::class.java)
        // Mode 0 is MODE_PRIVATE. This is the same file the keysets above were written to.
        val identityPrefs = appContext.getSharedPreferences("kasper_identity_keys", 0)
        identityKeyStore.preferences = H2.b_2(identityPrefs, valueAead, keyAead)
        keyStore = identityKeyStore

        messageDao = MessageDao(application)
        mediaCache = MediaCache(application)
        userRepository = UserRepository(application)
        messageRepository = MessageRepository(application)

        val authRepo = AuthRepository(application)
        RemoteContext.context = application.applicationContext
        RemoteContext.authRepository = authRepo
        RemoteSession.context = application.applicationContext
        RemoteSession.authRepository = authRepo
        // The server URI is read once here, so later changes to serverUri are not seen by this
        // call.
        RemoteClient.configure(application, authRepo.serverUri.value)
        authRepository = authRepo

        val settings = VoiceSettings()
        val settingsPrefs = application.applicationContext.getSharedPreferences("kasper_settings", 0)
        settings.store = settingsPrefs
        // A missing or unknown stored key falls back to NORMAL.
        val storedTimbre = settingsPrefs.getString("voice_timbre", VoiceTimbre.NORMAL.key)
        val timbre = VoiceTimbre.entries.firstOrNull { it.key == storedTimbre }
        settings._timbre = y6.O_2.b(timbre ?: VoiceTimbre.NORMAL)
        settings.timbre = settings._timbre
        voiceSettings = settings

        fileStore = ValueHolder(20)
        rateLimiter = TokenValidator()
        syncRepository = SyncRepository(database.messageRepository(), keyStore, rateLimiter, fileStore)
        authService = ApiClient(ContainerCallback(this, 0))
        featureRepository = FeatureRepository()
        mutex = IdentityKeyStore(28)
        authLock = D6.e_2.a()
        transportFactory = WsTransport(ContainerCallback(this, 1), TransportEventHandler(this, null))
        iceConfig = IceConfig(transportFactory, scope)

        // Хост и порт STUN-сервера по умолчанию
        val peerSignaling = PeerSignaling(transportFactory)
        // Example: "stun:stun.l.google.com:19302" gives host "stun.l.google.com" and port 19302. A
        // port that does not parse falls back to 19302.
        val stunHost = DEFAULT_ICE_URL.removePrefix("stun:").substringBeforeLast(":")
        val stunPort = DEFAULT_ICE_URL.substringAfterLast(":").toIntOrNull() ?: 19302
        peerTransport = PeerTransport(peerSignaling, stunHost, stunPort)

        val graph = ChatGraph(0)
        graph.backend = transportFactory
        graph.peerTransport = peerTransport
        graph.handler = w1.g_2.h(PeerCallback(0))
        graph.connectionState = transportFactory.connectionState
        val transportEvents = transportFactory.events
        val incomingFlows = arrayOf<y6.g_2>(
            PeerStateFlow(transportEvents, 0),
            PeerMessageFlow(peerTransport.events, graph, 0)
        )
        // объединённый поток входящих событий WS- и P2P-транспорта
        graph.incoming = z6.p_2(G6.j_2(incomingFlows, 1), a6.j_2.i, -2, 1)
        chatGraph = graph

        val mediaHolder = ValueHolder()
        val mediaFolder = File(context.filesDir, "media")
        mediaFolder.mkdirs()
        mediaHolder.value = mediaFolder
        mediaDir = mediaHolder

        mediaStore = MediaFiles(context)

        // подписка FileRepository на события транспорта
        val files = FileRepository(transportFactory)
        val fileEventsScope = scope
        val fileEvents = T2.g_2(transportFactory.events, 4)
        A_2.w(fileEventsScope, null, 0, y6.k_2(y6.q_2(fileEvents, FileEventHandler(files, null)), null), 3)
        fileRepository = files

        eventSource = EventSource(authService, mediaStore)
        tokenRefresher = TokenRefresher(authService, keyStore, database.presenceSource(), mediaStore)
        contactSync = ContactSync(database.contactDao(), database.iceConfig(), fileStore, mediaDir)
        presenceSource = PresenceSource(authService)
        featureState = FeaturesRepository(authService)

        val pager = DaoPager()
        pager.dao = database.syncRepository()
        pagingSource = pager

        // Launched last in init, so the task sees every field already assigned.
        A_2.w(scope, null, 0, StartupTask(this, null), 3)
    }

    /**
     * Запрашивает настройки звонков (/api/calls/session) и переключает
     * сигнализацию между шлюзом и прямым режимом.
     */
    suspend fun loadCallSession() {
        // This does nothing until both a token and a CallManager exist; switchAccount creates the
        // CallManager.
        if (accessToken == null || callManager == null) {
            return
        }
        // This decision uses the cached feature state without any request. When calls are off or
        // the mode is not GATEWAY, signaling falls back to iceConfig and any gateway is stopped.
        val gatewayMode = featureState.callMode.value.equals("GATEWAY", ignoreCase = true)
        if (!featureState.callsEnabled.value || !gatewayMode) {
            callManager?.setSignaling(iceConfig)
            gateway?.stop()
            gateway = null
            return
        }
        // On failure the method returns and leaves the current signaling and feature state
        // unchanged.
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
        var iceServers: List<IceServer> = callSession.iceServers.map {
            IceServer(it.username, it.credential, it.urls)
        }
        // An empty server list becomes the default STUN entry when calls are enabled, and stays
        // empty otherwise.
        if (iceServers.isEmpty()) {
            iceServers = if (enabled) {
                listOf(IceServer(null, null, listOf(DEFAULT_ICE_URL)))
            } else {
                emptyList()
            }
        }
        features._iceServers.value = iceServers
        Log.i(
            "FeaturesRepository",
            "call session: enabled=$enabled, mode=$mode, ice=${features._iceServers.value.size}"
        )
        // One GatewaySignaling is reused across calls. Only its callSession is replaced, and the
        // started flag ensures start() runs once.
        if (callSession.enabled && callSession.mode.equals("GATEWAY", ignoreCase = true)) {
            var signaling = gateway
            if (signaling == null) {
                signaling = GatewaySignaling(callSession, GatewayEventHandler(this, null, 0))
                gateway = signaling
            }
            signaling.callSession = callSession
            callManager?.setSignaling(signaling)
            if (!signaling.started) {
                signaling.started = true
                signaling.start()
            }
        } else {
            callManager?.setSignaling(iceConfig)
            gateway?.stop()
            gateway = null
        }
    }

    /**
     * Полностью удаляет локальные данные текущего аккаунта (таблицы базы
     * и медиафайлы).
     */
    suspend fun clearLocalData() {
        // One runCatching covers every step, so the first failing delete skips all later tables
        // and both media folders. The error is only logged and callers get no signal.
        runCatching {
            database.chatDao().let { dao -> a.a_2.P(dao.database as AppDatabase_Impl, ChatDeleteStatement(dao, 1)) }
            database.chatDao().let { dao -> a.a_2.P(dao.database as AppDatabase_Impl, ChatDeleteStatement(dao, 0)) }
            database.requestDao().let { dao -> a.a_2.P(dao.database as AppDatabase_Impl, RequestDeleteStatement(dao, 1)) }
            database.requestDao().let { dao -> a.a_2.P(dao.database as AppDatabase_Impl, RequestDeleteStatement(dao, 0)) }
            database.groupDao().let { dao -> a.a_2.P(dao.database as AppDatabase_Impl, DeleteAllStatement(dao, 4)) }
            database.messageDao().let { dao -> a.a_2.P(dao.database as AppDatabase_Impl, DeleteAllStatement(dao, 5)) }
            database.chatGraph().let { dao -> a.a_2.P(dao.backend as AppDatabase_Impl, DeleteAllStatement(dao, 8)) }
            database.messageRepository().let { dao -> a.a_2.P(dao.database as AppDatabase_Impl, DeleteAllStatement(dao, 0)) }
            database.userRepository().let { dao -> a.a_2.P(dao.database as AppDatabase_Impl, DeleteAllStatement(dao, 2)) }
            database.voiceSettings().let { dao -> a.a_2.P(dao.store as AppDatabase_Impl, DeleteAllStatement(dao, 1)) }
            database.contactDao().let { dao -> a.a_2.P(dao.database, DeleteAllStatement(dao, 7)) }
            database.iceConfig().let { dao -> a.a_2.P(dao.database as AppDatabase_Impl, DeleteAllStatement(dao, 6)) }
            database.authRepository().let { dao -> a.a_2.P(dao.database as AppDatabase_Impl, DeleteAllStatement(dao, 10)) }
            database.syncRepository().let { dao -> a.a_2.P(dao.database as AppDatabase_Impl, DeleteAllStatement(dao, 3)) }
            (mediaDir.value as File).listFiles()?.forEach { it.delete() }
            mediaStore.directory.listFiles()?.forEach { it.delete() }
        }.onFailure { e ->
            Log.w("AppContainer", "Не удалось полностью очистить локальные данные аккаунта", e)
        }
    }

    /**
     * Возвращает актуальный access-токен, обновляя его при необходимости.
     * При [force] = true всегда дёргает refresh через [tokenRefresher].
     */
    suspend fun ensureAccessTokenFresh(force: Boolean): String? {
        // Everything up to finally runs between these two calls on authLock, so concurrent callers
        // refresh one at a time and a later caller finds the token the earlier one stored. finally
        // runs the second call even when refresh throws.
        val lock = authLock
        lock.c(null)
        try {
            val cached = accessToken
            if (!force && cached != null && !TokenValidator.isExpired(cached)) {
                return cached
            }
            val tokens = tokenRefresher.refresh()
            if (tokens == null) {
                Log.w(TAG, "ensureAccessTokenFresh(force=$force): refresh не удался")
                // With force a failed refresh returns null. Without force it returns the previous
                // token, which may be null or expired.
                return if (force) null else accessToken
            }
            accessToken = tokens.accessToken
            tokenTimestamp = System.currentTimeMillis()
            Log.i(TAG, "ensureAccessTokenFresh(force=$force): access/refresh токены обновлены")
            return tokens.accessToken
        } finally {
            lock.e(null)
        }
    }

    /**
     * Делает [accountId] активным аккаунтом: при смене аккаунта очищает данные
     * предыдущего, затем пересоздаёт сервисы аккаунта и запускает фоновые задачи.
     */
    suspend fun switchAccount(accountId: Long, token: String) {
        // Local data and the identity key are wiped only when lastAccountId holds a different id.
        // It is set to null right after, so a later call wipes nothing unless lastAccountId is set
        // again.
        val previous = lastAccountId
        if (previous != null && previous != accountId) {
            Log.i(TAG, "Смена аккаунта $previous → $accountId: очищаем локальные чаты/контакты и identity-ключ")
            // Order matters: local data is cleared and the identity key reset before the new
            // public key is uploaded. A failed upload is only logged; the switch continues.
            clearLocalData()
            keyStore.reset()
            accessToken = token
            currentAccountId = accountId
            runCatching {
                authService.uploadIdentityKey(keyStore.publicKey())
            }.onFailure {
                Log.w(TAG, "Не удалось обновить identity-ключ после смены аккаунта", it)
            }
        }
        lastAccountId = null
        accessToken = token
        currentAccountId = accountId

        // callRepository is built first because ChatRepository and Session take it. Chat and
        // contacts repositories must exist before Session, which reads them with !!.
        callRepository = CallRepository(
            authService, mutex, featureState, syncRepository, fileStore,
            database.contactDao(), database.voiceSettings(), database.userRepository()
        )
        chatRepository = ChatRepository(
            authService, database.chatDao(), database.contactDao(), mediaDir, accountId, callRepository
        )
        contactsRepository = ContactsRepository(
            authService, database.requestDao(), database.contactDao(), mediaDir,
            database.groupDao(), database.messageDao(), accountId
        )
        session = Session(
            context, authService, featureRepository, chatGraph, keyStore, rateLimiter, fileStore,
            database.contactDao(), database.iceConfig(), database.chatGraph(), mediaDir,
            chatRepository!!, contactsRepository!!, accountId, callRepository
        )
        accountRepository = AccountRepository(
            authService, database.authRepository(), database.iceConfig(), mediaDir,
            keyStore, rateLimiter, fileStore, accountId
        )

        // The volatile field is read once, so both tasks launched below get the same session.
        val activeSession = session
        if (activeSession != null) {
            val sessionScope = scope
            val incoming = activeSession.chatGraph.incoming as z6.p_2
            A_2.w(sessionScope, null, 0, y6.k_2(y6.q_2(incoming, SessionEventHandler(activeSession, null)), null), 3)
            A_2.w(sessionScope, null, 0, SessionStartTask(activeSession, null), 3)
        }

        // The previous CallManager is released before a new one replaces it.
        callManager?.release()
        callManager = CallManager(context, iceConfig, featureState, database.iceConfig(), pagingSource, scope)
        A_2.w(scope, null, 0, AccountStartupTask(this, null), 3)

        // P2P-транспорт запускается один раз за время жизни процесса
        val peer = peerTransport
        // Locking on peerTransport together with the started flag starts the P2P link and its
        // tasks once per process, even across repeated or concurrent switchAccount calls.
        synchronized(peer) {
            if (!peer.started) {
                peer.started = true
                val link = PeerLink(PeerListener(peer, 0), PeerListener(peer, 1))
                peer.transport = link
                if (!link.running) {
                    link.running = true
                    A_2.w(link.scope, null, 0, PeerLinkTask(link, null), 3)
                }
                val sender = ValueHolder()
                sender.value = peer.transport
                peer.sender = sender
                A_2.w(peer.scope, null, 0, PeerTransportTask(peer, null), 3)
            }
        }

        // Failure to start the foreground service is only logged; the account switch still
        // completes.
        runCatching {
            Z0.d_2.b(context, Intent(context, P2pForegroundService::class.java))
        }.onFailure {
            Log.w(TAG, "Не удалось запустить P2pForegroundService", it)
        }

        // Each job is cancelled before it is relaunched, so repeated account switches never leave
        // two copies running.
        callSessionJob?.d(null)
        callSessionJob = A_2.w(scope, null, 0, CallSessionTask(this, null), 3)
        sessionJob?.d(null)
        sessionJob = A_2.w(scope, null, 0, SessionTask(this, null), 3)
        registerJob?.d(null)
        registerJob = A_2.w(scope, null, 0, RegisterTask(this, null), 3)
    }

    /**
     * Завершает активную сессию и перезапускает подключение транспорта.
     */
    suspend fun logout2() {
        // Throws IllegalStateException when no session is active. The session logs out before the
        // transport disconnects and restarts its connect loop.
        val activeSession = session ?: throw IllegalStateException("Нет активной сессии")
        activeSession.logout()
        transportFactory.disconnect()
        val transport = transportFactory
        transport.shouldReconnect = true
        // Any running connect loop is cancelled first, so only one loop runs after this.
        transport.connectJob?.d(null)
        transport.connectJob = A_2.w(transport.scope, null, 0, ConnectLoop(transport, null), 3)
    }

    /**
     * Only local data and the identity key are wiped; session, token and repositories stay set.
     * lastAccountId is null afterwards, so the next switchAccount does no second wipe.
     */
    suspend fun logout() {
        clearLocalData()
        keyStore.reset()
        lastAccountId = null
    }

    /**
     * Принудительно обновляет токен и переподключает транспорт.
     * Возвращает false, если токен получить не удалось.
     */
    suspend fun reconnect(): Boolean {
        // A failed forced refresh returns false without touching the transport. A blank token
        // still triggers the reconnect but returns false.
        val token = ensureAccessTokenFresh(true) ?: return false
        transportFactory.disconnect()
        val transport = transportFactory
        transport.shouldReconnect = true
        transport.connectJob?.d(null)
        transport.connectJob = A_2.w(transport.scope, null, 0, ConnectLoop(transport, null), 3)
        return token.isNotBlank()
    }

    fun sendStatus(status: PresenceStatus) {
        // OFFLINE is never sent. Every other status gets a fresh random request id.
        if (status == PresenceStatus.OFFLINE) {
            return
        }
        val requestId = UUID.randomUUID().toString()
        val payload = mapOf("status" to status.value)
        val message = WsMessage("set_status", requestId, data = payload)
        transportFactory.send(message)
    }
}
