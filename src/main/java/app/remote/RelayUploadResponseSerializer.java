/*
 * Converts RelayUploadResponse to and from kotlinx.serialization formats. The descriptor defines
 * blobId, size and state as indexes 0, 1 and 2, all required. deserialize reads them in any order
 * and tracks bits 1, 2 and 4, leaving the missing-field check to the response constructor.
 * serialize writes all three unconditionally.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class RelayUploadResponseSerializer implements GeneratedSerializer {
   public static final RelayUploadResponseSerializer INSTANCE = new RelayUploadResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.RelayUploadResponse", (GeneratedSerializer)INSTANCE, 3);
      serialDescriptor.addElement("blobId", false);
      serialDescriptor.addElement("size", false);
      serialDescriptor.addElement("state", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order must match the descriptor indexes: string, long, string.
      return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RelayUploadResponseSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String blobId = null;
      long size = 0L;
      String state = null;
      // For example, a payload with blobId and state but no size gives 1 + 4 = 5, which the
      // constructor rejects against the required 7.
      int seen = 0;
      boolean reading = true;

      // Runs until decodeElementIndex returns -1; elements may arrive in any order.
      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               blobId = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // size stays 0 until read, but a missing size never reaches a field because bit 1
               // stays clear.
               size = input.decodeLongElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               state = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            default:
               // Unknown indexes fail the decode.
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // size is passed before blobId to match the constructor's parameter order.
      return new RelayUploadResponse(seen, size, blobId, state);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RelayUploadResponse response = (RelayUploadResponse)value;
      // Rejects a null value before beginStructure, so no partial object is started.
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor descriptor = RelayUploadResponseSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // With no optional elements, each value is written every time, in index order.
      output.encodeStringElement(descriptor, 0, response.blobId);
      output.encodeLongElement(descriptor, 1, response.size);
      output.encodeStringElement(descriptor, 2, response.state);
      output.endStructure(descriptor);
   }
}
