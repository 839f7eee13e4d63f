/*
 * Reads one group's members from the local database through a hand-built Room query, sorted by
 * username ascending, and turns each row into a GroupMember.
 */
package app.archive2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.archive.GroupMemberEntity
import app.archive.GroupQueryCallable
import app.model.GroupMember
import com.peltatix.app.data.local.AppDatabase_Impl

suspend fun GroupRepository.loadGroupMembers(groupId: Long): List<GroupMember> {
    val answer = RoomSQLiteQuery.acquire(
        "SELECT * FROM group_members WHERE groupId = ? ORDER BY username ASC",
        1,
    )
    answer.bindLong(1, groupId)
    // Runs outside a transaction with a fresh cancellation signal; the callable gets the DAO, the
    // bound query and the constant 5.
    val result: List<GroupMemberEntity> = CoroutinesRoom.execute(
        db = groupDao.database as AppDatabase_Impl,
        inTransaction = false,
        callable = GroupQueryCallable(groupDao, answer, 5) as java.util.concurrent.Callable<List<GroupMemberEntity>>,
        cancellationSignal = CancellationSignal(),
    )
    // Arguments are positional, so their order must match GroupMember's constructor.
    return result.map { it ->
        GroupMember(
            it.userId,
            it.username,
            it.nickname,
            it.identityKeyPublicBase64,
            it.role,
        )
    }
}
