/*
 * Converts LoginRequest to and from a five-element structure: username and password are required,
 * while identityKeyPublic, appVersion and appVersionCode are optional and nullable. deserialize
 * collects elements by index in any order and tracks presence in a bit mask. LoginRequest's mask
 * constructor checks that mask and sets absent optional fields to null. serialize always writes
 * the two required strings. It writes each optional element only when its value is non-null or the
 * encoder asks for defaults, so an omitted element and an explicit null decode to the same object.
 */
package app.remote;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class LoginRequestSerializer implements GeneratedSerializer {
   public static final LoginRequestSerializer INSTANCE = new LoginRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Element count 5 matches the addElement calls; the true flag on indices 2-4 marks them
      // optional, so input may omit them.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.LoginRequest", INSTANCE, 5);
      serialDescriptor.addElement("username", false);
      serialDescriptor.addElement("password", false);
      serialDescriptor.addElement("identityKeyPublic", true);
      serialDescriptor.addElement("appVersion", true);
      serialDescriptor.addElement("appVersionCode", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Indices 2-4 use nullable wrappers because those fields may hold null; indices 0 and 1 take
      // plain strings.
      return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      String username = null;
      int mask = 0;
      String password = null;
      String appVersion = null;
      String identityKeyPublic = null;
      boolean reading = true;
      // Optional locals start as null, which is also what LoginRequest stores when their bits stay
      // clear.
      Integer appVersionCode = null;

      while(reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // Any index outside 0-4 aborts decoding and reports the unknown index.
                           throw new UnknownFieldException(index);
                        }

                        // The current local is passed as the previous value, which the decoder may
                        // use if the same element appears again.
                        appVersionCode = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer)IntSerializer.INSTANCE, appVersionCode);
                        // Each branch sets 1 << index; for example username, password and
                        // appVersion give 1|2|8 = 11, so identityKeyPublic and appVersionCode end
                        // up null.
                        mask |= 16;
                     } else {
                        appVersion = (String)composite.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer)StringSerializer.INSTANCE, appVersion);
                        mask |= 8;
                     }
                  } else {
                     identityKeyPublic = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer)StringSerializer.INSTANCE, identityKeyPublic);
                     mask |= 4;
                  }
               } else {
                  password = composite.decodeStringElement(serialDescriptor, 1);
                  mask |= 2;
               }
            } else {
               username = composite.decodeStringElement(serialDescriptor, 0);
               mask |= 1;
            }
         } else {
            // Index -1 ends the loop; missing required elements are caught later by the
            // constructor's mask check, not here.
            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      return new LoginRequest(mask, username, password, identityKeyPublic, appVersion, appVersionCode);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      LoginRequest request = (LoginRequest)value;
      Intrinsics.checkNotNullParameter(request, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Required elements are written with no condition.
      output.encodeStringElement(serialDescriptor, 0, request.username);
      output.encodeStringElement(serialDescriptor, 1, request.password);
      // optional fields are written only when defaults are encoded or a value is set
      if (output.shouldEncodeElementDefault(serialDescriptor, 2) || request.identityKeyPublic != null) {
         // Skipping a null leaves the element out, and decoding that output still yields null for
         // the field.
         output.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer)StringSerializer.INSTANCE, request.identityKeyPublic);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 3) || request.appVersion != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer)StringSerializer.INSTANCE, request.appVersion);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 4) || request.appVersionCode != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer)IntSerializer.INSTANCE, request.appVersionCode);
      }

      output.endStructure(serialDescriptor);
   }
}
