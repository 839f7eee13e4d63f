/*
 * Hands the stored Long o to n.i.b when invoked.
 */
package U0

import kotlinx.coroutines.CoroutineScope

class f_2(
    val n: i_2,
    val o: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        n.i.b(o)
    }
}
