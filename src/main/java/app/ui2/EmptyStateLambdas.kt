package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** Icons shown above the empty states of app.ui2 (ChatSlotRenderer). */
object EmptyStateLambdas {
    /** The comments of a post: none yet. */
    @JvmField
    val thirdLambda: @Composable () -> Unit = {
        Icon(Icons.Filled.Edit, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
