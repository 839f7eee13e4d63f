package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A user's presence. label is the text shown in the UI; wire is the value sent and received in
 * the "status" payload of presence envelopes.
 */
public enum ConnectionStatus {
    ONLINE("в сети", "online"),
    OFFLINE("не в сети", "offline"),
    BUSY("занят", "busy");

    public static final EnumEntries<ConnectionStatus> entries = EnumEntriesKt.enumEntries(values());
    public final String label;
    public final String wire;

    ConnectionStatus(String label, String wire) {
        this.label = label;
        this.wire = wire;
    }
}
