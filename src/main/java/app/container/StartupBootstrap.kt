/*
 * Runs the startup sequence that precedes the WebSocket connection: a forced token refresh, then
 * syncs of chats, groups, channels, the status feed and server feature flags, in that order. Each
 * step is wrapped in runCatching, so a failure is only logged and the next step still runs. After
 * all of them, the session is prepared and the connection is launched.
 */
package app.container

import android.util.Log
import app.archive2.SyncStatuses
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.startupBootstrap(container: AppContainer) {
    // A null token and a thrown error both leave the stored accessToken in use, and neither stops
    // startup.
    runCatching { container.refreshTokens(forceNetwork = true) }.fold(
        onSuccess = { token ->
            if (token != null) {
                Log.i("AppContainer", "Токены доступа автоматически обновлены при запуске/входе")
            } else {
                Log.w("AppContainer", "Обновление токенов при запуске вернуло null — используем сохранённый accessToken")
            }
        },
        onFailure = { e ->
            Log.w("AppContainer", "Не удалось автоматически обновить токены при запуске — используем сохранённый accessToken", e)
        }
    )

    // Обновляем ключи контактов до подключения WS.
    runCatching { container.chatRepository?.syncChats() }.onFailure { e ->
        Log.w("AppContainer", "Не удалось обновить ключи контактов перед подключением WS — подключаемся всё равно", e)
    }

    // Подгружаем список групп перед подключением WS.
    runCatching { container.groupRepository?.syncGroups() }.onFailure { e ->
        Log.w("AppContainer", "Не удалось обновить список групп перед подключением WS", e)
    }

    // Обновляем список каналов перед подключением WS.
    runCatching { container.channelRepository?.refreshChannels() }.onFailure { t ->
        Log.w("AppContainer", "Не удалось обновить список каналов перед подключением WS", t)
    }

    // Синхронизируем ленту статусов (если репозиторий доступен).
    runCatching {
        // With no status repository this yields null and nothing runs; the sync itself is moved to
        // the IO dispatcher.
        container.statusRepository?.let { repo ->
            withContext(Dispatchers.IO) { SyncStatuses(repo).invoke() }
        }
    }.onFailure { t ->
        Log.w("AppContainer", "Не удалось обновить ленту статусов при запуске", t)
    }

    // Загружаем флаги возможностей сервера (GET /api/features) до подключения WS.
    runCatching { container.featureFlagsLoader.load() }.onFailure { t ->
        Log.w("AppContainer", "Не удалось получить /api/features при запуске", t)
    }

    // Session preparation comes after every sync and before the connection is started.
    AppContainer.prepareSession(container)
    container.webSocketClient.launchConnect()
}
