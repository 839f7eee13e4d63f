package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels of the two fields of TwoLineField: the name and the description under it. */
object FieldLabels {
    @JvmField val titleLabel: @Composable () -> Unit = { Text("Название") }
    @JvmField val subtitleLabel: @Composable () -> Unit = { Text("Описание") }
}
