@file:JvmName("GroupContent")
@file:JvmMultifileClass

package group

/**
 * Steps 1) to 3) of the invitation text the profile and contact cards share (the caller appends
 * step 4): where to get the app, [downloadLink] when there is one, then sign-up and adding a contact.
 */
fun appendInstallSteps(sb: StringBuilder, downloadLink: String?) {
    if (downloadLink.isNullOrBlank()) sb.append("1) Установи приложение.\n")
    else sb.append("1) Скачай и установи приложение: ").append(downloadLink).append('\n')
    sb.append("2) Зарегистрируйся.\n")
    sb.append("3) Открой «Добавить контакт».\n")
}
