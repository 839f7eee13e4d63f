/*
 * Feeds each call-state emission to a TimelineUpdater; typed Nothing, it ends only by cancellation
 * or an exception.
 */
package app.chat

import app.call.CallManager

class SendEventCoroutine(
    private val repository: CallManager,
    private val target: ChatViewModel2
) {
    suspend operator fun invoke(): Nothing {
        val flow = repository.callController.callState
        val collector = TimelineUpdater(target, 3)
        flow.collect(collector)
    }
}
