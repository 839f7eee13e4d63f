package app.remote;

import E6.KSerializer;
import E6.UnknownFieldException;
import G6.SerialDescriptor;
import H6.CompositeDecoder;
import H6.Decoder;
import I6.BooleanSerializer;
import I6.GeneratedSerializer;
import I6.PluginGeneratedSerialDescriptor;
import I6.StringSerializer;
import k6.Intrinsics;
import w1.ChatRef;

/**
 * Serializer for TelegramInfoResponse. enabled (index 0) is required; botUsername (index 1) is
 * optional and nullable.
 */
public final class TelegramInfoResponseSerializer implements GeneratedSerializer {
   public static final TelegramInfoResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      TelegramInfoResponseSerializer serializer = new TelegramInfoResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.TelegramInfoResponse", serializer, 2);
      desc.l("enabled", false);
      desc.l("botUsername", true);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] a() {
      // Index 0 takes a boolean and index 1 a nullable string, matching the descriptor order.
      return new KSerializer[]{BooleanSerializer.a, ChatRef.nullable(StringSerializer.a)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.m(desc);
      boolean reading = true;
      String botUsername = null;
      // bit i is set once field i has been read
      int seen = 0;
      boolean enabled = false;

      while (reading) {
         int index = composite.z(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               botUsername = (String)composite.q(desc, 1, StringSerializer.a, botUsername);
               seen |= 2;
            } else {
               enabled = composite.v(desc, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.r(desc);
      // botUsername comes before seen in this constructor's arguments. For example, reading
      // enabled alone passes seen = 1.
      return new TelegramInfoResponse(botUsername, seen, enabled);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(K6.B_2 encoder, Object value) {
      TelegramInfoResponse response = (TelegramInfoResponse)value;
      Intrinsics.f(response, "value");
      SerialDescriptor desc = descriptor;
      K6.B_2 composite = encoder.a(desc);
      composite.c(desc, 0, response.enabled);
      // A null botUsername is left out unless w(desc) is true. When it is skipped, it decodes with
      // bit 2 of seen clear.
      if (composite.w(desc) || response.botUsername != null) {
         composite.p(desc, 1, StringSerializer.a, response.botUsername);
      }

      composite.v(desc);
   }
}
