/*
 * Holds a version description read from the remote service: a numeric version code, a version
 * name, and two APK strings, one full and one update. Its only constructor is the mask constructor
 * its serializer calls, and that constructor needs all four fields present. equals, hashCode and
 * toString cover all four fields.
 */
package app.remote;

import com.peltatix.app.data.remote.SiteVersionResponse$Companion;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SiteVersionResponse {
    public static final SiteVersionResponse$Companion Companion = new SiteVersionResponse$Companion();
    public final int versionCode;
    public final String versionName;
    public final String fullApk;
    public final String updateApk;

    /**
     * Argument order differs from field order: versionName, mask, fullApk, versionCode, updateApk.
     * Any caller must follow this order, as the serializer does.
     */
    public SiteVersionResponse(String str, int i, String str2, int i2, String str3) {
        // All four fields are required; the call below throws on a missing one
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, SiteVersionResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.versionCode = i2;
        this.versionName = str;
        this.fullApk = str2;
        this.updateApk = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SiteVersionResponse)) {
            return false;
        }
        SiteVersionResponse siteVersionResponse = (SiteVersionResponse) obj;
        if (this.versionCode != siteVersionResponse.versionCode || !Intrinsics.areEqual(this.versionName, siteVersionResponse.versionName) || !Intrinsics.areEqual(this.fullApk, siteVersionResponse.fullApk) || !Intrinsics.areEqual(this.updateApk, siteVersionResponse.updateApk)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from versionCode's hash times 31, mixes in versionName and then fullApk through
        // the helper, and adds updateApk's hash last.
        return this.updateApk.hashCode() + HashUtil.combineString(this.fullApk, HashUtil.combineString(this.versionName, Integer.hashCode(this.versionCode) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "SiteVersionResponse(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", fullApk=" + this.fullApk + ", updateApk=" + this.updateApk + ")";
    }
}
