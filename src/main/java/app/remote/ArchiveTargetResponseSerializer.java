/*
 * Converts ArchiveTargetResponse to and from a seven-element structure of targetType, targetId,
 * storageMode, archiveSinceMs, keyEpoch, usedBytes and quotaBytes, all declared required.
 * serialize writes every element in index order. deserialize accepts the elements in whatever
 * order the decoder reports them, records each one in a seen bit mask and hands that mask, with
 * the values, to the response's constructor. The descriptor and INSTANCE are built once in the
 * static block and shared.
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

public final class ArchiveTargetResponseSerializer implements GeneratedSerializer {
   public static final ArchiveTargetResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ArchiveTargetResponseSerializer serializer = new ArchiveTargetResponseSerializer();
      INSTANCE = serializer;
      // The order of these addElement calls fixes the indexes used by childSerializers,
      // deserialize and serialize. Reordering them without changing the other three methods would
      // mix up fields.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveTargetResponse", serializer, 7);
      desc.addElement("targetType", false);
      desc.addElement("targetId", false);
      desc.addElement("storageMode", false);
      desc.addElement("archiveSinceMs", false);
      desc.addElement("keyEpoch", false);
      desc.addElement("usedBytes", false);
      desc.addElement("quotaBytes", false);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // There is one serializer per element, in index order: indexes 0 and 2 are strings, 4 is an
      // int, and the other four are longs.
      return new KSerializer[]{stringSerializer, longSerializer, stringSerializer, longSerializer, IntSerializer.INSTANCE, longSerializer, longSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      // bit i is set once field i has been read
      int seen = 0;
      String targetType = null;
      String storageMode = null;
      // The primitive locals start at 0 so they are definitely assigned even for fields that are
      // never read. The seen mask, not these values, tells whether a field arrived.
      long targetId = 0L;
      long archiveSinceMs = 0L;
      int keyEpoch = 0;
      long usedBytes = 0L;
      long quotaBytes = 0L;

      while (reading) {
         // For example, input that carries only targetType and usedBytes ends the loop with seen =
         // 1 | 32 = 33. The other five values keep their zero or null starting points.
         int index = composite.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               targetType = composite.decodeStringElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               targetId = composite.decodeLongElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               storageMode = composite.decodeStringElement(desc, 2);
               seen |= 4;
               break;
            case 3:
               archiveSinceMs = composite.decodeLongElement(desc, 3);
               seen |= 8;
               break;
            case 4:
               keyEpoch = composite.decodeIntElement(desc, 4);
               seen |= 16;
               break;
            case 5:
               usedBytes = composite.decodeLongElement(desc, 5);
               seen |= 32;
               break;
            case 6:
               quotaBytes = composite.decodeLongElement(desc, 6);
               seen |= 64;
               break;
            // An index outside 0..6 cannot belong to this descriptor, so decoding stops with
            // UnknownFieldException rather than skipping the element.
            default:
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(desc);
      return new ArchiveTargetResponse(seen, targetType, targetId, storageMode, archiveSinceMs, keyEpoch, usedBytes, quotaBytes);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      ArchiveTargetResponse response = (ArchiveTargetResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor desc = descriptor;
      // Every element is written unconditionally, in the index order the descriptor declares,
      // since none of them is marked optional.
      kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeStringElement(desc, 0, response.targetType);
      composite.encodeLongElement(desc, 1, response.targetId);
      composite.encodeStringElement(desc, 2, response.storageMode);
      composite.encodeLongElement(desc, 3, response.archiveSinceMs);
      composite.encodeIntElement(desc, 4, response.keyEpoch);
      composite.encodeLongElement(desc, 5, response.usedBytes);
      composite.encodeLongElement(desc, 6, response.quotaBytes);
      composite.endStructure(desc);
   }
}
