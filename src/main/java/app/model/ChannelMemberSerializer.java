/*
 * Converts ChannelMember to and from a kotlinx.serialization structure of five elements: userId 0,
 * username 1, nickname 2, identityKeyPublic 3, role 4. The static block builds the single INSTANCE
 * and a descriptor that marks every element required. childSerializers must list the element
 * serializers in that same index order. deserialize accepts elements in any order, records each in
 * a bitmask and hands the mask to ChannelMember's mask constructor, which rejects incomplete
 * input. serialize always writes all five elements, nulls included.
 */
package app.model;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelMemberSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final ChannelMemberSerializer INSTANCE;

   static {
      ChannelMemberSerializer serializer = new ChannelMemberSerializer();
      INSTANCE = serializer;
      // The descriptor is given this serializer and the serial name string, which formats may use
      // to identify the type.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.peltatix.app.model.ChannelMember", serializer, 5);
      // false marks the element as not optional, so input must contain it.
      elements.addElement("userId", false);
      elements.addElement("username", false);
      elements.addElement("nickname", false);
      elements.addElement("identityKeyPublic", false);
      elements.addElement("role", false);
      descriptor = (SerialDescriptor)elements;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Array position equals element index; only nickname and identityKeyPublic are wrapped as
      // nullable.
      return new KSerializer[]{(KSerializer)LongSerializer.INSTANCE, (KSerializer)stringSerializer, BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      long userId = 0L;
      int mask = 0;
      String role = null;
      String nickname = null;
      String identityKeyPublic = null;
      String username = null;
      boolean reading = true;

      while(reading) {
         // -1 means the decoder has no more elements; any other value should be an index from the
         // descriptor.
         int index = input.decodeElementIndex(desc);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     if(index != 3) {
                        if(index != 4) {
                           // An index above 4 cannot belong to this descriptor, so decoding stops
                           // with an error.
                           throw new UnknownFieldException(index);
                        }

                        role = input.decodeStringElement(desc, 4);
                        mask |= 16;
                     } else {
                        // The current local is passed as the previous value, so the decoder sees
                        // any earlier read of the same key.
                        identityKeyPublic = (String)input.decodeNullableSerializableElement(desc, 3, (KSerializer)StringSerializer.INSTANCE, identityKeyPublic);
                        mask |= 8;
                     }
                  } else {
                     nickname = (String)input.decodeNullableSerializableElement(desc, 2, (KSerializer)StringSerializer.INSTANCE, nickname);
                     mask |= 4;
                  }
               } else {
                  username = input.decodeStringElement(desc, 1);
                  mask |= 2;
               }
            } else {
               userId = input.decodeLongElement(desc, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The structure is closed after the loop and before the object is built.
      input.endStructure(desc);
      // Elements that were never seen are still 0 or null here; the constructor's mask check turns
      // that into a missing-field error.
      return new ChannelMember(mask, userId, username, nickname, identityKeyPublic, role);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ChannelMember member = (ChannelMember)value;
      Intrinsics.checkNotNullParameter(member, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeLongElement(desc, 0, member.userId);
      output.encodeStringElement(desc, 1, member.username);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Nullable elements are written even when null; how a null is represented is up to the
      // format.
      output.encodeNullableSerializableElement(desc, 2, (KSerializer)stringSerializer, member.nickname);
      output.encodeNullableSerializableElement(desc, 3, (KSerializer)stringSerializer, member.identityKeyPublic);
      output.encodeStringElement(desc, 4, member.role);
      output.endStructure(desc);
   }
}
