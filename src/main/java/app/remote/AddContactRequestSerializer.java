package app.remote;

import E6.KSerializer;
import E6.UnknownFieldException;
import G6.SerialDescriptor;
import H6.CompositeDecoder;
import H6.Decoder;
import I6.GeneratedSerializer;
import I6.PluginGeneratedSerialDescriptor;
import I6.StringSerializer;
import k6.Intrinsics;

/**
 * Serializer for AddContactRequest, which has a single string field, identifier, at index 0.
 */
public final class AddContactRequestSerializer implements GeneratedSerializer {
   public static final AddContactRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      AddContactRequestSerializer serializer = new AddContactRequestSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.AddContactRequest", serializer, 1);
      desc.l("identifier", false);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] a() {
      return new KSerializer[]{StringSerializer.a};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.m(desc);
      boolean reading = true;
      String identifier = null;
      // set once the identifier has been read
      int seen = 0;

      while (reading) {
         int index = composite.z(desc);
         // Any index other than 0 or -1 throws UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            identifier = composite.l(desc, 0);
            // Assigned rather than or-ed because there is only one field, so reading it twice
            // still gives 1.
            seen = 1;
         } else {
            reading = false;
         }
      }

      composite.r(desc);
      // No required check happens here. seen is 0 if identifier never arrived and 1 otherwise.
      return new AddContactRequest(seen, identifier);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(K6.B_2 encoder, Object value) {
      AddContactRequest request = (AddContactRequest)value;
      Intrinsics.f(request, "value");
      SerialDescriptor desc = descriptor;
      K6.B_2 composite = encoder.a(desc);
      // identifier is always written because it has no default to skip.
      composite.u(desc, 0, request.identifier);
      composite.v(desc);
   }
}
