/*
 * Collects the session's status stream from the current time through a StatusFlowFilter. The
 * current account uses first argument 1 with a selector-0 TimelineLoader; other accounts use 0
 * with selector 1.
 */
package app.chat

import app.archive2.StatusFlowFilter

public class StatusCleanup(
    @JvmField public val receiver: AccountViewModel
) {
    public suspend operator fun invoke() {
        if (receiver.isCurrentAccount) {
            val repository = receiver.requireSession()
            repository.observeStatuses(System.currentTimeMillis()).collect(StatusFlowFilter(1, TimelineLoader(receiver, 0), repository))
        } else {
            val repository = receiver.requireSession()
            repository.observeStatuses(System.currentTimeMillis()).collect(StatusFlowFilter(0, TimelineLoader(receiver, 1), repository))
        }
    }
}
