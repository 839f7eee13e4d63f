/*
 * Collects what V returns for fetchResult and writes each emitted value, cast unchecked to T, into
 * target.
 */
package l

import L.V
import L.b0_2
import L.n0_2
import m.t0

@Suppress("UNCHECKED_CAST")
suspend fun <T> collectStates(
    source: n0_2<T?>,
    fetchResult: t0,
    target: b0_2<T?>,
) {
    V { fetchResult }
        .collect { android_state ->
            target.value = android_state as T
        }
}
