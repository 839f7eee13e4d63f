@file:JvmName("ProfileSections")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A contact's profile (ChannelScreenContent mode 3): the invite code the server gave for [name],
 * the last fetch's [error], and [onRefresh] to fetch the contact again.
 */
@Composable
fun remoteProfileSection(name: String, inviteCode: String?, error: String?, onRefresh: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        if (inviteCode != null) Text("Код приглашения $name: $inviteCode", style = MaterialTheme.typography.bodyMedium)
        if (error != null) Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        TextButton(onClick = onRefresh) { Text("Обновить") }
    }
}
