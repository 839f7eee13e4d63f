/*
 * Encodes and decodes RegisterRequest as a nine-element structure: username, password and
 * nickname; two nullable strings; a nested LegalAcceptanceRequest; the app version name and code;
 * and locale. The static descriptor fixes the element order, and childSerializers, deserialize and
 * serialize all use those indexes, so they must change together. Only identityKeyPublic and
 * telegram are optional. Decoding collects presence bits in bitMask0 and passes them with the
 * values to RegisterRequest's mask-taking constructor. LegalAcceptanceRequestSerializer reads and
 * writes the nested legal acceptance element.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RegisterRequestSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final app.remote.RegisterRequestSerializer INSTANCE;

  private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

  static {
    INSTANCE = new RegisterRequestSerializer();
    // There are nine elements: the two flagged true may be absent from input, and every other
    // element is marked required.
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.RegisterRequest", INSTANCE, 9);
    serialDesc.addElement("username", false);
    serialDesc.addElement("password", false);
    serialDesc.addElement("nickname", false);
    serialDesc.addElement("identityKeyPublic", true);
    serialDesc.addElement("telegram", true);
    serialDesc.addElement("legalAcceptance", false);
    serialDesc.addElement("appVersion", false);
    serialDesc.addElement("appVersionCode", false);
    serialDesc.addElement("locale", false);
    descriptor = serialDesc;
  }

  @java.lang.Override
  @NotNull
  public kotlinx.serialization.KSerializer<?>[] childSerializers() {
    kotlinx.serialization.KSerializer<?> stringSerializer = StringSerializer.INSTANCE;
    // The sixth child hands the nested object to LegalAcceptanceRequestSerializer, so that
    // serializer's rules apply to it. appVersionCode uses the plain Int serializer because it
    // cannot be null.
    return new kotlinx.serialization.KSerializer<?>[] { stringSerializer, stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), app.remote.LegalAcceptanceRequestSerializer.INSTANCE, stringSerializer, IntSerializer.INSTANCE, stringSerializer };
  }

  @java.lang.Override
  @NotNull
  public java.lang.Object deserialize(Decoder decoder) {
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder input = decoder.beginStructure(descriptor);
    String username = null;
    String password = null;
    String nickname = null;
    String identityKeyPublic = null;
    String telegram = null;
    app.remote.LegalAcceptanceRequest legalAcceptance = null;
    String appVersion = null;
    String locale = null;
    // With nine elements the highest bit used is 1 << 8 = 256, so a read that finds every element
    // leaves 511.
    int bitMask0 = 0;
    // This is a primitive int that starts at 0, so an absent appVersionCode reaches the
    // constructor as 0 with bit 7 clear.
    int appVersionCode = 0;
    boolean readAll = false;
    while (!readAll) {
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        case -1 -> readAll = true;
        case 0 -> {
          username = input.decodeStringElement(descriptor, 0);
          bitMask0 |= 1;
        }
        case 1 -> {
          password = input.decodeStringElement(descriptor, 1);
          bitMask0 |= (1 << 1);
        }
        case 2 -> {
          nickname = input.decodeStringElement(descriptor, 2);
          bitMask0 |= (1 << 2);
        }
        case 3 -> {
          identityKeyPublic = ((String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, identityKeyPublic));
          bitMask0 |= (1 << 3);
        }
        case 4 -> {
          telegram = ((String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, telegram));
          bitMask0 |= (1 << 4);
        }
        case 5 -> {
          // This element is not nullable, so decodeSerializableElement hands it to
          // LegalAcceptanceRequestSerializer and passes any earlier value as the previous value.
          legalAcceptance = ((LegalAcceptanceRequest) input.decodeSerializableElement(descriptor, 5, app.remote.LegalAcceptanceRequestSerializer.INSTANCE, legalAcceptance));
          bitMask0 |= (1 << 5);
        }
        case 6 -> {
          appVersion = input.decodeStringElement(descriptor, 6);
          bitMask0 |= (1 << 6);
        }
        case 7 -> {
          appVersionCode = input.decodeIntElement(descriptor, 7);
          bitMask0 |= (1 << 7);
        }
        case 8 -> {
          locale = input.decodeStringElement(descriptor, 8);
          bitMask0 |= (1 << 8);
        }
        default -> throw new UnknownFieldException(index);
      }
    }
    input.endStructure(descriptor);
    return new RegisterRequest(bitMask0, username, password, nickname, identityKeyPublic, telegram, legalAcceptance, appVersion, appVersionCode, locale);
  }

  @java.lang.Override
  @NotNull
  public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @java.lang.Override
  public void serialize(Encoder encoder, Object value) {
    app.remote.RegisterRequest self = ((RegisterRequest) value);
    Intrinsics.checkNotNullParameter(self, "value");
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder output = encoder.beginStructure(descriptor);
    output.encodeStringElement(descriptor, 0, self.username);
    output.encodeStringElement(descriptor, 1, self.password);
    output.encodeStringElement(descriptor, 2, self.nickname);
    // identityKeyPublic and telegram are the only elements that can be skipped: each is left out
    // when null unless the format asks for defaults.
    boolean encodeIdentityKey = output.shouldEncodeElementDefault(descriptor, 3);
    String identityKeyPublic = self.identityKeyPublic;
    if (encodeIdentityKey || identityKeyPublic != null) {
      output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, identityKeyPublic);
    }
    boolean encodeTelegram = output.shouldEncodeElementDefault(descriptor, 4);
    String telegram = self.telegram;
    if (encodeTelegram || telegram != null) {
      output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, telegram);
    }
    // The remaining elements, indexes 5 to 8, are written every time and in index order.
    output.encodeSerializableElement(descriptor, 5, app.remote.LegalAcceptanceRequestSerializer.INSTANCE, self.legalAcceptance);
    output.encodeStringElement(descriptor, 6, self.appVersion);
    output.encodeIntElement(descriptor, 7, self.appVersionCode);
    output.encodeStringElement(descriptor, 8, self.locale);
    output.endStructure(descriptor);
  }
}
