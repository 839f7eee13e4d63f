/*
 * Represents a serializable version record. versionCode and versionName must be present in decoded
 * input, while notes defaults to an empty string and hasUpdateApk to false when absent.
 * AppVersionResponseSerializer builds it through the bitmask constructor and leaves out the same
 * two defaults when encoding, so an omitted field decodes back to the value it had.
 */
package app.remote;

import app.util.HashUtil;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.peltatix.app.data.remote.AppVersionResponse$Companion;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AppVersionResponse {
    public static final AppVersionResponse$Companion Companion = new AppVersionResponse$Companion();
    public final boolean hasUpdateApk;
    public final String notes;
    public final int versionCode;
    public final String versionName;

    // Deserialization constructor: the bits of seen1 mark which fields were present in the input.
    public AppVersionResponse(int seen1, int versionCode, String versionName, String notes, boolean hasUpdateApk) {
        // Mask 3 covers bits 1 (versionCode) and 2 (versionName). seen1 = 13 gives 13 & 3 = 1 and
        // fails, while seen1 = 3 passes with notes "" and hasUpdateApk false.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, AppVersionResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.versionCode = versionCode;
        this.versionName = versionName;
        if ((seen1 & 4) == 0) {
            // The default is an empty string rather than null, matching the value the serializer
            // compares against before it omits notes.
            this.notes = "";
        } else {
            this.notes = notes;
        }
        if ((seen1 & 8) == 0) {
            this.hasUpdateApk = false;
        } else {
            this.hasUpdateApk = hasUpdateApk;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppVersionResponse)) return false;
        AppVersionResponse appVersionResponse = (AppVersionResponse) other;
        return this.versionCode == appVersionResponse.versionCode && Intrinsics.areEqual(this.versionName, appVersionResponse.versionName) && Intrinsics.areEqual(this.notes, appVersionResponse.notes) && this.hasUpdateApk == appVersionResponse.hasUpdateApk;
    }

    @Override
    public final int hashCode() {
        // The hash accumulates in field order, versionCode first, with the helper folding in each
        // string with factor 31 before the flag's hash is added.
        return Boolean.hashCode(this.hasUpdateApk) + HashUtil.c(this.notes, HashUtil.c(this.versionName, Integer.hashCode(this.versionCode) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppVersionResponse(versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", hasUpdateApk=");
        sb.append(this.hasUpdateApk);
        sb.append(")");
        return sb.toString();
    }
}
