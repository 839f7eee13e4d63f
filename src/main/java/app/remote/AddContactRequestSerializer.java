/*
 * Writes and reads an AddContactRequest as a structure with one required string element,
 * identifier, at index 0. The shared INSTANCE and its descriptor are created once in the static
 * block. deserialize walks the element indexes the decoder reports and passes a seen mask to the
 * request's decoding constructor along with the value.
 */
package app.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class AddContactRequestSerializer implements GeneratedSerializer {
   public static final AddContactRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      AddContactRequestSerializer serializer = new AddContactRequestSerializer();
      INSTANCE = serializer;
      // The descriptor declares exactly one element, and the false flag marks identifier as not
      // optional.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.AddContactRequest", serializer, 1);
      desc.addElement("identifier", false);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      String identifier = null;
      // set once the identifier has been read
      int seen = 0;

      while (reading) {
         // decodeElementIndex returns -1 when no elements remain. Any index other than 0 is an
         // element this descriptor doesn't have, so it aborts with UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            identifier = composite.decodeStringElement(desc, 0);
            seen = 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // If identifier never appeared, seen is still 0 and identifier is still null; both are
      // handed over as they are.
      return new AddContactRequest(seen, identifier);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      AddContactRequest request = (AddContactRequest)value;
      Intrinsics.checkNotNullParameter(request, "value");
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeStringElement(desc, 0, request.identifier);
      composite.endStructure(desc);
   }
}
