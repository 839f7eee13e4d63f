/*
 * Request body holding one required fcmToken string, which alone decides equality, the hash and
 * the printed form. Callers use the one-argument constructor, which rejects null.
 * RegisterPushTokenRequestSerializer.deserialize uses the mask-taking constructor instead.
 */
package app.remote;

import com.peltatix.app.data.remote.RegisterPushTokenRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.HashUtil;

@kotlinx.serialization.Serializable
public final class RegisterPushTokenRequest {
  public static final RegisterPushTokenRequest$Companion Companion = new RegisterPushTokenRequest$Companion();

  @kotlin.jvm.JvmField()
  @org.jetbrains.annotations.NotNull()
  public final java.lang.String fcmToken;

  public RegisterPushTokenRequest(@org.jetbrains.annotations.NotNull()
  java.lang.String fcmToken) {
    super();
    Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
    this.fcmToken = fcmToken;
  }

  @java.lang.Override()
  public final boolean equals(@org.jetbrains.annotations.Nullable()
  java.lang.Object p0) {
    if (this == p0) {
      return true;
    }
    if (!(p0 instanceof RegisterPushTokenRequest)) {
      return false;
    }
    RegisterPushTokenRequest other = (RegisterPushTokenRequest) p0;
    if (!Intrinsics.areEqual(fcmToken, other.fcmToken)) {
      return false;
    }
    return true;
  }

  @java.lang.Override()
  public final int hashCode() {
    // Equal tokens produce equal hashes, which keeps hashCode consistent with equals.
    return fcmToken.hashCode();
  }

  @java.lang.Override()
  @org.jetbrains.annotations.NotNull()
  public final java.lang.String toString() {
    return HashUtil.appendTwoStrings(new StringBuilder("RegisterPushTokenRequest(fcmToken="), fcmToken, ")");
  }

  /**
   * Bit 1 of seen1 shows that fcmToken was read; without it a missing-field error is thrown, so a
   * decoded instance never lacks the token. The throw null after that call is never reached.
   */
  public RegisterPushTokenRequest(int seen1, java.lang.String fcmToken) {
    super();
    if (1 != (seen1 & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 1, RegisterPushTokenRequestSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.fcmToken = fcmToken;
  }
}
