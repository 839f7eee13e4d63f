/*
 * Reacts to ChatViewModel2 flows according to its selector. Selector 0 rebuilds the voice player's
 * queue from a message list, and 1 and 2 mark the chat read and ignore the value. Any other
 * selector tracks call state.
 */
package app.chat

import app.call2.CallState
import app.model.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TimelineUpdater(
    private val owner: ChatViewModel2,
    private val selector: Int
) : FlowCollector<Any?> {
    // The scope is accepted but not used.
    constructor(scope: CoroutineScope, owner: ChatViewModel2, selector: Int) : this(owner, selector)

    override suspend fun emit(value: Any?) {
        when (this.selector) {
            0 -> {
                val list = value as List<ChatMessage>
                // When voicePlayer is null, the whole assignment is skipped and toVoiceTracks is
                // not called.
                owner.voicePlayer?.queue = owner.toVoiceTracks(list)
                return
            }
            1 -> {
                this.fetchTimelineOnce()
                return
            }
            2 -> {
                this.fetchTimeline()
                return
            }
            else -> {
                val callState = value as CallState
                // Any state other than Idle or Ended counts as an active call: isCallIdle becomes
                // false and voice playback stops.
                val isDone = callState == CallState.Idle || callState == CallState.Ended
                owner.isCallIdle = isDone
                if (!isDone) {
                    owner.voicePlayer?.stop()
                    return
                }
                return
            }
        }
    }

    /**
     * Errors from markChatRead are swallowed, so a failed read mark does not end the collecting
     * flow.
     */
    public suspend fun fetchTimeline() {
        try {
            owner.markChatRead()
        } catch (e: Throwable) {
            return
        }
    }

    public suspend fun fetchTimelineOnce() {
        try {
            owner.markChatRead()
        } catch (e: Throwable) {
            return
        }
    }
}
