/*
 * Each instance stands in for one of many flow steps, chosen by the integer caseId fixed at
 * construction: some cases drop values that fail a test, others turn entity lists into model lists
 * or lookup maps, and one builds a SignalPayload from an Envelope. Every emit casts the incoming
 * value to the type its case expects and forwards at most one value, so a mismatched upstream type
 * throws ClassCastException.
 */
package app.call

import app.archive.ChannelCommentCount
import app.archive.ChannelCommentEntity
import app.archive.ChannelMemberEntity
import app.archive.ChannelReactionCount
import app.archive.GroupMemberEntity
import app.archive.MessageReactionCount
import app.archive2.Session
import app.call2.CallController
import app.ice.SignalPayload
import app.ice.SignalSender
import app.model.ChannelComment
import app.model.ChannelMember
import app.model.ChannelSummary
import app.model.Envelope
import app.model.GroupMember
import kotlinx.coroutines.flow.FlowCollector

// Filters or maps each value depending on caseId before passing it on to next.
class SwitchContinuation(val next: FlowCollector<Any?>, val caseId: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any caseId outside 0 through 17 takes the else branch, which reads a nullable Session
        // and emits its nickname, then its username, then a fixed default name when the session is
        // null.
        when (caseId) {
            0 -> { val r = value as Envelope
                if (r.type in CallController.signalTypes || r.type == "error") next.emit(value) }
            1 -> { if (value as Boolean) next.emit(value) }
            2 -> { val r = value as Envelope
                // Plain messages and the listed message, receipt, channel and history types pass;
                // any other type returns without emitting.
                if (r.type != "message" && r.type !in listOf("image","voice","file","msg_edit","msg_delete",
                        "msg_reaction","ack","server_ack","receipt",
                        "channel_comment","channel_reaction",
                        "hist_request","hist_chunk","hist_done","hist_deny")) return
                next.emit(value) }
            3 -> { val r = value as Envelope
                if (r.type in SignalSender.SIGNAL_TYPES) next.emit(value) }
            // Case 5 puts -1 here when the sender id is missing or not numeric, so this case drops
            // such payloads.
            4 -> { if ((value as SignalPayload).fromUserId != -1L) next.emit(value) }
            5 -> { val r = value as Envelope
                // A missing payload or candidates key gives an empty list; "a,b" gives ["a","b"],
                // but an empty string gives [""].
                val cands = r.payload?.get("candidates")?.split(",") ?: emptyList()
                next.emit(SignalPayload(r.from?.toLongOrNull() ?: -1L, r.type, cands)) }
            6 -> { val ents = value as List<ChannelCommentEntity>
                next.emit(ents.map { ChannelComment(it.id,it.postId,it.authorUserId,it.authorName,it.text,it.createdAt,it.isMine) }) }
            7 -> { val ents = value as List<ChannelMemberEntity>
                next.emit(ents.map { ChannelMember(it.userId,it.username,it.nickname,it.identityKeyPublicBase64,it.role) }) }
            8 -> { if (value as Boolean) next.emit(value) }
            // Emits Unit for every Boolean, true or false.
            9 -> { value as Boolean; next.emit(Unit) }
            10 -> { val ents = value as List<GroupMemberEntity>
                next.emit(ents.map { GroupMember(it.userId,it.username,it.nickname,it.identityKeyPublicBase64,it.role) }) }
            11 -> { if ((value as Envelope).type == "presence") next.emit(value) }
            12 -> { val role = (value as ChannelSummary?)?.myRole
                // A null summary or any other role gives false.
                next.emit(role == "OWNER" || role == "ADMIN") }
            13 -> { val counts = value as List<ChannelCommentCount>
                next.emit(counts.associate { it.postId to it.count }) }
            14 -> { val members = value as List<ChannelMember>
                // For a repeated userId, associate keeps the last entry.
                next.emit(members.associate { it.userId to (it.nickname ?: it.username) }) }
            15 -> { val rows = value as List<ChannelReactionCount>
                // Rows for post 1 with emojis x:2 and y:3 become {1: {x:2, y:3}}.
                next.emit(rows.groupBy { it.postId }.mapValues { (_, es) -> es.associate { it.emoji to it.count } }) }
            16 -> { val members = value as List<GroupMember>
                next.emit(members.associate { it.userId to (it.nickname ?: it.username) }) }
            17 -> { val rows = value as List<MessageReactionCount>
                next.emit(rows.groupBy { it.messageId }.mapValues { (_, rs) -> rs.associate { it.emoji to it.count } }) }
            else -> { val s = value as Session?
                next.emit(s?.let { it.nickname ?: it.username } ?: "Kasper") }
        }
    }
}
