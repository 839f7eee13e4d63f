package app.remote;

import E6.KSerializer;
import E6.UnknownFieldException;
import G6.SerialDescriptor;
import H6.CompositeDecoder;
import H6.Decoder;
import I6.GeneratedSerializer;
import I6.IntSerializer;
import I6.LongSerializer;
import I6.PluginGeneratedSerialDescriptor;
import I6.StringSerializer;
import k6.Intrinsics;
import w1.ChatRef;

import java.util.List;

/**
 * Reads and writes GroupResponse by field index. The descriptor order, the serializer array from
 * a(), the decode switch and the write calls must all use the same index for each field.
 */
public final class GroupResponseSerializer implements GeneratedSerializer {
   public static final GroupResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      GroupResponseSerializer serializer = new GroupResponseSerializer();
      INSTANCE = serializer;
      // Nine fields, indexed 0 to 8 in the order added. The boolean is true for exactly the fields
      // GroupResponse defaults when absent: indexes 3, 5, 6, 7 and 8.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.GroupResponse", serializer, 9);
      desc.l("id", false);
      desc.l("name", false);
      desc.l("ownerId", false);
      desc.l("avatarVersion", true);
      desc.l("members", false);
      desc.l("storageMode", true);
      desc.l("archiveSince", true);
      desc.l("keyEpoch", true);
      desc.l("archiveState", true);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] a() {
      // Slot i must hold the serializer for field i. avatarVersion and archiveSince take nullable
      // longs, and members uses the entry from GroupResponse's shared table.
      KSerializer[] fieldSerializers = GroupResponse.fieldSerializers;
      LongSerializer longSerializer = LongSerializer.a;
      KSerializer avatarVersion = ChatRef.nullable(longSerializer);
      KSerializer members = fieldSerializers[4];
      KSerializer archiveSince = ChatRef.nullable(longSerializer);
      StringSerializer stringSerializer = StringSerializer.a;
      return new KSerializer[]{longSerializer, stringSerializer, longSerializer, avatarVersion, members, stringSerializer, archiveSince, IntSerializer.a, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.m(desc);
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

      // Fields may arrive in any order. Index -1 ends the loop, and an index outside 0 to 8 throws
      // UnknownFieldException.
      while (reading) {
         int index = composite.z(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = composite.a(desc, 0);
               seen |= 1;
               break;
            case 1:
               name = composite.l(desc, 1);
               seen |= 2;
               break;
            case 2:
               ownerId = composite.a(desc, 2);
               seen |= 4;
               break;
            case 3:
               avatarVersion = (Long)composite.q(desc, 3, LongSerializer.a, avatarVersion);
               seen |= 8;
               break;
            case 4:
               members = (List)composite.n(desc, 4, fieldSerializers[4], members);
               seen |= 16;
               break;
            case 5:
               storageMode = composite.l(desc, 5);
               seen |= 32;
               break;
            case 6:
               archiveSince = (Long)composite.q(desc, 6, LongSerializer.a, archiveSince);
               seen |= 64;
               break;
            case 7:
               keyEpoch = composite.t(desc, 7);
               seen |= 128;
               break;
            case 8:
               archiveState = composite.l(desc, 8);
               seen |= 256;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      composite.r(desc);
      // No required-field check happens here; the constructor checks seen. Reading only id, name,
      // ownerId and members gives seen = 1+2+4+16 = 23, which passes.
      return new GroupResponse(seen, id, name, ownerId, avatarVersion, members, storageMode, archiveSince, keyEpoch, archiveState);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(K6.B_2 encoder, Object value) {
      GroupResponse response = (GroupResponse)value;
      Intrinsics.f(response, "value");
      SerialDescriptor desc = descriptor;
      K6.B_2 composite = encoder.a(desc);
      composite.n(desc, 0, response.id);
      composite.u(desc, 1, response.name);
      composite.n(desc, 2, response.ownerId);
      // An optional field is written only when w(desc) is true or its value differs from the
      // constructor default (null, LEGACY_FANOUT, 0, DISABLED). A skipped field decodes back to
      // that same default.
      if (composite.w(desc) || response.avatarVersion != null) {
         composite.p(desc, 3, LongSerializer.a, response.avatarVersion);
      }

      composite.q(desc, 4, GroupResponse.fieldSerializers[4], response.members);
      if (composite.w(desc) || !Intrinsics.a(response.storageMode, "LEGACY_FANOUT")) {
         composite.u(desc, 5, response.storageMode);
      }

      if (composite.w(desc) || response.archiveSince != null) {
         composite.p(desc, 6, LongSerializer.a, response.archiveSince);
      }

      if (composite.w(desc) || response.keyEpoch != 0) {
         composite.l(7, response.keyEpoch, desc);
      }

      if (composite.w(desc) || !Intrinsics.a(response.archiveState, "DISABLED")) {
         composite.u(desc, 8, response.archiveState);
      }

      composite.v(desc);
   }
}
