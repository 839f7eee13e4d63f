/*
 * Converts AddChannelSubscriberRequest values to and from a kotlinx.serialization structure that
 * holds one required string element, identifier. A single shared INSTANCE owns a static descriptor
 * that is built once. deserialize reads element indices until the decoder reports the end, records
 * in a bit mask which elements arrived, and passes that mask to the request's constructor.
 * serialize writes the identifier every time, with no condition.
 */
package app.remote;

import kotlinx.serialization.internal.GeneratedSerializer;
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

public final class AddChannelSubscriberRequestSerializer implements GeneratedSerializer {
   public static final AddChannelSubscriberRequestSerializer INSTANCE = new AddChannelSubscriberRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 1 must match the addElement calls below; index 0 is identifier, and
      // false marks it as required.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.AddChannelSubscriberRequest", INSTANCE, 1);
      serialDescriptor.addElement("identifier", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      String identifier = null;
      int mask = 0;

      while(reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         // -1 is CompositeDecoder.DECODE_DONE, the signal that no more elements remain.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               // Any index other than 0 is outside this descriptor, so decoding fails instead of
               // skipping the element.
               throw new UnknownFieldException(index);
            }

            identifier = composite.decodeStringElement(serialDescriptor, 0);
            // Bit 0 set means identifier was present; if the input omits it, mask stays 0 and the
            // constructor receives a null identifier with that mask.
            mask = 1;
         }
      }

      // Closes the structure opened by beginStructure; it must run before the object is built.
      composite.endStructure(serialDescriptor);
      return new AddChannelSubscriberRequest(mask, identifier);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      AddChannelSubscriberRequest request = (AddChannelSubscriberRequest)value;
      Intrinsics.checkNotNullParameter(request, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      output.encodeStringElement(serialDescriptor, 0, request.identifier);
      output.endStructure(serialDescriptor);
   }
}
