@file:JvmName("GroupContent")
@file:JvmMultifileClass

package group

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the group screen's "add participant" button. */
fun addParticipantIcon(): ImageVector = Icons.Filled.Add

/** The icon of the group screen's "remove from group" button. */
fun removeIcon(): ImageVector = Icons.Filled.Delete
