/*
 * Two-argument callbacks picked by kind. Kind 0 handles an incoming datagram for an IceAgent: it
 * answers punch packets and binds the sender to a pending session, and for data packets it routes
 * the data to a session and marks it connected. Kind 1 passes data to the first session whose
 * peerAddress equals the sender. Any other kind opens the legal_document route on a
 * NavHostController, with title and url as encoded query parameters.
 */
package app.ice;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.net.Uri;

import androidx.navigation.NavHostController;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class PeerEventHandler implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Holds an IceAgent for kinds 0 and 1 and a NavHostController for any other kind. The cast in
     * invoke throws ClassCastException if this does not match kind.
     */
    public final Object target;

    public PeerEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0 : {
                IceAgent agent = (IceAgent) this.target;
                InetSocketAddress from = (InetSocketAddress) obj;
                byte[] payload = (byte[]) obj2;
                Intrinsics.checkNotNullParameter(from, "from");
                Intrinsics.checkNotNullParameter(payload, "data");
                // Compares the bytes by content, so only a payload exactly equal to PUNCH_PAYLOAD
                // counts as a punch.
                boolean isPunch = Arrays.equals(payload, IceAgent.PUNCH_PAYLOAD);
                // Find a session that is not connected yet and lists the sender among its candidates
                Iterator iterator = agent.sessions.entrySet().iterator();
                Object element;
                outer:
                while (true) {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                    PeerEntry peer = (PeerEntry) ((Map.Entry) element).getValue();
                    // Sessions that are already connected are skipped, so the candidate match only
                    // selects sessions that are still waiting.
                    if (peer.connected.isCompleted()) {
                        continue;
                    }
                    Object candidates = peer.candidates;
                    if (((Collection) candidates).isEmpty()) {
                        continue;
                    }
                    Iterator candidateIterator = ((Iterable) candidates).iterator();
                    InetSocketAddress candidate;
                    do {
                        if (!candidateIterator.hasNext()) {
                            continue outer;
                        }
                        candidate = (InetSocketAddress) candidateIterator.next();
                    } while (!Intrinsics.areEqual(candidate.getAddress(), from.getAddress())
                            || candidate.getPort() != from.getPort());
                    // Reached only on a match, leaving element as that session's entry. The first
                    // matching session in the map's iteration order wins.
                    break;
                }
                Map.Entry found = (Map.Entry) element;
                // The punch is echoed to the sender even when no session matched.
                if (isPunch) {
                    UdpRelay transport = agent.transport;
                    if (transport == null) {
                        // transport is a late-initialised property. If it is unset, this throws
                        // before any reply is sent or any state changes.
                        Intrinsics.throwUninitializedPropertyAccessException("transport");
                        throw null;
                    }
                    transport.sendTo(from, IceAgent.PUNCH_PAYLOAD);
                    if (found != null) {
                        PeerEntry peer = (PeerEntry) found.getValue();
                        // Records the address the punch actually came from. Completing connected
                        // wakes anything waiting on that deferred.
                        peer.mappedAddress = from;
                        peer.lastSeen = System.currentTimeMillis();
                        peer.connected.complete(Boolean.TRUE);
                    }
                } else {
                    // A data packet from an address no pending session lists falls back to a
                    // session that is already mapped to the sender or that lists it as a
                    // candidate.
                    if (found == null) {
                        // Fall back to a session already mapped to the sender's address (or listing it)
                        Iterator mappedIterator = agent.sessions.entrySet().iterator();
                        Object mappedElement;
                        InetSocketAddress mapped;
                        do {
                            if (!mappedIterator.hasNext()) {
                                mappedElement = null;
                                break;
                            }
                            mappedElement = mappedIterator.next();
                            mapped = ((PeerEntry) ((Map.Entry) mappedElement).getValue()).mappedAddress;
                            // A peer reachable at several of its candidates (a host and a mapped
                            // address) may send from another of them than the one it punched from.
                        } while ((mapped == null || !Intrinsics.areEqual(mapped.getAddress(), from.getAddress())
                                || mapped.getPort() != from.getPort())
                                && !((PeerEntry) ((Map.Entry) mappedElement).getValue()).candidates.contains(from));
                        found = (Map.Entry) mappedElement;
                        if (found == null) {
                            // A data packet from an address no session knows is dropped.
                            return Unit.INSTANCE;
                        }
                    }
                    Long sessionId = (Long) found.getKey();
                    PeerEntry peer = (PeerEntry) found.getValue();
                    // Overwritten on every data packet, so mappedAddress holds the last address
                    // the peer sent from.
                    peer.mappedAddress = from;
                    // lastSeen is set only when this packet completes the connection, not on later
                    // packets.
                    if (!peer.connected.isCompleted()) {
                        peer.lastSeen = System.currentTimeMillis();
                        peer.connected.complete(Boolean.TRUE);
                    }
                    // The payload is handed on keyed by session id. The key is the session id, not
                    // the sender's address.
                    agent.sendMessage(sessionId, payload);
                }
                return Unit.INSTANCE;
            }
            case 1 : {
                IceAgent agent = (IceAgent) this.target;
                InetSocketAddress peerAddr = (InetSocketAddress) obj;
                byte[] data = (byte[]) obj2;
                Intrinsics.checkNotNullParameter(peerAddr, "peerAddr");
                Intrinsics.checkNotNullParameter(data, "data");
                // Finds the first session whose peerAddress equals peerAddr, using equals with a
                // null-tolerant comparison. If none matches, the data is dropped.
                Iterator iterator = agent.sessions.entrySet().iterator();
                Object element;
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                } while (!Intrinsics.areEqual(((PeerEntry) ((Map.Entry) element).getValue()).peerAddress, peerAddr));
                Map.Entry entry = (Map.Entry) element;
                if (entry != null) {
                    agent.entryMessage(entry, data);
                }
                return Unit.INSTANCE;
            }
            default : {
                String title = (String) obj;
                String url = (String) obj2;
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(url, "url");
                // A null allow set leaves only unreserved characters unescaped. Characters such as
                // & or = in the title or url therefore cannot split the query string.
                String encodedTitle = Uri.encode(title, null);
                if (encodedTitle == null) {
                    encodedTitle = title;
                }
                String encodedUrl = Uri.encode(url, null);
                if (encodedUrl == null) {
                    encodedUrl = url;
                }
                ((NavHostController) this.target).navigate(new StringBuilder().append("legal_document").append("?title=").append(encodedTitle).append("&url=").append(encodedUrl).toString(), null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
