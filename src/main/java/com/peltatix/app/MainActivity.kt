package com.peltatix.app

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.coroutineScope
import app.container.AppContainer
import kotlinx.coroutines.launch
import app.ui.ActivityCheckLoop
import app.ui.ChannelTarget
import app.ui.ChatTarget
import app.ui.DirectTarget
import app.ui.GroupTarget
import app.ui.MainScreenComposable
import util.ColumnIndexUtil

class MainActivity : ComponentActivity() {
    
    lateinit var container: AppContainer
    
    // MutableState fields: the Java main screen (MainScreenComposable and its effects) reads and
    // writes them directly.
    @JvmField
    val answerCallRequested = mutableStateOf(false)
    @JvmField
    val fullScreenIntentRequired = mutableStateOf(false)

    /**
     * Registered as a field initialiser so it exists before the activity is started, as
     * registerForActivityResult requires. The permission result is ignored.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /** Запрос исключения из оптимизации батареи. */
    private val batteryOptimizationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    @JvmField
    val selectedChat = mutableStateOf<ChatTarget?>(null)
    /** Payloads shared into the app; "share_target" reads them. */
    @JvmField
    val chatMembers = mutableStateOf<List<*>?>(null)

    /** Text shared into the app for the AI chat. */
    @JvmField
    val pendingChat = mutableStateOf<String?>(null)

    fun setChatMembers(value: List<*>?) {
        chatMembers.value = value
    }

    fun setFullScreenIntentRequired(value: Boolean) {
        fullScreenIntentRequired.value = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appContainer = (application as KasperApplication).appContainer
        
        // Сохраняем container в поле для доступа из onResume
        container = appContainer
        
        // Android 13+: запрос разрешения на уведомления.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Runs on every onCreate, including recreation. The system shows nothing once the user
            // has already granted or permanently denied it.
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Просим исключить приложение из оптимизации батареи.
        val powerManager = getSystemService(PowerManager::class.java)
        // A null PowerManager skips the request. runCatching keeps onCreate going if launching the
        // settings request throws, for example when no activity handles the action.
        if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(packageName)) {
            runCatching {
                batteryOptimizationLauncher.launch(
                    Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                        // The action takes the app as a "package:" URI naming this package.
                        data = Uri.parse("package:$packageName")
                    }
                )
            }
        }
        // Android 14+: проверяем, разрешён ли показ полноэкранных уведомлений.
        if (Build.VERSION.SDK_INT >= 34) {
            val notificationManager = getSystemService(NotificationManager::class.java)
            fullScreenIntentRequired.value = notificationManager?.canUseFullScreenIntent() == false
        }
        // onCreate always overwrites these from the launch intent, so missing extras leave them
        // null. The answer flag is only ever set to true here; the UI clears it through
        // onAnswerCallRequestedChange.
        selectedChat.value = chatFromIntent(intent)
        val payload = ColumnIndexUtil.readPayload(intent)
        chatMembers.value = if (payload != null) ColumnIndexUtil.toMemberList(payload) else null
        if (intent.getBooleanExtra(EXTRA_ANSWER_CALL, false)) answerCallRequested.value = true
        // Kind 1 applies the saved theme (KasperTheme) around the main screen.
        setContent {
            MainScreenComposable(appContainer, this, 1).invoke(currentComposer, 0)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls return this newer intent.
        setIntent(intent)
        val fromIntent = chatFromIntent(intent)
        // Unlike onCreate, an intent without chat or member extras keeps the current values.
        if (fromIntent != null) {
            selectedChat.value = fromIntent
        }
        val payload = ColumnIndexUtil.readPayload(intent)
        if (payload != null) {
            chatMembers.value = ColumnIndexUtil.toMemberList(payload)
        }
        if (intent.getBooleanExtra(EXTRA_ANSWER_CALL, false)) answerCallRequested.value = true
    }

    override fun onResume() {
        super.onResume()
        val appContainer = container
        // Nothing runs without a session or an access token. A session alone still skips the loop
        // below.
        if (appContainer.session == null && appContainer.accessToken == null) return
        // Запускаем фоновую проверку активности, если она ещё не выполняется.
        if (appContainer.accessToken != null || appContainer.pendingAccessToken != null) {
            val activityCheckJob = appContainer.activityCheckJob
            // Only one loop at a time. The job is kept on the container and launched in its scope,
            // and it is cancelled when this activity is destroyed.
            if (activityCheckJob == null || !activityCheckJob.isActive) {
                appContainer.activityCheckJob = appContainer.scope.launch { ActivityCheckLoop(this@MainActivity)(this) }
            }
        }
        // Rechecked on every resume, so a change made in system settings while paused is picked
        // up.
        lifecycle.coroutineScope.launch {
            if (Build.VERSION.SDK_INT >= 34) {
                val notificationManager = getSystemService(NotificationManager::class.java)
                fullScreenIntentRequired.value = notificationManager?.canUseFullScreenIntent() == false
            }
        }
    }

    override fun onDestroy() {
        // The loop holds this activity; a recreated activity starts its own on resume.
        container.activityCheckJob?.cancel()
        super.onDestroy()
    }

    companion object {
        /** Read by the Java screens before touching the activity (R8's class-initialisation read). */
        const val DEFAULT_INDEX = 0
        const val EXTRA_CHAT_GROUP_ID = "com.peltatix.app.EXTRA_CHAT_GROUP_ID"
        const val EXTRA_CHAT_GROUP_NAME = "com.peltatix.app.EXTRA_CHAT_GROUP_NAME"
        const val EXTRA_CHAT_CHANNEL_ID = "com.peltatix.app.EXTRA_CHAT_CHANNEL_ID"
        const val EXTRA_CHAT_CHANNEL_NAME = "com.peltatix.app.EXTRA_CHAT_CHANNEL_NAME"
        const val EXTRA_CHAT_USER_ID = "com.peltatix.app.EXTRA_CHAT_USER_ID"
        const val EXTRA_CHAT_USERNAME = "com.peltatix.app.EXTRA_CHAT_USERNAME"
        const val EXTRA_ANSWER_CALL = "com.peltatix.app.EXTRA_ANSWER_CALL"

        /** Чат из extras: сначала группа, затем канал, затем личный чат. */
        fun chatFromIntent(intent: Intent?): ChatTarget? {
            // Ids of zero or less count as absent, and -1 is the default. Group wins over channel,
            // and channel over direct: group 0 with channel 5 gives ChannelTarget(5, ...). A
            // missing name becomes "".
            val groupId = intent?.getLongExtra(EXTRA_CHAT_GROUP_ID, -1L) ?: -1L
            if (groupId > 0L) {
                return GroupTarget(groupId, intent?.getStringExtra(EXTRA_CHAT_GROUP_NAME) ?: "")
            }
            val channelId = intent?.getLongExtra(EXTRA_CHAT_CHANNEL_ID, -1L) ?: -1L
            if (channelId > 0L) {
                return ChannelTarget(channelId, intent?.getStringExtra(EXTRA_CHAT_CHANNEL_NAME) ?: "")
            }
            val userId = intent?.getLongExtra(EXTRA_CHAT_USER_ID, -1L) ?: -1L
            if (userId <= 0L) {
                return null
            }
            return DirectTarget(userId, intent?.getStringExtra(EXTRA_CHAT_USERNAME) ?: "")
        }
    }

}
