/*
 * Converts StatusViewerResponse to and from a two-element structure: a required long userId at
 * index 0 and an optional, nullable Long seenAt at index 1. deserialize reads indices until the
 * decoder reports the end. It sets bit 1 for userId and bit 2 for seenAt, then hands the mask and
 * the values to StatusViewerResponse's constructor. serialize always writes userId, and writes
 * seenAt only when it is non-null or the encoder is set to emit defaults.
 */
package app.remote;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class StatusViewerResponseSerializer implements GeneratedSerializer {
   public static final StatusViewerResponseSerializer INSTANCE = new StatusViewerResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // 2 is the element count; the true flag on seenAt lets input omit it.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.StatusViewerResponse", INSTANCE, 2);
      serialDescriptor.addElement("userId", false);
      serialDescriptor.addElement("seenAt", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // seenAt's serializer is wrapped as nullable so that an explicit null is accepted.
      return new KSerializer[]{(KSerializer)longSerializer, BuiltinSerializersKt.getNullable((KSerializer)longSerializer)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Long seenAt = null;
      boolean reading = true;
      int mask = 0;
      // 0 is a placeholder used only if userId never arrives; in that case mask bit 1 stays clear
      // for the constructor to see.
      long userId = 0L;

      while(reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0, 1 or -1 fails and reports the unknown index.
                  throw new UnknownFieldException(index);
               }

               seenAt = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer)LongSerializer.INSTANCE, seenAt);
               // For example, input with only seenAt leaves mask at 2, so userId's bit is missing
               // when the object is built.
               mask |= 2;
            } else {
               userId = composite.decodeLongElement(serialDescriptor, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      return new StatusViewerResponse(mask, userId, seenAt);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      StatusViewerResponse response = (StatusViewerResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      output.encodeLongElement(serialDescriptor, 0, response.userId);
      // A null seenAt is skipped unless defaults are requested; decoding that output leaves bit 2
      // clear.
      if (output.shouldEncodeElementDefault(serialDescriptor, 1) || response.seenAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer)LongSerializer.INSTANCE, response.seenAt);
      }

      output.endStructure(serialDescriptor);
   }
}
