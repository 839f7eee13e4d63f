/*
 * Serializer for MyStatusResponse as a five-element structure whose elements are all required.
 * serialize writes id, contentType, createdAt, expiresAt and viewers in index order. deserialize
 * reads the elements in whatever order the decoder gives, marks each one in a seen mask, and
 * passes the values and the mask to the response constructor, which rejects input missing any of
 * the five.
 */
package app.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class MyStatusResponseSerializer implements GeneratedSerializer {
   public static final MyStatusResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      MyStatusResponseSerializer serializer = new MyStatusResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.MyStatusResponse", serializer, 5);
      desc.addElement("id", false);
      desc.addElement("contentType", false);
      desc.addElement("createdAt", false);
      desc.addElement("expiresAt", false);
      desc.addElement("viewers", false);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The viewers list serializer comes from MyStatusResponse.fieldSerializers so that both
      // directions use the same instance. Index 1 is the only string, and indexes 0, 2 and 3 are
      // longs.
      KSerializer viewers = MyStatusResponse.fieldSerializers[4];
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      return new KSerializer[]{longSerializer, StringSerializer.INSTANCE, longSerializer, longSerializer, viewers};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      KSerializer[] fieldSerializers = MyStatusResponse.fieldSerializers;
      boolean reading = true;
      // bit i is set once field i has been read
      int seen = 0;
      List viewers = null;
      long id = 0L;
      String contentType = null;
      // The locals start at 0 or null. If an element is absent its bit stays clear and the
      // constructor throws before any of these placeholders is stored.
      long expiresAt = 0L;
      long createdAt = 0L;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         // The nested checks dispatch on indexes 0 to 4. Each matched branch decodes its element,
         // sets its bit and continues the loop, while -1 ends the loop and any other index throws
         // UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        // viewers is passed as the previous value, which is null unless the key
                        // already appeared earlier in the same input.
                        viewers = (List)composite.decodeSerializableElement(desc, 4, fieldSerializers[4], viewers);
                        seen |= 16;
                        continue;
                     }

                     expiresAt = composite.decodeLongElement(desc, 3);
                     seen |= 8;
                     continue;
                  }

                  createdAt = composite.decodeLongElement(desc, 2);
                  seen |= 4;
                  continue;
               }

               contentType = composite.decodeStringElement(desc, 1);
               seen |= 2;
               continue;
            }

            id = composite.decodeLongElement(desc, 0);
            seen |= 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // Example: a complete input yields seen = 1|2|4|8|16 = 31. If expiresAt were missing, seen
      // would be 23 and construction would fail.
      return new MyStatusResponse(seen, id, contentType, createdAt, expiresAt, viewers);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MyStatusResponse response = (MyStatusResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeLongElement(desc, 0, response.id);
      composite.encodeStringElement(desc, 1, response.contentType);
      composite.encodeLongElement(desc, 2, response.createdAt);
      composite.encodeLongElement(desc, 3, response.expiresAt);
      // No element is skipped because none is optional, so the output always contains all five
      // keys.
      composite.encodeSerializableElement(desc, 4, MyStatusResponse.fieldSerializers[4], response.viewers);
      composite.endStructure(desc);
   }
}
