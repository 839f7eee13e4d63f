/*
 * Encodes and decodes RegisterPushTokenRequest as a structure with a single required string
 * element, fcmToken. deserialize loops over the element indexes the decoder reports, keeps the
 * token along with a presence bit, and passes both to the mask-taking constructor, which throws if
 * the token never appeared. serialize writes the token as element 0 between beginStructure and
 * endStructure.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RegisterPushTokenRequestSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final app.remote.RegisterPushTokenRequestSerializer INSTANCE;

  private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

  static {
    INSTANCE = new RegisterPushTokenRequestSerializer();
    // The element count is 1, and false marks fcmToken as required.
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.RegisterPushTokenRequest", INSTANCE, 1);
    serialDesc.addElement("fcmToken", false);
    descriptor = serialDesc;
  }

  @java.lang.Override
  @NotNull
  public kotlinx.serialization.KSerializer<?>[] childSerializers() {
    return new kotlinx.serialization.KSerializer<?>[] { StringSerializer.INSTANCE };
  }

  @java.lang.Override
  @NotNull
  public java.lang.Object deserialize(Decoder decoder) {
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder input = decoder.beginStructure(descriptor);
    String fcmToken = null;
    int bitMask0 = 0;
    boolean readAll = false;
    while (!readAll) {
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        // -1 means the decoder has no more elements; if fcmToken appears more than once, each read
        // overwrites the one before.
        case -1 -> readAll = true;
        case 0 -> {
          fcmToken = input.decodeStringElement(descriptor, 0);
          bitMask0 |= 1;
        }
        // Any index other than 0 is not part of this type and stops decoding with
        // UnknownFieldException.
        default -> throw new UnknownFieldException(index);
      }
    }
    input.endStructure(descriptor);
    return new RegisterPushTokenRequest(bitMask0, fcmToken);
  }

  @java.lang.Override
  @NotNull
  public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @java.lang.Override
  public void serialize(Encoder encoder, Object value) {
    app.remote.RegisterPushTokenRequest self = ((RegisterPushTokenRequest) value);
    Intrinsics.checkNotNullParameter(self, "value");
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder output = encoder.beginStructure(descriptor);
    output.encodeStringElement(descriptor, 0, self.fcmToken);
    output.endStructure(descriptor);
  }
}
