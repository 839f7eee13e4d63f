@file:JvmName("GroupContent")
@file:JvmMultifileClass

package group

/**
 * The text a channel's share button sends: the channel [name], its [inviteCode] when the caller
 * passes one (null for a channel that is not shared by code), then the install steps with
 * [downloadLink] and how to subscribe.
 */
fun buildShareText(name: String, inviteCode: String?, downloadLink: String?): String {
    val sb = StringBuilder()
    sb.append("Подписывайся на канал «").append(name).append("».")
    // The code as the server gave it: the join request must send it unchanged.
    if (inviteCode != null) sb.append("\n\nКод канала: ").append(inviteCode)
    sb.append("\n\n")
    appendInstallSteps(sb, downloadLink)
    if (inviteCode != null) sb.append("4) Подпишись на канал по коду выше.")
    else sb.append("4) Найди канал «").append(name).append("» в поиске каналов.")
    sb.append('\n')
    return sb.toString().trimEnd()
}
