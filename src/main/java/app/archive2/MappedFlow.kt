/*
 * Wraps a flow of stored group member rows so that each emitted list becomes a list of model
 * members, one GroupMember per row, in the same order.
 */
package app.archive2

import app.archive.GroupMemberEntity
import app.model.GroupMember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps stored group member rows to the model members. */
internal class MappedFlow(
    private val upstream: Flow<List<GroupMemberEntity>>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<List<GroupMember>> {
    override suspend fun collect(collector: FlowCollector<List<GroupMember>>) {
        // An empty row list is emitted as an empty list.
        upstream.collect { rows ->
            collector.emit(rows.map { GroupMember(it.userId, it.username, it.nickname, it.identityKeyPublicBase64, it.role) })
        }
    }
}
