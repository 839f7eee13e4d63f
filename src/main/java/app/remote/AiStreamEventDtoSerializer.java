/*
 * Converts AiStreamEventDto values to and from any kotlinx.serialization format as a three-element
 * structure: a required type string and optional text and message strings. A static block builds
 * one shared descriptor, and childSerializers, deserialize and serialize all address elements by
 * their position in it, so indexes 0, 1 and 2 must agree in every method. Decoding records which
 * elements arrived in a bit mask and passes that mask with the values to the DTO's mask-taking
 * constructor. Encoding always writes type, and writes each optional string only when it is
 * non-null or when the format asks for defaults.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

public final class AiStreamEventDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final app.remote.AiStreamEventDtoSerializer INSTANCE;

  private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

  static {
    // INSTANCE has to exist before the descriptor is built, because the descriptor is handed this
    // serializer as its owner.
    INSTANCE = new AiStreamEventDtoSerializer();
    // The last argument, 3, is the element count; in each addElement call, true marks an element
    // that input may leave out and false marks a required one.
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.AiStreamEventDto", INSTANCE, 3);
    serialDesc.addElement("type", false);
    serialDesc.addElement("text", true);
    serialDesc.addElement("message", true);
    descriptor = serialDesc;
  }

  @java.lang.Override
  @NotNull
  public kotlinx.serialization.KSerializer<?>[] childSerializers() {
    kotlinx.serialization.KSerializer<?> stringSerializer = StringSerializer.INSTANCE;
    // Positions follow the descriptor: index 0 is a plain string and indexes 1 and 2 are nullable
    // strings, so a null text or message can be written and read.
    return new kotlinx.serialization.KSerializer<?>[] { stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer) };
  }

  @java.lang.Override
  @NotNull
  public java.lang.Object deserialize(@NotNull kotlinx.serialization.encoding.Decoder decoder) {
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
    String type = null;
    String text = null;
    String message = null;
    // Bit i is set once element i has been read; for example, input holding only type and message
    // gives 0b101 = 5.
    int bitMask0 = 0;
    boolean readAll = false;
    while (!readAll) {
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        // -1 is the decoder's signal that no elements remain; any index not listed here fails with
        // UnknownFieldException.
        case -1 -> readAll = true;
        case 0 -> {
          type = input.decodeStringElement(descriptor, 0);
          bitMask0 |= 1;
        }
        case 1 -> {
          // The current value is passed in as the previous value the decoder API accepts, and the
          // cast is needed because the call returns Object.
          text = ((String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, text));
          bitMask0 |= (1 << 1);
        }
        case 2 -> {
          message = ((String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, message));
          bitMask0 |= (1 << 2);
        }
        default -> throw new UnknownFieldException(index);
      }
    }
    // Every beginStructure must be matched by endStructure before the decoded object is returned.
    input.endStructure(descriptor);
    return new AiStreamEventDto(bitMask0, type, text, message);
  }

  @java.lang.Override
  @NotNull
  public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @java.lang.Override
  public void serialize(@NotNull kotlinx.serialization.encoding.Encoder encoder, @NotNull java.lang.Object value) {
    app.remote.AiStreamEventDto self = ((AiStreamEventDto) value);
    Intrinsics.checkNotNullParameter(self, "value");
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
    output.encodeStringElement(descriptor, 0, self.type);
    // shouldEncodeElementDefault lets the format require default values; otherwise a null text is
    // omitted entirely rather than written out as null.
    boolean encodeText = output.shouldEncodeElementDefault(descriptor, 1);
    String text = self.text;
    if (encodeText || text != null) {
      output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, text);
    }
    boolean encodeMessage = output.shouldEncodeElementDefault(descriptor, 2);
    String message = self.message;
    if (encodeMessage || message != null) {
      output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, message);
    }
    output.endStructure(descriptor);
  }
}
