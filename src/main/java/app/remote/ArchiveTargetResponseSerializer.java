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

/**
 * Serializer for ArchiveTargetResponse. All seven fields, indexes 0 to 6, are marked false and
 * have no defaults, so serialize always writes every one.
 */
public final class ArchiveTargetResponseSerializer implements GeneratedSerializer {
   public static final ArchiveTargetResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ArchiveTargetResponseSerializer serializer = new ArchiveTargetResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveTargetResponse", serializer, 7);
      desc.l("targetType", false);
      desc.l("targetId", false);
      desc.l("storageMode", false);
      desc.l("archiveSinceMs", false);
      desc.l("keyEpoch", false);
      desc.l("usedBytes", false);
      desc.l("quotaBytes", false);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] a() {
      // The type order matches the descriptor: string, long, string, long, int, long, long.
      // keyEpoch is the only int.
      StringSerializer stringSerializer = StringSerializer.a;
      LongSerializer longSerializer = LongSerializer.a;
      return new KSerializer[]{stringSerializer, longSerializer, stringSerializer, longSerializer, IntSerializer.a, longSerializer, longSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.m(desc);
      boolean reading = true;
      // bit i is set once field i has been read
      int seen = 0;
      String targetType = null;
      String storageMode = null;
      long targetId = 0L;
      long archiveSinceMs = 0L;
      int keyEpoch = 0;
      long usedBytes = 0L;
      long quotaBytes = 0L;

      // Fields may come in any order. Index -1 ends the loop, and indexes above 6 throw
      // UnknownFieldException.
      while (reading) {
         int index = composite.z(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               targetType = composite.l(desc, 0);
               seen |= 1;
               break;
            case 1:
               targetId = composite.a(desc, 1);
               seen |= 2;
               break;
            case 2:
               storageMode = composite.l(desc, 2);
               seen |= 4;
               break;
            case 3:
               archiveSinceMs = composite.a(desc, 3);
               seen |= 8;
               break;
            case 4:
               keyEpoch = composite.t(desc, 4);
               seen |= 16;
               break;
            case 5:
               usedBytes = composite.a(desc, 5);
               seen |= 32;
               break;
            case 6:
               quotaBytes = composite.a(desc, 6);
               seen |= 64;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      composite.r(desc);
      // No required-field check happens here. seen is passed on as is; it is 127 when all seven
      // fields were read.
      return new ArchiveTargetResponse(seen, targetType, targetId, storageMode, archiveSinceMs, keyEpoch, usedBytes, quotaBytes);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(K6.B_2 encoder, Object value) {
      ArchiveTargetResponse response = (ArchiveTargetResponse)value;
      Intrinsics.f(response, "value");
      SerialDescriptor desc = descriptor;
      K6.B_2 composite = encoder.a(desc);
      composite.u(desc, 0, response.targetType);
      composite.n(desc, 1, response.targetId);
      composite.u(desc, 2, response.storageMode);
      composite.n(desc, 3, response.archiveSinceMs);
      // This call takes the index first and the descriptor last, unlike the other write calls.
      composite.l(4, response.keyEpoch, desc);
      composite.n(desc, 5, response.usedBytes);
      composite.n(desc, 6, response.quotaBytes);
      composite.v(desc);
   }
}
