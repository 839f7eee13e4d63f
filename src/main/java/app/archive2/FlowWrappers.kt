@file:JvmName("FlowWrappers")

package app.archive2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

// Flow.catch for the Java files of this package (catch is a Java keyword).
fun <T> catching(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)
