/*
 * Converts Contact to and from any kotlinx.serialization format through a nine-element descriptor.
 * deserialize reads elements in whatever order the decoder yields them and records each index seen
 * as a bit. It hands that mask to Contact's first constructor, which checks the required elements
 * and fills defaults. serialize always writes the four required elements, and writes an optional
 * one only when it differs from its default or the format asks for defaults. The descriptor is
 * built once, in the static initializer.
 */
package app.model;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ContactSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * Must stay above the static block, because static initializers run in textual order and the
     * block passes INSTANCE to the descriptor, which would otherwise receive null.
     */
    public static final ContactSerializer INSTANCE = new ContactSerializer();

    static {
        // Element indices 0 to 8 follow Contact's field order, and 9 is the element count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.model.Contact", INSTANCE, 9);
        // The false flag marks each of the first four elements as required, matching the mask 15
        // Contact demands; the last five are optional and marked true.
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        pluginGeneratedSerialDescriptor.addElement("identityKeyPublic", false);
        pluginGeneratedSerialDescriptor.addElement("avatarVersion", true);
        pluginGeneratedSerialDescriptor.addElement("unreadCount", true);
        pluginGeneratedSerialDescriptor.addElement("lastMessagePreview", true);
        pluginGeneratedSerialDescriptor.addElement("lastMessageAt", true);
        pluginGeneratedSerialDescriptor.addElement("localAlias", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable6 = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer nullable7 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, nullable2, nullable3, nullable4, IntSerializer.INSTANCE, nullable5, nullable6, nullable7};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every decode must happen between beginStructure and the endStructure call below.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Long l = null;
        String str = null;
        String str2 = null;
        int i = 0;
        Long l2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        long j = 0;
        // i2 keeps the loop running until the decoder reports no more elements; i3 collects
        // presence bits, each 1 shifted left by its element index.
        int i2 = 1;
        int i3 = 0;
        while (i2 != 0) {
            // Indices may arrive in any order and optional ones may be absent, so the loop assumes
            // no input order.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, the decoder's end-of-structure signal.
                case -1:
                    i2 = 0;
                    break;
                case 0:
                    j = beginStructure.decodeLongElement(serialDescriptor, 0);
                    i3 |= 1;
                    break;
                case 1:
                    str = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i3 |= 2;
                    break;
                case 2:
                    // The current value is passed in as the previous one. A repeated element
                    // simply overwrites the local, so the last occurrence is kept and its bit
                    // stays set.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i3 |= 4;
                    break;
                case 3:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
                    i3 |= 8;
                    break;
                case 4:
                    l = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, l);
                    i3 |= 16;
                    break;
                case 5:
                    i = beginStructure.decodeIntElement(serialDescriptor, 5);
                    i3 |= 32;
                    break;
                case 6:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str4);
                    i3 |= 64;
                    break;
                case 7:
                    l2 = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, l2);
                    i3 |= 128;
                    break;
                case 8:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str5);
                    i3 |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 throws instead of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // For example, input holding only userId and username gives i3 = 3. Contact sees that 3 &
        // 15 is not 15 and throws a missing-field error naming nickname and identityKeyPublic.
        return new Contact(i3, j, str, str2, str3, l, i, str4, l2, str5);
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Contact contact = (Contact) obj;
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The four required elements are written unconditionally, so decoding always finds their
        // bits.
        beginStructure.encodeLongElement(serialDescriptor, 0, contact.userId);
        beginStructure.encodeStringElement(serialDescriptor, 1, contact.username);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, contact.nickname);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, contact.identityKeyPublic);
        // An optional element is written only if the format wants defaults or the value differs
        // from Contact's decode default. Skipping loses nothing, because an absent bit restores
        // that same default on decode.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || contact.avatarVersion != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, contact.avatarVersion);
        }
        // For example, an unreadCount of 0 is left out under a format that omits defaults, and
        // decoding then yields 0 again.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || contact.unreadCount != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 5, contact.unreadCount);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || contact.lastMessagePreview != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, contact.lastMessagePreview);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || contact.lastMessageAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, contact.lastMessageAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || contact.localAlias != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, contact.localAlias);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
