package app.archive2

import android.os.CancellationSignal
import app.archive.GroupMemberEntity
import app.archive.GroupQueryCallable
import app.model.GroupMember
import com.peltatix.app.data.local.AppDatabase_Impl

suspend fun GroupRepository.loadGroupMembers(groupId: Long): List<GroupMember> {
    // Members come back sorted by username ascending.
    val answer = D2.y_2.d(
        1,
        "SELECT * FROM group_members WHERE groupId = ? ORDER BY username ASC",
    )
    answer.m(1, groupId)
    // Runs outside a transaction. The cast throws ClassCastException if groupDao.database is not
    // AppDatabase_Impl.
    val result: List<GroupMemberEntity> = performCancellableTransaction(
        db = groupDao.database as AppDatabase_Impl,
        inTransaction = false,
        operation = GroupQueryCallable(groupDao, answer, 5),
        signal = CancellationSignal(),
    )
    // identityKeyPublic is copied from the Base64 column without decoding.
    return result.map { it ->
        GroupMember(
            userId = it.userId,
            username = it.username,
            nickname = it.nickname,
            identityKeyPublic = it.identityKeyPublicBase64,
            role = it.role,
        )
    }
}
