/*
 * Request body that pairs a currentPassword with a code, both required strings; equals compares
 * both in that order and hashCode combines both. Callers build it with the two-argument
 * constructor, which null-checks each value. TwoFactorProtectedActionRequestSerializer.deserialize
 * builds it through the mask-taking constructor, which requires both presence bits.
 */
package app.remote;

import com.peltatix.app.data.remote.TwoFactorProtectedActionRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.HashUtil;

@kotlinx.serialization.Serializable
public final class TwoFactorProtectedActionRequest {
  public static final TwoFactorProtectedActionRequest$Companion Companion = new TwoFactorProtectedActionRequest$Companion();

  @kotlin.jvm.JvmField()
  @org.jetbrains.annotations.NotNull()
  public final java.lang.String currentPassword;

  @kotlin.jvm.JvmField()
  @org.jetbrains.annotations.NotNull()
  public final java.lang.String code;

  public TwoFactorProtectedActionRequest(@org.jetbrains.annotations.NotNull()
  java.lang.String currentPassword, @org.jetbrains.annotations.NotNull()
  java.lang.String code) {
    super();
    Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
    Intrinsics.checkNotNullParameter(code, "code");
    this.currentPassword = currentPassword;
    this.code = code;
  }

  @java.lang.Override()
  public final boolean equals(@org.jetbrains.annotations.Nullable()
  java.lang.Object p0) {
    if (this == p0) {
      return true;
    }
    if (!(p0 instanceof TwoFactorProtectedActionRequest)) {
      return false;
    }
    TwoFactorProtectedActionRequest other = (TwoFactorProtectedActionRequest) p0;
    if (!Intrinsics.areEqual(currentPassword, other.currentPassword)) {
      return false;
    }
    if (!Intrinsics.areEqual(code, other.code)) {
      return false;
    }
    return true;
  }

  @java.lang.Override()
  public final int hashCode() {
    // hash = 31 * h(currentPassword) + h(code), wrapping on int overflow; for example, string
    // hashes of 1 and 2 give 31 + 2 = 33.
    int passwordHash = currentPassword.hashCode() * 31;
    return code.hashCode() + passwordHash;
  }

  @java.lang.Override()
  @org.jetbrains.annotations.NotNull()
  public final java.lang.String toString() {
    return HashUtil.appendTwoStrings(new StringBuilder("TwoFactorProtectedActionRequest(currentPassword=").append(currentPassword)
        .append(", code="), code, ")");
  }

  public TwoFactorProtectedActionRequest(int seen1, java.lang.String currentPassword, java.lang.String code) {
    super();
    // Mask 3 covers bit 1 (currentPassword) and bit 2 (code). For example, seen1 = 1 means code
    // was absent: 1 & 3 = 1, which is not 3, so a missing-field error is thrown.
    if (3 != (seen1 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 3, TwoFactorProtectedActionRequestSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.currentPassword = currentPassword;
    this.code = code;
  }
}
