/*
 * Encodes and decodes BackupPayload with a four-element descriptor: formatVersion,
 * exportedAtMillis, contacts and messages. Decoding takes elements in whatever order the format
 * yields them and sets bit 1 << index for each one. It then hands the mask to BackupPayload's
 * checking constructor. The list elements go through the shared serializers in
 * BackupPayload.childSerializers. Encoding leaves formatVersion out when it equals 3 unless the
 * encoder asks for defaults, and always writes the other three elements.
 */
package app.backup;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class BackupPayloadSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final BackupPayloadSerializer INSTANCE = new BackupPayloadSerializer();

    public BackupPayloadSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The same array the encoder uses, so both directions handle the lists the same way.
        KSerializer[] serializers = BackupPayload.childSerializers;
        List contacts = null;
        List messages = null;
        long exportedAtMillis = 0;
        int i = 0;
        int formatVersion = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // The nested checks act as a switch: -1 ends the loop, indices 0 to 3 decode an
            // element, and any other index throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // The previous list is passed so that a format can merge a repeated
                            // element.
                            messages = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializers[3], messages);
                            i |= 8;
                        } else {
                            contacts = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, serializers[2], contacts);
                            i |= 4;
                        }
                    } else {
                        exportedAtMillis = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    formatVersion = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // If input lacks formatVersion, i is 14, and the constructor supplies 3.
        return new BackupPayload(i, formatVersion, exportedAtMillis, contacts, messages);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BackupPayload backupPayload = (BackupPayload) obj;
        Intrinsics.checkNotNullParameter(backupPayload, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        BackupPayloadCompanion backupPayloadCompanion = BackupPayload.Companion;
        // At the default version 3, with default settings, the element is left out; decoding then
        // leaves bit 1 clear, and the constructor restores 3.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || backupPayload.formatVersion != 3) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, backupPayload.formatVersion);
        }
        compositeEncoder.encodeLongElement(serialDescriptor, 1, backupPayload.exportedAtMillis);
        KSerializer[] serializers = BackupPayload.childSerializers;
        // Slots 2 and 3 hold the ArrayListSerializers for contacts and messages.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, serializers[2], backupPayload.contacts);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, serializers[3], backupPayload.messages);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Runs after INSTANCE is assigned, since static initializers run in textual order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.app.data.backup.BackupPayload", INSTANCE, 4);
        // Only formatVersion is optional, which matches the constructor's required mask of 14.
        pluginGeneratedSerialDescriptor.addElement("formatVersion", true);
        pluginGeneratedSerialDescriptor.addElement("exportedAtMillis", false);
        pluginGeneratedSerialDescriptor.addElement("contacts", false);
        pluginGeneratedSerialDescriptor.addElement("messages", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = BackupPayload.childSerializers;
        // Slots 0 and 1 of the shared array are null, so the int and long serializers are supplied
        // here instead.
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, serializers[2], serializers[3]};
    }
}
