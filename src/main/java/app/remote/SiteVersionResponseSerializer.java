/*
 * Converts SiteVersionResponse to and from kotlinx.serialization formats through a four-element
 * descriptor: versionCode as an int, then versionName, fullApk and updateApk as strings, all
 * required. deserialize takes elements in any order the decoder gives and sets one bit per seen
 * element. The response constructor then rejects input that lacks any of them. serialize writes
 * all four every time.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SiteVersionResponseSerializer implements GeneratedSerializer {
    public static final SiteVersionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SiteVersionResponseSerializer siteVersionResponseSerializer = new SiteVersionResponseSerializer();
        INSTANCE = siteVersionResponseSerializer;
        // The count 4 must match the addElement calls. Each element's position fixes the index
        // used by the decode and encode calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.SiteVersionResponse", siteVersionResponseSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("versionCode", false);
        pluginGeneratedSerialDescriptor.addElement("versionName", false);
        pluginGeneratedSerialDescriptor.addElement("fullApk", false);
        pluginGeneratedSerialDescriptor.addElement("updateApk", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor, so index 0 is the int serializer for versionCode.
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        // One bit per decoded element
        int i = 0;
        // If element 0 never arrives, bit 0 stays clear and the constructor rejects the input
        // instead of using this 0.
        int i2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        while (z) {
            int z2 = b.decodeElementIndex(serialDescriptor);
            if (z2 == -1) {
                z = false;
            } else if (z2 == 0) {
                i2 = b.decodeIntElement(serialDescriptor, 0);
                i |= 1;
            } else if (z2 == 1) {
                str = b.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (z2 == 2) {
                str2 = b.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else {
                // Indices other than -1 and 0 to 3 end decoding with an exception.
                if (z2 != 3) {
                    throw new UnknownFieldException(z2);
                }
                str3 = b.decodeStringElement(serialDescriptor, 3);
                i |= 8;
            }
        }
        b.endStructure(serialDescriptor);
        // The constructor takes versionName first and the mask second, then fullApk, versionCode
        // and updateApk. Example: with all four elements seen, the mask is 15 and the check
        // passes.
        return new SiteVersionResponse(str, i, str2, i2, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the four elements in index order with no skipping, since none has a default.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SiteVersionResponse siteVersionResponse = (SiteVersionResponse) obj;
        Intrinsics.checkNotNullParameter(siteVersionResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder b = encoder.beginStructure(serialDescriptor);
        b.encodeIntElement(serialDescriptor, 0, siteVersionResponse.versionCode);
        b.encodeStringElement(serialDescriptor, 1, siteVersionResponse.versionName);
        b.encodeStringElement(serialDescriptor, 2, siteVersionResponse.fullApk);
        b.encodeStringElement(serialDescriptor, 3, siteVersionResponse.updateApk);
        b.endStructure(serialDescriptor);
    }
}
