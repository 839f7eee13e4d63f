/*
 * Dispatches a view-model action by its integer id. invoke casts the captured receiver to the view
 * model that the id belongs to, then calls one of its methods or sets its state directly. Ids 4
 * and 5 go to AccountSettingsViewModel, 6 to 20 to SettingsViewModel and 22 to SelectionViewModel.
 * Any id without a branch, such as 15, does nothing. The two sound previews read ringtone URIs
 * from the app component's preferences and pass playback to MessageSoundPlayer or
 * CallRingtonePlayer.
 */
package app.compose

import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import app.chat.AccountSettingsViewModel
import app.chat.SelectionViewModel
import app.chat.SettingsViewModel
import app.model.RecoveryCodes
import app.notification.ActionRunnable
import app.notification.CallRingtonePlayer
import app.notification.MessageSoundPlayer
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The app part of ActionLambda.java (left out of the build: R8 merged Compose focus and
 * content-capture internals into it): a view-model method reference, [id] naming the method.
 */
class ActionLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            4 -> (receiver as AccountSettingsViewModel).refreshRemoteProfile()
            5 -> (receiver as AccountSettingsViewModel).requestHistoryRestore()
            // dismissMessage, dismissUpdate, acknowledgeRecoveryCodes (the setup dialog's checkbox)
            6 -> (receiver as SettingsViewModel).messageText.value = null
            7 -> (receiver as SettingsViewModel).isLoading.value = false
            // Only a RecoveryCodes state is replaced, by a copy with the same codes and true as
            // its second argument; any other state is left untouched.
            8 -> (receiver as SettingsViewModel).twoFactorState.let { state ->
                (state.value as? RecoveryCodes)?.let { state.value = RecoveryCodes(it.codes, true) }
            }
            // Ids 9 and 10 trigger the same request.
            9, 10 -> (receiver as SettingsViewModel).requestTelegramLinkCode()
            11 -> {
                // previewMessageSound: Uri.EMPTY means no sound at all; a null URI plays the fallback tone.
                val container = (receiver as SettingsViewModel).appComponent
                val uri = container.preferences.quaternary.value
                // Uri.EMPTY plays nothing, null plays the fallback tone, and any other URI plays
                // as a ringtone through the application context.
                if (uri != Uri.EMPTY) {
                    if (uri == null) {
                        MessageSoundPlayer.INSTANCE.playFallbackTone()
                    } else {
                        MessageSoundPlayer.INSTANCE.playRingtone(container.appContext.applicationContext, uri)
                    }
                }
            }
            12 -> (receiver as SettingsViewModel).resetMessageRingtone()
            13 -> {
                // previewCallSound: no sound configured means silence; no URI falls back to the default ringtone.
                val container = (receiver as SettingsViewModel).appComponent
                val uri = container.preferences.senary.value
                // Uri.EMPTY yields a null target, so nothing plays; a null URI becomes
                // RingtoneManager.getDefaultUri(1); any set URI is used as it is.
                val target = if (uri == Uri.EMPTY) null else uri ?: RingtoneManager.getDefaultUri(1)
                if (target != null) {
                    // Any exception thrown in this block is logged with Log.w by onFailure rather
                    // than rethrown.
                    runCatching {
                        CallRingtonePlayer.stopRingtone()
                        val ringtone = RingtoneManager.getRingtone(container.appContext.applicationContext, target)
                        // getRingtone may return null, in which case nothing plays and no stop is
                        // scheduled.
                        if (ringtone != null) {
                            ringtone.setAudioAttributes(AudioAttributes.Builder().setUsage(6).setContentType(4).build())
                            CallRingtonePlayer.ringtone = ringtone
                            ringtone.play()
                            // Stop the preview after a few seconds.
                            CallRingtonePlayer.handler.postDelayed(ActionRunnable(0), 3500L)
                        }
                    }.onFailure { Log.w("CallRingtonePlayer", "Не удалось воспроизвести превью звонка", it) }
                }
            }
            14 -> {
                // resetCallRingtone
                val preferences = (receiver as SettingsViewModel).appComponent.preferences
                // Clears the stored call ringtone preference first, then sets the quinary state to
                // null.
                preferences.setRingtonePref(null, "call_ringtone_uri")
                preferences.quinary.value = null
            }
            16 -> (receiver as SettingsViewModel).resyncEncryptionKeys()
            17 -> (receiver as SettingsViewModel).refreshTokens()
            20 -> (receiver as SettingsViewModel).cancelAccountDeletion()
            22 -> (receiver as SelectionViewModel).clearPendingImage()
        }
        // Every id, matched or not, ends here and returns Unit.
        return Unit
    }
}
