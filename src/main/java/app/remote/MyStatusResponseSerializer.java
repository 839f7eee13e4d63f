package app.remote;

import E6.KSerializer;
import E6.UnknownFieldException;
import G6.SerialDescriptor;
import H6.CompositeDecoder;
import H6.Decoder;
import I6.GeneratedSerializer;
import I6.LongSerializer;
import I6.PluginGeneratedSerialDescriptor;
import I6.StringSerializer;
import k6.Intrinsics;

import java.util.List;

/**
 * Serializer for MyStatusResponse. It has five required fields: id, contentType, createdAt,
 * expiresAt and viewers, at indexes 0 to 4.
 */
public final class MyStatusResponseSerializer implements GeneratedSerializer {
   public static final MyStatusResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      MyStatusResponseSerializer serializer = new MyStatusResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.MyStatusResponse", serializer, 5);
      desc.l("id", false);
      desc.l("contentType", false);
      desc.l("createdAt", false);
      desc.l("expiresAt", false);
      desc.l("viewers", false);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] a() {
      // The order must match the descriptor: long, string, long, long, then the viewers list
      // serializer.
      KSerializer viewers = MyStatusResponse.fieldSerializers[4];
      LongSerializer longSerializer = LongSerializer.a;
      return new KSerializer[]{longSerializer, StringSerializer.a, longSerializer, longSerializer, viewers};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.m(desc);
      KSerializer[] fieldSerializers = MyStatusResponse.fieldSerializers;
      boolean reading = true;
      // bit i is set once field i has been read
      int seen = 0;
      List viewers = null;
      long id = 0L;
      String contentType = null;
      long expiresAt = 0L;
      long createdAt = 0L;

      // Indexes 0 to 4 are read in any order, -1 ends the loop, and anything else throws
      // UnknownFieldException. createdAt is index 2 and expiresAt is index 3, although the locals
      // are declared the other way round.
      while (reading) {
         int index = composite.z(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        viewers = (List)composite.n(desc, 4, fieldSerializers[4], viewers);
                        seen |= 16;
                        continue;
                     }

                     expiresAt = composite.a(desc, 3);
                     seen |= 8;
                     continue;
                  }

                  createdAt = composite.a(desc, 2);
                  seen |= 4;
                  continue;
               }

               contentType = composite.l(desc, 1);
               seen |= 2;
               continue;
            }

            id = composite.a(desc, 0);
            seen |= 1;
         } else {
            reading = false;
         }
      }

      composite.r(desc);
      // A missing field leaves its bit clear in seen. The constructor accepts only the full mask
      // 31 (bits 0 to 4).
      return new MyStatusResponse(seen, id, contentType, createdAt, expiresAt, viewers);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(K6.B_2 encoder, Object value) {
      MyStatusResponse response = (MyStatusResponse)value;
      Intrinsics.f(response, "value");
      SerialDescriptor desc = descriptor;
      K6.B_2 composite = encoder.a(desc);
      // Every field is written unconditionally because none has a default.
      composite.n(desc, 0, response.id);
      composite.u(desc, 1, response.contentType);
      composite.n(desc, 2, response.createdAt);
      composite.n(desc, 3, response.expiresAt);
      composite.q(desc, 4, MyStatusResponse.fieldSerializers[4], response.viewers);
      composite.v(desc);
   }
}
