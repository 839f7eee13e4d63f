package app.chat

import kotlinx.coroutines.CoroutineScope

// Never returns: the state flow is collected for as long as the coroutine lives.
suspend fun subscriptionCollector(session: AccountViewModel, scope: CoroutineScope) {
    // A single collector, bound to this scope, handles every emitted accounts value.
    session.accountsState.collect(TimelineLoader(session, scope))
}
