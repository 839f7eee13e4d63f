package app.archive2

import app.archive.StatusEntity

// ------------------------------------------------------------
// Фильтр/маппинг StatusFlow.
// ------------------------------------------------------------

internal class StatusFlowFilter(
    private val kind: Int,
    private val next: kotlinx.coroutines.flow.FlowCollector<Any>,
    private val repository: StatusRepository,
) : kotlinx.coroutines.flow.FlowCollector<List<StatusEntity>> {
    override suspend fun emit(value: List<StatusEntity>) {
        // kind 0 emits others' statuses as a map keyed by author; any other value emits only own
        // statuses as a flat list.
        when (kind) {
            // Чужие статусы, сгруппированные по автору
            0 -> {
                val mapped = value
                    .filterNot { it.isMine }
                    .map { repository.run { it.toDomain() } }
                next.emit(mapped.groupBy { it.authorUserId })
            }
            else -> {
                val mapped = value
                    .filter { it.isMine }
                    .map { repository.run { it.toDomain() } }
                next.emit(mapped)
            }
        }
    }
}
