package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Four contents that StyleKeys wraps with composableLambdaInstance: button labels (drawn in a
 * button's RowScope, so a three-argument function) and a close icon (a two-argument one). An
 * instance is a function of one arity only: the composable lambda casts it to the arity it calls.
 */
sealed class ToolbarStyle(private val content: @Composable () -> Unit) {

    @Suppress("UNCHECKED_CAST")
    protected fun draw(composer: Composer, changed: Int) {
        (content as Any as Function2<Composer, Int, Any?>).invoke(composer, changed)
    }

    /** Content of a button: the RowScope receiver is not used. */
    private class Label(content: @Composable () -> Unit) : ToolbarStyle(content), Function3<Any?, Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) = draw(composer, 0)
    }

    private class Plain(content: @Composable () -> Unit) : ToolbarStyle(content), Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) = draw(composer, changed)
    }

    companion object {
        /** Label of the top bar's send button for the selected items. */
        @JvmField val HEADER_STYLE: ToolbarStyle = Label { Text("Отправить") }
        @JvmField val FOOTER_STYLE: ToolbarStyle = Label { Text("Отмена") }
        /** Icon that closes the reply/edit panel. */
        @JvmField val ACCENT_STYLE: ToolbarStyle = Plain { Icon(Icons.Filled.Close, contentDescription = "Закрыть") }
        /** Label of the history dialog's button that clears the direct chat. */
        @JvmField val MUTED_STYLE: ToolbarStyle = Label { Text("Очистить историю") }
    }
}
