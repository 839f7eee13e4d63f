/*
 * Writes upstream values into an AccountViewModel's flows, and the selector decides how each value
 * is read. Selector 0 sorts a status list, 1 takes this account's list from a map, and 2 sets a
 * display name from contacts. Any other selector marks one status seen.
 */
package app.chat

import app.archive2.SortComparator
import app.archive2.markStatusViewed
import app.model.Contact
import app.model.StatusFeedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

public class TimelineLoader(
    @JvmField internal val receiver: AccountViewModel,
    public val selector: Int
) : FlowCollector<Any?> {
    // The scope is accepted but not used.
    public constructor(receiver: AccountViewModel, scope: CoroutineScope) : this(receiver, 3)

    override suspend fun emit(value: Any?) {
        val size: Int
        val iCoerceAtMost: Int
        when (this.selector) {
            0 -> {
                val list = value as List<StatusFeedItem>
                val timeline = list.sortedWith(SortComparator(3))
                receiver.itemsFlow.value = timeline
                // Keeps indexFlow in range after the list shrinks. For example, index 5 with 3
                // items becomes 2, and an empty list gives -1, which is raised to 0.
                if (receiver.indexFlow.value.toInt() >= list.size) {
                    iCoerceAtMost = list.size - 1
                    receiver.indexFlow.value = (iCoerceAtMost.coerceAtLeast(0))
                }
                // loadingFlow is set to true after every list, even an empty one.
                receiver.loadingFlow.value = (true)
                return
            }
            1 -> {
                // If the account is absent from the map, or is mapped to null, the timeline is
                // empty.
                val size2 = (value as Map<Long, List<StatusFeedItem>?>)[receiver.accountId] ?: emptyList()
                val timeline = size2.sortedWith(SortComparator(4))
                receiver.itemsFlow.value = timeline
                if (receiver.indexFlow.value.toInt() >= timeline.size) {
                    size = timeline.size - 1
                    iCoerceAtMost = size.coerceAtLeast(0)
                    receiver.indexFlow.value = (iCoerceAtMost.coerceAtLeast(0))
                }
                receiver.loadingFlow.value = (true)
                return
            }
            2 -> {
                val contacts = value as List<Contact>
                // Only other accounts get a display name. For the current account, or when no
                // contact matches, statusFlow keeps its old value.
                if (!receiver.isCurrentAccount) {
                    val contact = contacts.firstOrNull { it.userId == receiver.accountId }
                    if (contact != null) {
                        val displayName = contact.displayName()
                        receiver.statusFlow.value = displayName
                    }
                    return
                }
                return
            }
            else -> {
                this.syncStatus(value as StatusFeedItem?)
                return
            }
        }
    }

    public suspend fun syncStatus(status: StatusFeedItem?) {
        if (status == null) return
        // Another account's unseen status is marked seen on the server (and locally); the current
        // account's own statuses are marked seen locally only.
        if (!receiver.isCurrentAccount && status.seenAt == null) {
            // A failed mark is ignored.
            try {
                receiver.requireSession().markStatusViewed(status.id)
            } catch (e: Throwable) {
            }
        }
        // For another account, an already-seen status needs no local update. Every other case
        // reaches markStatusSeen, even after a failed server mark.
        if (!receiver.isCurrentAccount && status.seenAt != null) return
        receiver.markStatusSeen(status.id)
    }
}
