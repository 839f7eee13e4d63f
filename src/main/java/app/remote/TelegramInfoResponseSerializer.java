/*
 * Serializer for TelegramInfoResponse as a two-element structure: a required boolean enabled and
 * an optional, nullable string botUsername. Decoding gathers both values and a seen mask and
 * passes them to the response constructor, whose argument order puts botUsername first. Encoding
 * always writes enabled, and writes botUsername only when it is non-null or the format asks for
 * defaults.
 */
package app.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class TelegramInfoResponseSerializer implements GeneratedSerializer {
   public static final TelegramInfoResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      TelegramInfoResponseSerializer serializer = new TelegramInfoResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.TelegramInfoResponse", serializer, 2);
      desc.addElement("enabled", false);
      // The true flag lists botUsername as optional in the descriptor, while enabled is declared
      // required.
      desc.addElement("botUsername", true);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // botUsername's serializer is wrapped with getNullable, so a null value can be written and
      // read back.
      return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      String botUsername = null;
      // bit i is set once field i has been read
      int seen = 0;
      // If enabled is absent, false stays in this local and bit 1 stays clear, so the constructor
      // can tell the value was never read.
      boolean enabled = false;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               // botUsername is passed back as the previous value. A decoded null still sets bit
               // 2, the same as a present string does.
               botUsername = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, botUsername);
               seen |= 2;
            } else {
               enabled = composite.decodeBooleanElement(desc, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // The argument order here differs from the element order: botUsername comes first, then
      // seen, then enabled.
      return new TelegramInfoResponse(botUsername, seen, enabled);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TelegramInfoResponse response = (TelegramInfoResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeBooleanElement(desc, 0, response.enabled);
      // A null botUsername is left out unless the format encodes defaults, so the output for a
      // response without a username holds only enabled.
      if (composite.shouldEncodeElementDefault(desc, 1) || response.botUsername != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, response.botUsername);
      }

      composite.endStructure(desc);
   }
}
