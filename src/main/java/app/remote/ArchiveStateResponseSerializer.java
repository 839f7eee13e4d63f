/*
 * Maps ArchiveStateResponse to and from a six-element structure whose indices 0-5 follow the
 * descriptor: targetType, targetId, mode, archiveSince, keyEpoch and archiveGen, all required.
 * deserialize loops over whatever indices the decoder yields, in any order. It stores each value
 * in a local and sets that element's bit in a mask; the response's constructor then checks the
 * mask. serialize writes all six elements in index order with the typed encode calls.
 */
package app.remote;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

public final class ArchiveStateResponseSerializer implements GeneratedSerializer {
   public static final ArchiveStateResponseSerializer INSTANCE = new ArchiveStateResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The 6 here is the element count and must equal the number of addElement calls. Reordering
      // those calls changes the indices that deserialize, serialize and childSerializers rely on.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveStateResponse", INSTANCE, 6);
      serialDescriptor.addElement("targetType", false);
      serialDescriptor.addElement("targetId", false);
      serialDescriptor.addElement("mode", false);
      serialDescriptor.addElement("archiveSince", false);
      serialDescriptor.addElement("keyEpoch", false);
      serialDescriptor.addElement("archiveGen", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // Order must match the descriptor indices: string, long, string, long, long, long.
      KSerializer[] serializers = new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)longSerializer, (KSerializer)StringSerializer.INSTANCE, (KSerializer)longSerializer, (KSerializer)longSerializer, (KSerializer)longSerializer};
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      String targetType = null;
      String mode = null;
      int mask = 0;
      // Longs start at 0 and strings at null. These placeholders reach the constructor only when
      // the matching bit is clear, and the mask check then rejects them.
      long targetId = 0L;
      long archiveSince = 0L;
      long keyEpoch = 0L;
      long archiveGen = 0L;
      boolean reading = true;

      while(reading) {
         // Formats may deliver elements in any order, so each index is handled on its own, not by
         // position.
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     if (index != 4) {
                        if (index != 5) {
                           // Any index outside 0-5 fails the decode and reports the offending
                           // index.
                           throw new UnknownFieldException(index);
                        }

                        archiveGen = composite.decodeLongElement(serialDescriptor, 5);
                        // Each branch sets the bit 1 << index. For example, input with only
                        // targetType, mode and archiveGen yields 1|4|32 = 37, which fails the
                        // constructor's 63 check.
                        mask |= 32;
                     } else {
                        keyEpoch = composite.decodeLongElement(serialDescriptor, 4);
                        mask |= 16;
                     }
                  } else {
                     archiveSince = composite.decodeLongElement(serialDescriptor, 3);
                     mask |= 8;
                  }
               } else {
                  mode = composite.decodeStringElement(serialDescriptor, 2);
                  mask |= 4;
               }
            } else {
               targetId = composite.decodeLongElement(serialDescriptor, 1);
               mask |= 2;
            }
         } else {
            targetType = composite.decodeStringElement(serialDescriptor, 0);
            mask |= 1;
         }
      }

      composite.endStructure(serialDescriptor);
      // A repeated index leaves the last decoded value in its local; the mask records presence
      // only, not counts.
      return new ArchiveStateResponse(mask, targetType, targetId, mode, archiveSince, keyEpoch, archiveGen);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ArchiveStateResponse response = (ArchiveStateResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Written in index order 0-5; every field is required, so none is skipped by a
      // shouldEncodeElementDefault check.
      output.encodeStringElement(serialDescriptor, 0, response.targetType);
      output.encodeLongElement(serialDescriptor, 1, response.targetId);
      output.encodeStringElement(serialDescriptor, 2, response.mode);
      output.encodeLongElement(serialDescriptor, 3, response.archiveSince);
      output.encodeLongElement(serialDescriptor, 4, response.keyEpoch);
      output.encodeLongElement(serialDescriptor, 5, response.archiveGen);
      output.endStructure(serialDescriptor);
   }
}
