/*
 * Returns the local group row, fetching and storing it from the server when it is missing; a
 * failed fetch is logged and yields null.
 */
package app.archive2

import android.util.Log
import app.archive.GroupEntity

suspend fun GroupRepository.ensureGroupKnown(groupId: Long): GroupEntity? {
    // Если группы нет в локальной базе, пробуем подтянуть её у сервера точечно.
    groupDao.getGroup(groupId)?.let { return it }
    val remoteGroup = runCatching { apiClient.getGroup(groupId) }
        .onFailure { error ->
            Log.w("GroupRepository", "Не удалось подтянуть неизвестную группу $groupId с сервера", error)
        }
        .getOrNull() ?: return null
    insertGroupWithMembers(remoteGroup)
    // A failing full group sync after the insert is only logged.
    runCatching { syncGroups() }
        .onFailure { error ->
            Log.w("GroupRepository", "ensureGroupKnown: фоновый refresh после новой группы не удался", error)
        }
    // Re-reads the DAO so the caller gets the row as it was stored.
    return groupDao.getGroup(groupId)
}
