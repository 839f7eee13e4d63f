/*
 * Calls o.i.a with p as the second argument when n is false, otherwise first.
 */
package U0

import kotlinx.coroutines.CoroutineScope

class e_2(
    val n: Boolean,
    val o: i_2,
    val p: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!n) {
            o.i.a(0L, p)
        } else {
            o.i.a(p, 0L)
        }
    }
}
