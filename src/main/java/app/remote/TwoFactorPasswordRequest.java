/*
 * Request body holding one required currentPassword string, which alone decides equality, the hash
 * and the printed form. The caller constructor rejects null. The mask-taking constructor throws a
 * missing-field error, citing TwoFactorPasswordRequestSerializer's descriptor, when bit 1 is
 * clear.
 */
package app.remote;

import com.peltatix.app.data.remote.TwoFactorPasswordRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.HashUtil;

@kotlinx.serialization.Serializable
public final class TwoFactorPasswordRequest {
  public static final TwoFactorPasswordRequest$Companion Companion = new TwoFactorPasswordRequest$Companion();

  @kotlin.jvm.JvmField()
  @org.jetbrains.annotations.NotNull()
  public final java.lang.String currentPassword;

  public TwoFactorPasswordRequest(@org.jetbrains.annotations.NotNull()
  java.lang.String currentPassword) {
    super();
    // A null argument throws here, before the field is assigned.
    Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
    this.currentPassword = currentPassword;
  }

  @java.lang.Override()
  public final boolean equals(@org.jetbrains.annotations.Nullable()
  java.lang.Object p0) {
    if (this == p0) {
      return true;
    }
    if (!(p0 instanceof TwoFactorPasswordRequest)) {
      return false;
    }
    TwoFactorPasswordRequest other = (TwoFactorPasswordRequest) p0;
    if (!Intrinsics.areEqual(currentPassword, other.currentPassword)) {
      return false;
    }
    return true;
  }

  @java.lang.Override()
  public final int hashCode() {
    // Equal passwords produce equal hashes, which keeps hashCode consistent with equals.
    return currentPassword.hashCode();
  }

  @java.lang.Override()
  @org.jetbrains.annotations.NotNull()
  public final java.lang.String toString() {
    return HashUtil.appendTwoStrings(new StringBuilder("TwoFactorPasswordRequest(currentPassword="), currentPassword, ")");
  }

  public TwoFactorPasswordRequest(int seen1, java.lang.String currentPassword) {
    super();
    // Bit 1 is the only element bit, and the throw null after the error call is never reached
    // because that call always throws.
    if (1 != (seen1 & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 1, TwoFactorPasswordRequestSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.currentPassword = currentPassword;
  }
}
