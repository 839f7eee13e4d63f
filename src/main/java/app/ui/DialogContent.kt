/*
 * Composes the dialog text or tab row selected by the dialog number, casting settingsItem to the
 * type that case expects. Cases 0, 4, 5 and 7 build a Russian sentence from the item's names, 1
 * shows an update version, 2 draws three picker tabs bound to an int state, and 3, 6 and the
 * default show titles. The caller must pair each dialog value with a matching settingsItem type.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui2.AuthMode
import app.data.history.CallHistoryRequest
import app.model.CallHistoryEntry
import app.model.ChannelMember
import app.model.ConnectionStatus
import app.model.GroupMember
import app.model.RecoveryCodes
import app.archive2.AppUpdateInfo
import app.ui.settings.IndexedCallback
import app.ui.settings.PickerTabs
import androidx.compose.runtime.currentComposer
import java.util.Locale

class DialogContent(
    val settingsItem: Any,
    val dialog: Int
) {
    @Composable
    operator fun invoke() {
        when (dialog) {
            0 -> {
                val historyRequest = settingsItem as CallHistoryRequest
                // The message says the named channel wants a copy of your chat with it, sent
                // encrypted to their phone and unreadable by the server.
                val string = historyRequest.channelName + " просит копию вашей переписки с ним." +
                        " Сообщения уйдут зашифрованно на его телефон; сервер их не читает."
                Text(string)
            }

            1 -> {
                val appUpdateInfo = settingsItem as AppUpdateInfo
                Text("Доступно обновление " + appUpdateInfo.versionName)
            }

            2 -> {
                // The tab whose index equals intValue is selected; each click passes its own index, 0
                // to 2.
                Tab(selected = ((settingsItem as MutableIntState).intValue == 0), onClick = remember { IndexedCallback(settingsItem, 0) }, text = { PickerTabs.emojiTabLambda(currentComposer, 0) })
                // remember has no keys, so each callback keeps the settingsItem and index captured
                // on first composition.
                Tab(selected = ((settingsItem).intValue == 1), onClick = remember { IndexedCallback(settingsItem, 1) }, text = { PickerTabs.stickersTabLambda(currentComposer, 0) })
                Tab(selected = ((settingsItem).intValue == 2), onClick = remember { IndexedCallback(settingsItem, 2) }, text = { PickerTabs.animatedTabLambda(currentComposer, 0) })
            }

            3 -> {
                // No cast here: RecoveryCodes shows the save-codes title, and any other item shows
                // the authenticator title.
                Text(
                    if (settingsItem is RecoveryCodes) "Сохраните резервные коды"
                    else "Google Authenticator"
                )
            }

            4 -> {
                val channelMember = settingsItem as ChannelMember
                // Falls back to username when nickname is null.
                val string =
                    (channelMember.nickname ?: channelMember.username) + " больше не увидит новые посты этого канала."
                Text(string)
            }

            5 -> {
                val callHistoryEntry = settingsItem as CallHistoryEntry
                Text("Запись о звонке с " + callHistoryEntry.peerDisplayName + " будет удалена из журнала.")
            }

            6 -> {
                val label = (settingsItem as ConnectionStatus).label
                Text(
                    if (label.isNotEmpty()) {
                        label.first().toString().uppercase(Locale.ROOT) + label.substring(1)
                    } else {
                        label
                    }
                )
            }

            7 -> {
                val groupMember = settingsItem as GroupMember
                val string =
                    (groupMember.nickname ?: groupMember.username) + " больше не увидит новые сообщения в этой группе."
                Text(string)
            }
            else -> {
                // Every dialog value outside 0 to 7 lands here, so settingsItem must then be an
                // AuthMode; the when covers each AuthMode value without an else.
                val name: String = when (settingsItem as AuthMode) {
                    AuthMode.SETUP -> "Настроить 2FA"
                    AuthMode.DISABLE -> "Отключить 2FA"
                    AuthMode.REGENERATE -> "Заменить резервные коды"
                }
                Text(name)
            }
        }
    }
}
