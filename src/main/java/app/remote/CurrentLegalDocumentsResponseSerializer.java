/*
 * Converts CurrentLegalDocumentsResponse to and from kotlinx.serialization formats with a
 * one-element descriptor. deserialize loops until the decoder reports no more elements. It decodes
 * documents with the list serializer held in CurrentLegalDocumentsResponse.$childSerializers and
 * marks bit 0. The response constructor then fails if that bit is missing. serialize writes the
 * list with the same serializer.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CurrentLegalDocumentsResponseSerializer implements GeneratedSerializer {
   public static final CurrentLegalDocumentsResponseSerializer INSTANCE = new CurrentLegalDocumentsResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.CurrentLegalDocumentsResponse", (GeneratedSerializer)INSTANCE, 1);
      // documents is the only element, and it is required.
      serialDescriptor.addElement("documents", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Reuses the shared list serializer so the reported child matches what deserialize and
      // serialize use.
      return new KSerializer[]{CurrentLegalDocumentsResponse.$childSerializers[0]};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CurrentLegalDocumentsResponseSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = CurrentLegalDocumentsResponse.$childSerializers;
      List documents = null;
      // Stays 0 for an empty object such as {} in JSON, which the constructor rejects.
      int seen = 0;
      boolean reading = true;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // A repeated documents element is decoded with the earlier list passed as the
               // previous value.
               documents = (List)input.decodeSerializableElement(descriptor, 0, serializers[0], documents);
               seen |= 1;
               break;
            default:
               // Only index 0 is valid.
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      return new CurrentLegalDocumentsResponse(seen, documents);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      CurrentLegalDocumentsResponse response = (CurrentLegalDocumentsResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor descriptor = CurrentLegalDocumentsResponseSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
      // There are no optional elements, so nothing is conditional; the list is always written,
      // whether empty or not.
      output.encodeSerializableElement(descriptor, 0, CurrentLegalDocumentsResponse.$childSerializers[0], response.documents);
      output.endStructure(descriptor);
   }
}
