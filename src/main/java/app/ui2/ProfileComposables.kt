/*
 * Fixed Compose content lambdas that each draw one Russian text. The RowScope ones fill button
 * bodies, and the plain ones fill a field's label and supporting-text slots.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button labels and field texts of the profile settings screen (ProfileSettingsContent). */
object ProfileComposables {
    @JvmField val changeAvatarContent: @Composable RowScope.() -> Unit = { Text("Сменить фото") }
    @JvmField val deleteAvatarContent: @Composable RowScope.() -> Unit = { Text("Удалить фото") }
    @JvmField val nicknameLabel: @Composable () -> Unit = { Text("Ник") }
    /**
     * Shows the expected nickname form: a leading # followed by the name.
     */
    @JvmField val nicknameSupportingText: @Composable () -> Unit = { Text("Начинается с #, например #anna") }
    @JvmField val saveNicknameContent: @Composable RowScope.() -> Unit = { Text("Сохранить ник") }
    @JvmField val confirmButtonContent: @Composable RowScope.() -> Unit = { Text("Выйти из аккаунта") }
}
