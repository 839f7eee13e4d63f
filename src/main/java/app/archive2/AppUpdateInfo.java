/*
 * Immutable value describing an available app update: a numeric version code, a version name and
 * release notes, with equals, hashCode and toString all built from those three fields.
 */
package app.archive2;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateInfo {
    public final int versionCode;
    public final String versionName;
    public final String notes;

    /**
     * Throws at once if the name or the notes is null. The int code needs no check, so both string
     * fields are never null afterwards.
     */
    public AppUpdateInfo(int i2, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "versionName");
        Intrinsics.checkNotNullParameter(str2, "notes");
        this.versionCode = i2;
        this.versionName = str;
        this.notes = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateInfo)) {
            return false;
        }
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        if (this.versionCode != appUpdateInfo.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, appUpdateInfo.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, appUpdateInfo.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines all three fields: HashUtil.mixHash takes the name and the version code scaled
        // by 31, and the notes hash is added. Objects that are equal under equals therefore get
        // the same value.
        return this.notes.hashCode() + HashUtil.mixHash(this.versionName, Integer.hashCode(this.versionCode) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AvailableAppUpdate(versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", notes=");
        return HashUtil.appendAndBuild(sb, this.notes, ")");
    }
}
