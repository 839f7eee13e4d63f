/*
 * Encodes and decodes TwoFactorProtectedActionRequest as a two-element structure of required
 * strings, with currentPassword at index 0 and code at index 1. deserialize reads elements in
 * whatever order the decoder reports them and sets bit 1 or bit 2 for each. It then passes the
 * mask to the class constructor, which throws unless both bits are set. serialize always writes
 * both strings in index order.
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

public final class TwoFactorProtectedActionRequestSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final app.remote.TwoFactorProtectedActionRequestSerializer INSTANCE;

  private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

  static {
    INSTANCE = new TwoFactorProtectedActionRequestSerializer();
    // There are two elements, both flagged false, so input must contain each of them.
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.TwoFactorProtectedActionRequest", INSTANCE, 2);
    serialDesc.addElement("currentPassword", false);
    serialDesc.addElement("code", false);
    descriptor = serialDesc;
  }

  @java.lang.Override
  @NotNull
  public kotlinx.serialization.KSerializer<?>[] childSerializers() {
    kotlinx.serialization.KSerializer<?> stringSerializer = StringSerializer.INSTANCE;
    return new kotlinx.serialization.KSerializer<?>[] { stringSerializer, stringSerializer };
  }

  @java.lang.Override
  @NotNull
  public java.lang.Object deserialize(Decoder decoder) {
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder input = decoder.beginStructure(descriptor);
    String currentPassword = null;
    String code = null;
    // Bit 1 stands for currentPassword and bit 2 for code, so a complete read leaves 3.
    int bitMask0 = 0;
    boolean readAll = false;
    while (!readAll) {
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        // -1 signals that no elements remain. An unknown index stops decoding with
        // UnknownFieldException, and a repeated key keeps its last value.
        case -1 -> readAll = true;
        case 0 -> {
          currentPassword = input.decodeStringElement(descriptor, 0);
          bitMask0 |= 1;
        }
        case 1 -> {
          code = input.decodeStringElement(descriptor, 1);
          bitMask0 |= 2;
        }
        default -> throw new UnknownFieldException(index);
      }
    }
    input.endStructure(descriptor);
    return new TwoFactorProtectedActionRequest(bitMask0, currentPassword, code);
  }

  @java.lang.Override
  @NotNull
  public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @java.lang.Override
  public void serialize(Encoder encoder, Object value) {
    app.remote.TwoFactorProtectedActionRequest self = ((TwoFactorProtectedActionRequest) value);
    Intrinsics.checkNotNullParameter(self, "value");
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder output = encoder.beginStructure(descriptor);
    // Both elements are required, so there is no default check and both are always written.
    output.encodeStringElement(descriptor, 0, self.currentPassword);
    output.encodeStringElement(descriptor, 1, self.code);
    output.endStructure(descriptor);
  }
}
