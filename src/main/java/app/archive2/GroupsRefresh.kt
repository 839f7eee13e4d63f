package app.archive2

import android.util.Log

/**
 * Грузит полный список групп с сервера и приводит локальную таблицу `groups` к
 * этому списку как к источнику истины:
 *  - каждая группа из ответа UPSERT'ится.
 *  - локальные записи, которых нет на сервере, удаляются вместе с участниками.
 */
suspend fun GroupRepository.refreshGroupsFromServer() {
    // On any fetch error this returns before touching the table, so a failed request never deletes
    // local groups.
    val serverGroups = runCatching { apiClient.getGroups() }
        .onFailure { Log.w("GroupRepository", "Не удалось получить список групп с сервера", it) }
        .getOrNull() ?: return

    // Ids of zero or below never enter this set, so local rows with such ids are always deleted
    // below. An empty but successful response removes every local group.
    val serverIds = serverGroups.map { it.id }.filter { it > 0L }.toSet()

    // Сначала UPSERT всех групп из ответа сервера.
    serverGroups.forEach { insertGroupWithMembers(it) }

    // Дальше удаляем локальные записи, чьих id нет на сервере.
    val local = groupDao.queryAll("SELECT * FROM groups ORDER BY name ASC")
    // Runs after the upserts, so every positive id from the response is kept.
    local.filter { it.id !in serverIds }.forEach { stale ->
        Log.i("GroupRepository", "refreshGroupsFromServer: удаляем локальный призрак id=${stale.id} «${stale.name}»")
        groupDao.deleteGroup(stale.id)
        groupDao.deleteMembers(stale.id)
    }

    // Read again only for the count in the log line.
    val after = groupDao.queryAll("SELECT * FROM groups ORDER BY name ASC")
    Log.i("GroupRepository", "refreshGroupsFromServer: на сервере ${serverIds.size}, локально ${after.size}")
}
