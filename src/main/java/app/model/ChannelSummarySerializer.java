/*
 * Converts ChannelSummary to and from a 14-element structure. Four elements are required: id,
 * name, ownerId and myRole; the other ten are optional. deserialize collects elements into locals
 * in whatever order the decoder yields them and sets bit 1 << index for each one. It then passes
 * the mask and every value to ChannelSummary's mask constructor. serialize writes the required
 * elements every time and writes each optional one only when it differs from its default or the
 * encoder asks for defaults. The descriptor, childSerializers and both methods must agree on every
 * index.
 */
package app.model;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSummarySerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final ChannelSummarySerializer INSTANCE;

   static {
      ChannelSummarySerializer serializer = new ChannelSummarySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.peltatix.app.model.ChannelSummary", serializer, 14);
      // The order of addElement calls fixes each index used below, from 0 for id to 13 for
      // archiveState; true marks an optional element.
      elements.addElement("id", false);
      elements.addElement("name", false);
      elements.addElement("description", true);
      elements.addElement("ownerId", false);
      elements.addElement("avatarVersion", true);
      elements.addElement("isPublic", true);
      elements.addElement("inviteCode", true);
      elements.addElement("myRole", false);
      elements.addElement("memberCount", true);
      elements.addElement("unreadCount", true);
      elements.addElement("storageMode", true);
      elements.addElement("archiveSince", true);
      elements.addElement("keyEpoch", true);
      elements.addElement("archiveState", true);
      descriptor = (SerialDescriptor)elements;
   }

   @Override
   public KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // description, avatarVersion, inviteCode and archiveSince are the nullable elements; the
      // rest use plain serializers.
      KSerializer nullableDescription = BuiltinSerializersKt.getNullable((KSerializer)stringSerializer);
      KSerializer nullableAvatarVersion = BuiltinSerializersKt.getNullable((KSerializer)longSerializer);
      KSerializer nullableInviteCode = BuiltinSerializersKt.getNullable((KSerializer)stringSerializer);
      KSerializer nullableArchiveSince = BuiltinSerializersKt.getNullable((KSerializer)longSerializer);
      KSerializer idSerializer = (KSerializer)longSerializer;
      KSerializer booleanSerializer = (KSerializer)BooleanSerializer.INSTANCE;
      KSerializer nameSerializer = (KSerializer)stringSerializer;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Array position equals element index; for example, position 8 holds memberCount's int
      // serializer and position 13 holds archiveState's string serializer.
      return new KSerializer[]{idSerializer, nameSerializer, nullableDescription, (KSerializer)longSerializer, nullableAvatarVersion, booleanSerializer, nullableInviteCode, (KSerializer)stringSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)stringSerializer, nullableArchiveSince, (KSerializer)intSerializer, (KSerializer)stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Each local starts at null, 0 or false and keeps that value if its element never arrives;
      // the mask records which elements were actually read.
      String inviteCode = null;
      String name = null;
      String description = null;
      Long avatarVersion = null;
      String myRole = null;
      String storageMode = null;
      String archiveState = null;
      long id = 0L;
      long ownerId = 0L;
      int mask = 0;
      boolean isPublic = false;
      int memberCount = 0;
      int unreadCount = 0;
      int keyEpoch = 0;
      // An int used as the loop flag; setting it to 0 stops the loop.
      int reading = 1;
      Long archiveSince = null;

      while(reading != 0) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
         // -1 ends decoding once the decoder has no more elements.
         case -1:
            reading = 0;
            break;
         case 0:
            id = input.decodeLongElement(desc, 0);
            // Each case sets bit 1 << index. For example, a payload with only id, name, ownerId
            // and myRole yields 1 + 2 + 8 + 128 = 139.
            mask |= 1;
            break;
         case 1:
            name = input.decodeStringElement(desc, 1);
            mask |= 2;
            break;
         case 2:
            // The current value is passed as the previous one, so the decoder sees any earlier
            // read of this key.
            description = (String)input.decodeNullableSerializableElement(desc, 2, (KSerializer)StringSerializer.INSTANCE, description);
            mask |= 4;
            break;
         case 3:
            ownerId = input.decodeLongElement(desc, 3);
            mask |= 8;
            break;
         case 4:
            avatarVersion = (Long)input.decodeNullableSerializableElement(desc, 4, (KSerializer)LongSerializer.INSTANCE, avatarVersion);
            mask |= 16;
            break;
         case 5:
            isPublic = input.decodeBooleanElement(desc, 5);
            mask |= 32;
            break;
         case 6:
            inviteCode = (String)input.decodeNullableSerializableElement(desc, 6, (KSerializer)StringSerializer.INSTANCE, inviteCode);
            mask |= 64;
            break;
         case 7:
            myRole = input.decodeStringElement(desc, 7);
            mask |= 128;
            break;
         case 8:
            memberCount = input.decodeIntElement(desc, 8);
            mask |= 256;
            break;
         case 9:
            unreadCount = input.decodeIntElement(desc, 9);
            mask |= 512;
            break;
         case 10:
            storageMode = input.decodeStringElement(desc, 10);
            mask |= 1024;
            break;
         case 11:
            archiveSince = (Long)input.decodeNullableSerializableElement(desc, 11, (KSerializer)LongSerializer.INSTANCE, archiveSince);
            mask |= 2048;
            break;
         case 12:
            keyEpoch = input.decodeIntElement(desc, 12);
            mask |= 4096;
            break;
         case 13:
            archiveState = input.decodeStringElement(desc, 13);
            mask |= 8192;
            break;
         default:
            // Any index outside 0 to 13 is not part of this descriptor.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // The mask comes first, then the values in element-index order.
      return new ChannelSummary(mask, id, name, description, ownerId, avatarVersion, isPublic, inviteCode, myRole, memberCount, unreadCount, storageMode, archiveSince, keyEpoch, archiveState);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ChannelSummary summary = (ChannelSummary)value;
      Intrinsics.checkNotNullParameter(summary, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Required elements are written with no default check.
      output.encodeLongElement(desc, 0, summary.id);
      output.encodeStringElement(desc, 1, summary.name);
      // An optional element is written when shouldEncodeElementDefault returns true for it or when
      // its value differs from the default, which here is null.
      if(output.shouldEncodeElementDefault(desc, 2) || summary.description != null) {
         output.encodeNullableSerializableElement(desc, 2, (KSerializer)StringSerializer.INSTANCE, summary.description);
      }

      output.encodeLongElement(desc, 3, summary.ownerId);
      if(output.shouldEncodeElementDefault(desc, 4) || summary.avatarVersion != null) {
         output.encodeNullableSerializableElement(desc, 4, (KSerializer)LongSerializer.INSTANCE, summary.avatarVersion);
      }

      // The boolean default is false, so isPublic true is always written, while false is written
      // only when defaults are requested.
      if(output.shouldEncodeElementDefault(desc, 5) || summary.isPublic) {
         output.encodeBooleanElement(desc, 5, summary.isPublic);
      }

      if(output.shouldEncodeElementDefault(desc, 6) || summary.inviteCode != null) {
         output.encodeNullableSerializableElement(desc, 6, (KSerializer)StringSerializer.INSTANCE, summary.inviteCode);
      }

      output.encodeStringElement(desc, 7, summary.myRole);
      // Counts default to 0. A memberCount of 0 is omitted unless defaults are encoded, while a
      // count of 1 is always written.
      if(output.shouldEncodeElementDefault(desc, 8) || summary.memberCount != 0) {
         output.encodeIntElement(desc, 8, summary.memberCount);
      }

      if(output.shouldEncodeElementDefault(desc, 9) || summary.unreadCount != 0) {
         output.encodeIntElement(desc, 9, summary.unreadCount);
      }

      // storageMode's default is the literal LEGACY_FANOUT. Any other value, compared with
      // null-safe equality, is written.
      if(output.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(summary.storageMode, "LEGACY_FANOUT")) {
         output.encodeStringElement(desc, 10, summary.storageMode);
      }

      if(output.shouldEncodeElementDefault(desc, 11) || summary.archiveSince != null) {
         output.encodeNullableSerializableElement(desc, 11, (KSerializer)LongSerializer.INSTANCE, summary.archiveSince);
      }

      if(output.shouldEncodeElementDefault(desc, 12) || summary.keyEpoch != 0) {
         output.encodeIntElement(desc, 12, summary.keyEpoch);
      }

      // archiveState's default is DISABLED. An omitted element carries no value, so a reader must
      // supply this same default for the round trip to hold.
      if(output.shouldEncodeElementDefault(desc, 13) || !Intrinsics.areEqual(summary.archiveState, "DISABLED")) {
         output.encodeStringElement(desc, 13, summary.archiveState);
      }

      // The structure is closed only after every element, required or optional, has been
      // considered.
      output.endStructure(desc);
   }
}
