/*
 * Converts ArchiveHistoryPageResponse to and from kotlinx.serialization formats: a list of items
 * with an optional nextCursor string and a hasMore flag. The items element uses the list
 * serializer kept in ArchiveHistoryPageResponse.$childSerializers, so decoding, encoding and
 * childSerializers all share that one instance. deserialize gathers elements in any order into
 * locals and a seen bitmask and passes both to the page constructor. serialize always writes items
 * and writes the other two only when needed.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ArchiveHistoryPageResponseSerializer implements GeneratedSerializer {
   public static final ArchiveHistoryPageResponseSerializer INSTANCE = new ArchiveHistoryPageResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Three elements: items is required, while nextCursor and hasMore are optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveHistoryPageResponse", (GeneratedSerializer)INSTANCE, 3);
      serialDescriptor.addElement("items", false);
      serialDescriptor.addElement("nextCursor", true);
      serialDescriptor.addElement("hasMore", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{ArchiveHistoryPageResponse.$childSerializers[0], kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ArchiveHistoryPageResponseSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Read once so that every items decode uses the same list serializer as encoding.
      KSerializer[] serializers = ArchiveHistoryPageResponse.$childSerializers;
      List items = null;
      String nextCursor = null;
      boolean hasMore = false;
      // Bit 0 is items, bit 1 nextCursor and bit 2 hasMore; a page carrying only items and hasMore
      // gives 1 + 4 = 5.
      int seen = 0;
      boolean reading = true;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The previous list is passed in so a format can take already-read items into
               // account when the element repeats.
               items = (List)input.decodeSerializableElement(descriptor, 0, serializers[0], items);
               seen |= 1;
               break;
            case 1:
               nextCursor = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, nextCursor);
               seen |= 2;
               break;
            case 2:
               hasMore = input.decodeBooleanElement(descriptor, 2);
               seen |= 4;
               break;
            default:
               // Indexes beyond 2 abort decoding.
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // Absent elements arrive at their initial values, null and false, together with the mask.
      return new ArchiveHistoryPageResponse(seen, items, nextCursor, hasMore);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      ArchiveHistoryPageResponse response = (ArchiveHistoryPageResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor descriptor = ArchiveHistoryPageResponseSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeSerializableElement(descriptor, 0, ArchiveHistoryPageResponse.$childSerializers[0], response.items);
      // optional elements are written when defaults are encoded or the value differs from its default
      if (output.shouldEncodeElementDefault(descriptor, 1) || response.nextCursor != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, response.nextCursor);
      }

      // hasMore is emitted when true or when defaults are requested, so a false flag is usually
      // left out.
      if (output.shouldEncodeElementDefault(descriptor, 2) || response.hasMore) {
         output.encodeBooleanElement(descriptor, 2, response.hasMore);
      }

      output.endStructure(descriptor);
   }
}
