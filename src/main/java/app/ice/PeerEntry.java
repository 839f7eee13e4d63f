package app.ice;

import java.net.InetSocketAddress;

/** Per-session peer state tracked by [IceAgent]. */
public final class PeerEntry {
    /**
     * All fields are volatile, so a write on one thread is seen by reads on other threads.
     */
    public volatile InetSocketAddress mappedAddress;
    public volatile InetSocketAddress peerAddress;
    public volatile long              lastSeen;
    public volatile Object   candidates = X5.v_2.i;
    public volatile v6.m_2 connected = v6.A_2.b();

}
