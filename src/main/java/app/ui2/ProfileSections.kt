@file:JvmName("ProfileSections")

package app.ui2

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.components.ModernSectionCard
import app.ui.settings.ComposeCallWrapper2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A contact's card (ChannelScreenContent mode 3): PairingCodeCard with the invite code the server gave
 * for [name], its QR (OpenContactLink), copy and share ([installLink] goes into the invitation), or
 * [onRefresh] to fetch the contact again while there is no code. It recomposes through
 * ComposeCallWrapper2 variant 6.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun remoteProfileSection(name: String, inviteCode: String?, installLink: String?, onRefresh: () -> Unit) {
    val composer = currentComposer.startRestartGroup(-1189213496)
    val qr = remember { mutableStateOf<Bitmap?>(null) }
    val qrFailed = remember { mutableStateOf(false) }
    LaunchedEffect(inviteCode) {
        qr.value = null
        qrFailed.value = false
        if (inviteCode != null) {
            qr.value = withContext(Dispatchers.Default, OpenContactLink(inviteCode, null) as suspend CoroutineScope.() -> Bitmap?)
            qrFailed.value = qr.value == null
        }
    }
    ModernSectionCard(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        PairingCodeCard(name, inviteCode, onRefresh, qr, qrFailed, LocalClipboardManager.current, installLink, LocalContext.current).invoke(this, currentComposer, 0)
    }
    composer.endRestartGroup()?.updateScope(ComposeCallWrapper2(name, inviteCode, installLink, onRefresh, 0, 6) as (Composer, Int) -> Unit)
}
