/*
 * Adds a new b_2 listener to o.a's listener set under its lock, hands it the current state, then
 * suspends until the producer closes and runs m_2.
 */
package U2

import A.m_2
import A2.D_2
import O2.p_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class c_2(
    val o: d_2
) {
    // Registers a listener with the tracker, then suspends until the producer is closed.
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val activityManager = b_2(o, scope)
        val stateMachine: D_2 = o.a
        synchronized(stateMachine.c) {
            if (stateMachine.d.add(activityManager)) {
                // Only the first listener makes c() compute the initial state and e() run; later
                // listeners reuse the stored e.
                if (stateMachine.d.size == 1) {
                    stateMachine.e = stateMachine.c()
                    p_2.d().a(V2.e_2.a, "${stateMachine.javaClass.simpleName}: initial state = ${stateMachine.e}")
                    stateMachine.e()
                }
                // Runs only when add returned true, so a listener already in the set gets no
                // state.
                activityManager.a(stateMachine.e)
            }
        }
        awaitClose(m_2(7, o, activityManager))
    }
}
