/*
 * Mutable state for one session. Every field is volatile, so a write on one thread is seen by
 * reads on other threads. candidates starts as an empty list and connected starts as an incomplete
 * deferred.
 */
package app.ice;

import java.net.InetSocketAddress;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Per-session peer state tracked by [IceAgent]. */
public final class PeerEntry {
    public volatile InetSocketAddress mappedAddress;
    public volatile InetSocketAddress peerAddress;
    public volatile long              lastSeen;
    public volatile List<InetSocketAddress> candidates = CollectionsKt.emptyList();
    /**
     * PeerEventHandler completes this with TRUE the first time a matching punch or data packet
     * arrives.
     */
    public volatile CompletableDeferred<Boolean> connected = CompletableDeferredKt.CompletableDeferred(null);

}
