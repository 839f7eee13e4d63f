package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.chat.AccountViewModel
import kotlinx.coroutines.launch

/**
 * The own status's top-bar action: loads who viewed the status on screen into the view model's
 * selectedState (loadGroupItems) and opens the "Кто посмотрел" sheet through [onOpen].
 */
class StatusViewersAction(private val viewModel: AccountViewModel, private val onOpen: () -> Unit) : () -> Unit {
    override fun invoke() {
        val item = viewModel.accountsState.value
        if (item != null) viewModel.viewModelScope.launch { viewModel.loadGroupItems(item.id) }
        onOpen()
    }
}

/** Slot contents of the status viewer's top bar. */
object StatusViewerSlots {
    /** Icon of the viewers action. */
    @JvmField
    val viewersIcon: @Composable () -> Unit = { Icon(Icons.Filled.Person, "Кто посмотрел") }
}
