/*
 * Builds a q_2 from the stored context, view factory and fields, then returns its layoutNode.
 */
package U0

import U.j_2
import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

class n_2(
    val j: Context,
    val k: (Context) -> View,
    val l: L.n_2,
    val m: j_2,
    val n: Int,
    val o: View
) {
    operator fun invoke(): LayoutNode {
        // o must implement Owner, or this cast throws ClassCastException.
        val navArgumentsHelper = q_2(j, k, l, m, n, o as Owner)
        return navArgumentsHelper.layoutNode
    }
}
