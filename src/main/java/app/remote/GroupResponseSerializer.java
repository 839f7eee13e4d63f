/*
 * Reads and writes GroupResponse as a nine-element structure. The static block fixes the element
 * names, their indexes and which of them are optional, and childSerializers, deserialize and
 * serialize must all follow that index order. Decoding collects the values plus a seen bit mask
 * and leaves it to the GroupResponse constructor to reject missing required fields and fill
 * defaults. Encoding always writes id, name, ownerId and members; it skips an optional element
 * when it equals its default, unless the format asks for defaults.
 */
package app.remote;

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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class GroupResponseSerializer implements GeneratedSerializer {
   public static final GroupResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      GroupResponseSerializer serializer = new GroupResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.GroupResponse", serializer, 9);
      desc.addElement("id", false);
      desc.addElement("name", false);
      desc.addElement("ownerId", false);
      // The true flag marks avatarVersion, storageMode, archiveSince, keyEpoch and archiveState as
      // optional, matching the defaults GroupResponse stores when their bits are clear.
      desc.addElement("avatarVersion", true);
      desc.addElement("members", false);
      desc.addElement("storageMode", true);
      desc.addElement("archiveSince", true);
      desc.addElement("keyEpoch", true);
      desc.addElement("archiveState", true);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] fieldSerializers = GroupResponse.fieldSerializers;
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // avatarVersion and archiveSince are wrapped with getNullable because they are Long objects
      // that may be null, unlike the primitive id, ownerId and keyEpoch.
      KSerializer avatarVersion = BuiltinSerializersKt.getNullable(longSerializer);
      // The members serializer is taken from GroupResponse.fieldSerializers, so encoding and
      // decoding share the same list serializer instance.
      KSerializer members = fieldSerializers[4];
      KSerializer archiveSince = BuiltinSerializersKt.getNullable(longSerializer);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{longSerializer, stringSerializer, longSerializer, avatarVersion, members, stringSerializer, archiveSince, IntSerializer.INSTANCE, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      KSerializer[] fieldSerializers = GroupResponse.fieldSerializers;
      long id = 0L;
      String name = null;
      long ownerId = 0L;
      Long avatarVersion = null;
      List members = null;
      String storageMode = null;
      Long archiveSince = null;
      String archiveState = null;
      // bit i is set once field i has been read
      int seen = 0;
      int keyEpoch = 0;
      boolean reading = true;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = composite.decodeLongElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               name = composite.decodeStringElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               ownerId = composite.decodeLongElement(desc, 2);
               seen |= 4;
               break;
            case 3:
               // The current value is passed as the previous value, which stays null unless the
               // key appeared earlier. A decoded null still sets bit 8, so the constructor treats
               // the field as present and stores null.
               avatarVersion = (Long)composite.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, avatarVersion);
               seen |= 8;
               break;
            case 4:
               members = (List)composite.decodeSerializableElement(desc, 4, fieldSerializers[4], members);
               seen |= 16;
               break;
            case 5:
               storageMode = composite.decodeStringElement(desc, 5);
               seen |= 32;
               break;
            case 6:
               archiveSince = (Long)composite.decodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, archiveSince);
               seen |= 64;
               break;
            case 7:
               keyEpoch = composite.decodeIntElement(desc, 7);
               seen |= 128;
               break;
            case 8:
               archiveState = composite.decodeStringElement(desc, 8);
               seen |= 256;
               break;
            // Indexes beyond 8 don't exist in this descriptor, so they end decoding with
            // UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(desc);
      // Example: input with only id, name, ownerId and members gives seen = 1|2|4|16 = 23. That
      // passes the required check and leaves all five optional fields at their defaults.
      return new GroupResponse(seen, id, name, ownerId, avatarVersion, members, storageMode, archiveSince, keyEpoch, archiveState);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GroupResponse response = (GroupResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeLongElement(desc, 0, response.id);
      composite.encodeStringElement(desc, 1, response.name);
      composite.encodeLongElement(desc, 2, response.ownerId);
      // shouldEncodeElementDefault lets the format force default values out. Otherwise
      // avatarVersion is written only when non-null, so a null stays absent and decodes back to
      // null.
      if (composite.shouldEncodeElementDefault(desc, 3) || response.avatarVersion != null) {
         composite.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, response.avatarVersion);
      }

      composite.encodeSerializableElement(desc, 4, GroupResponse.fieldSerializers[4], response.members);
      // storageMode is skipped when it equals LEGACY_FANOUT, the value the constructor fills in
      // when the key is absent, so a round trip restores the same string.
      if (composite.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(response.storageMode, "LEGACY_FANOUT")) {
         composite.encodeStringElement(desc, 5, response.storageMode);
      }

      if (composite.shouldEncodeElementDefault(desc, 6) || response.archiveSince != null) {
         composite.encodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, response.archiveSince);
      }

      // A keyEpoch of 0 matches the constructor's default, so it is left out unless the format
      // encodes defaults.
      if (composite.shouldEncodeElementDefault(desc, 7) || response.keyEpoch != 0) {
         composite.encodeIntElement(desc, 7, response.keyEpoch);
      }

      if (composite.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(response.archiveState, "DISABLED")) {
         composite.encodeStringElement(desc, 8, response.archiveState);
      }

      composite.endStructure(desc);
   }
}
