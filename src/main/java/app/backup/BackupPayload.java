/*
 * Bundles a format version, an export timestamp, a contact list and a message list into one
 * serializable record, encoded and decoded by BackupPayloadSerializer. Contacts go through
 * ContactSerializer and messages through BackupMessageDtoSerializer, each wrapped in
 * ArrayListSerializer in the shared childSerializers array. formatVersion is 3 whenever the object
 * is built in code or decoded without that element; only decoded input can carry another value.
 */
package app.backup;

import app.model.ContactSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import l.ChatStrings;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class BackupPayload {
    public static final BackupPayloadCompanion Companion = new BackupPayloadCompanion();
    /**
     * Slots 0 and 1 are null because the int and long elements are handled directly; the
     * serializer reads slots 2 and 3 for the lists.
     */
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(ContactSerializer.INSTANCE), new ArrayListSerializer(BackupMessageDtoSerializer.INSTANCE)};
    public final List contacts;
    public final long exportedAtMillis;
    public final int formatVersion;
    public final List messages;

    public BackupPayload(long exportedAtMillis, List contacts, List messages) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        // Fixed at 3 for objects built in code; no argument can set it.
        this.formatVersion = 3;
        this.exportedAtMillis = exportedAtMillis;
        this.contacts = contacts;
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupPayload)) {
            return false;
        }
        BackupPayload backupPayload = (BackupPayload) obj;
        if (this.formatVersion != backupPayload.formatVersion || this.exportedAtMillis != backupPayload.exportedAtMillis || !Intrinsics.areEqual(this.contacts, backupPayload.contacts) || !Intrinsics.areEqual(this.messages, backupPayload.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds formatVersion, exportedAtMillis, contacts and messages in the same order that
        // equals compares them.
        return this.messages.hashCode() + ((this.contacts.hashCode() + ChatStrings.hashLong(this.exportedAtMillis, Integer.hashCode(this.formatVersion) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BackupPayload(formatVersion=" + this.formatVersion + ", exportedAtMillis=" + this.exportedAtMillis + ", contacts=" + this.contacts + ", messages=" + this.messages + ")";
    }

    // Used by the serializer; each bit of i marks a field that was present in the input.
    public BackupPayload(int i, int formatVersion, long exportedAtMillis, List contacts, List messages) {
        // 14 is 2 | 4 | 8: exportedAtMillis, contacts and messages are required, while bit 1
        // (formatVersion) is optional. With i = 14, formatVersion becomes 3.
        if (14 != (i & 14)) {
            PluginExceptionsKt.throwMissingFieldException(i, 14, BackupPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.formatVersion = 3;
        } else {
            this.formatVersion = formatVersion;
        }
        this.exportedAtMillis = exportedAtMillis;
        this.contacts = contacts;
        this.messages = messages;
    }
}
