/*
 * Reads and writes ClientErrorReportRequest as an eight-element kotlinx.serialization structure.
 * The static descriptor lists elements in the same order as the class fields, and
 * childSerializers, deserialize and serialize all address them by that index. A new field must
 * therefore go in at the same position in every method and take the next mask bit. Only message is
 * required on input; type defaults to LOGGED and the other six elements are nullable. On output,
 * an element that equals its default (LOGGED or null) is skipped unless the format asks for
 * defaults.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

public final class ClientErrorReportRequestSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final app.remote.ClientErrorReportRequestSerializer INSTANCE;

  private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

  static {
    INSTANCE = new ClientErrorReportRequestSerializer();
    // 8 is the element count; true marks an element that input may omit, and message is the only
    // element marked false.
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ClientErrorReportRequest", INSTANCE, 8);
    serialDesc.addElement("type", true);
    serialDesc.addElement("message", false);
    serialDesc.addElement("stackTrace", true);
    serialDesc.addElement("appVersion", true);
    serialDesc.addElement("appVersionCode", true);
    serialDesc.addElement("deviceModel", true);
    serialDesc.addElement("androidVersion", true);
    serialDesc.addElement("occurredAtEpochMs", true);
    descriptor = serialDesc;
  }

  @java.lang.Override
  @NotNull
  public kotlinx.serialization.KSerializer<?>[] childSerializers() {
    kotlinx.serialization.KSerializer<?> stringSerializer = StringSerializer.INSTANCE;
    // The order follows the descriptor, and the Int and Long serializers are wrapped as nullable
    // because appVersionCode and occurredAtEpochMs are boxed and may be null.
    return new kotlinx.serialization.KSerializer<?>[] { stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE) };
  }

  @java.lang.Override
  @NotNull
  public java.lang.Object deserialize(@NotNull kotlinx.serialization.encoding.Decoder decoder) {
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
    String type = null;
    String message = null;
    String stackTrace = null;
    String appVersion = null;
    java.lang.Integer appVersionCode = null;
    String deviceModel = null;
    String androidVersion = null;
    Long occurredAtEpochMs = null;
    // Bit i records that element i was read; for example, input with only message and deviceModel
    // gives 2 | 32 = 34.
    int bitMask0 = 0;
    boolean readAll = false;
    while (!readAll) {
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        // -1 ends the loop, and any index above 7 is rejected with UnknownFieldException.
        case -1 -> readAll = true;
        case 0 -> {
          type = input.decodeStringElement(descriptor, 0);
          bitMask0 |= 1;
        }
        case 1 -> {
          message = input.decodeStringElement(descriptor, 1);
          bitMask0 |= (1 << 1);
        }
        case 2 -> {
          stackTrace = ((String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, stackTrace));
          bitMask0 |= (1 << 2);
        }
        case 3 -> {
          appVersion = ((String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, appVersion));
          bitMask0 |= (1 << 3);
        }
        case 4 -> {
          // The Integer is boxed so that null can be decoded, and the cast converts the Object the
          // call returns.
          appVersionCode = ((java.lang.Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, appVersionCode));
          bitMask0 |= (1 << 4);
        }
        case 5 -> {
          deviceModel = ((String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, deviceModel));
          bitMask0 |= (1 << 5);
        }
        case 6 -> {
          androidVersion = ((String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, androidVersion));
          bitMask0 |= (1 << 6);
        }
        case 7 -> {
          occurredAtEpochMs = ((Long) input.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, occurredAtEpochMs));
          bitMask0 |= (1 << 7);
        }
        default -> throw new UnknownFieldException(index);
      }
    }
    input.endStructure(descriptor);
    // Passing bitMask0 lets the constructor reject input that lacks message and use LOGGED when
    // type is missing.
    return new ClientErrorReportRequest(bitMask0, type, message, stackTrace, appVersion, appVersionCode, deviceModel, androidVersion, occurredAtEpochMs);
  }

  @java.lang.Override
  @NotNull
  public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @java.lang.Override
  public void serialize(@NotNull kotlinx.serialization.encoding.Encoder encoder, @NotNull java.lang.Object value) {
    app.remote.ClientErrorReportRequest self = ((ClientErrorReportRequest) value);
    Intrinsics.checkNotNullParameter(self, "value");
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
    // the type is left out while it still holds its default
    boolean encodeType = output.shouldEncodeElementDefault(descriptor, 0);
    String type = self.type;
    // The skip depends on equality with the literal, not on identity, so any type equal to LOGGED
    // is omitted. Reading it back turns the absent type into LOGGED again, so the round trip keeps
    // the value.
    if (encodeType || !Intrinsics.areEqual(type, "LOGGED")) {
      output.encodeStringElement(descriptor, 0, type);
    }
    // message is always written because input must contain it.
    output.encodeStringElement(descriptor, 1, self.message);
    boolean encodeStackTrace = output.shouldEncodeElementDefault(descriptor, 2);
    String stackTrace = self.stackTrace;
    // Each optional field below follows the same rule: it is written when non-null or when the
    // format asks for defaults. Otherwise a null stackTrace is left out, and it decodes back to
    // null.
    if (encodeStackTrace || stackTrace != null) {
      output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, stackTrace);
    }
    boolean encodeAppVersion = output.shouldEncodeElementDefault(descriptor, 3);
    String appVersion = self.appVersion;
    if (encodeAppVersion || appVersion != null) {
      output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, appVersion);
    }
    boolean encodeAppVersionCode = output.shouldEncodeElementDefault(descriptor, 4);
    java.lang.Integer appVersionCode = self.appVersionCode;
    if (encodeAppVersionCode || appVersionCode != null) {
      output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, appVersionCode);
    }
    boolean encodeDeviceModel = output.shouldEncodeElementDefault(descriptor, 5);
    String deviceModel = self.deviceModel;
    if (encodeDeviceModel || deviceModel != null) {
      output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, deviceModel);
    }
    boolean encodeAndroidVersion = output.shouldEncodeElementDefault(descriptor, 6);
    String androidVersion = self.androidVersion;
    if (encodeAndroidVersion || androidVersion != null) {
      output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, androidVersion);
    }
    boolean encodeOccurredAt = output.shouldEncodeElementDefault(descriptor, 7);
    Long occurredAtEpochMs = self.occurredAtEpochMs;
    if (encodeOccurredAt || occurredAtEpochMs != null) {
      output.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, occurredAtEpochMs);
    }
    // This closes the structure that beginStructure opened and must come after the last element is
    // written.
    output.endStructure(descriptor);
  }
}
