/*
 * Immutable request body that describes one client-side error: its type, its message, an optional
 * stack trace, app and device details, and a time. It has two constructors: one for callers, which
 * sets appVersion itself, and one that takes a presence mask, used by
 * ClientErrorReportRequestSerializer.deserialize, which requires message and gives absent elements
 * their defaults. equals, hashCode and toString compare, combine and print all eight fields in
 * declaration order.
 */
package app.remote;

import com.peltatix.app.data.remote.ClientErrorReportRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.HashUtil;

@kotlinx.serialization.Serializable
public final class ClientErrorReportRequest {
  public static final ClientErrorReportRequest$Companion Companion = new ClientErrorReportRequest$Companion();

  /**
   * Input that omits type decodes to LOGGED, and the serializer leaves LOGGED out when it writes.
   */
  @kotlin.jvm.JvmField()
  @org.jetbrains.annotations.NotNull()
  public final java.lang.String type;

  @kotlin.jvm.JvmField()
  @org.jetbrains.annotations.NotNull()
  public final java.lang.String message;

  @kotlin.jvm.JvmField()
  @org.jetbrains.annotations.Nullable()
  public final java.lang.String stackTrace;

  @kotlin.jvm.JvmField()
  @org.jetbrains.annotations.Nullable()
  public final java.lang.String appVersion;

  @kotlin.jvm.JvmField()
  @org.jetbrains.annotations.Nullable()
  public final java.lang.Integer appVersionCode;

  @kotlin.jvm.JvmField()
  @org.jetbrains.annotations.Nullable()
  public final java.lang.String deviceModel;

  @kotlin.jvm.JvmField()
  @org.jetbrains.annotations.Nullable()
  public final java.lang.String androidVersion;

  @kotlin.jvm.JvmField()
  @org.jetbrains.annotations.Nullable()
  public final java.lang.Long occurredAtEpochMs;

  public ClientErrorReportRequest(@org.jetbrains.annotations.NotNull()
  java.lang.String type, @org.jetbrains.annotations.NotNull()
  java.lang.String message, @org.jetbrains.annotations.Nullable()
  java.lang.String stackTrace, @org.jetbrains.annotations.Nullable()
  java.lang.Integer appVersionCode, @org.jetbrains.annotations.Nullable()
  java.lang.String deviceModel, @org.jetbrains.annotations.Nullable()
  java.lang.String androidVersion, @org.jetbrains.annotations.Nullable()
  java.lang.Long occurredAtEpochMs) {
    super();
    Intrinsics.checkNotNullParameter(type, "type");
    this.type = type;
    this.message = message;
    this.stackTrace = stackTrace;
    // appVersion is not a constructor parameter, so every instance built here carries this fixed
    // string, while decoded instances keep whatever value the input held.
    this.appVersion = "0.19.28";
    this.appVersionCode = appVersionCode;
    this.deviceModel = deviceModel;
    this.androidVersion = androidVersion;
    this.occurredAtEpochMs = occurredAtEpochMs;
  }

  @java.lang.Override()
  public final boolean equals(@org.jetbrains.annotations.Nullable()
  java.lang.Object p0) {
    // The fields are compared one by one in declaration order, and Intrinsics.areEqual treats two
    // nulls as equal.
    if (this == p0) {
      return true;
    }
    if (!(p0 instanceof ClientErrorReportRequest)) {
      return false;
    }
    ClientErrorReportRequest other = (ClientErrorReportRequest) p0;
    if (!Intrinsics.areEqual(type, other.type)) {
      return false;
    }
    if (!Intrinsics.areEqual(message, other.message)) {
      return false;
    }
    if (!Intrinsics.areEqual(stackTrace, other.stackTrace)) {
      return false;
    }
    if (!Intrinsics.areEqual(appVersion, other.appVersion)) {
      return false;
    }
    if (!Intrinsics.areEqual(appVersionCode, other.appVersionCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(deviceModel, other.deviceModel)) {
      return false;
    }
    if (!Intrinsics.areEqual(androidVersion, other.androidVersion)) {
      return false;
    }
    if (!Intrinsics.areEqual(occurredAtEpochMs, other.occurredAtEpochMs)) {
      return false;
    }
    return true;
  }

  @java.lang.Override()
  public final int hashCode() {
    // Each step adds the next field's hash, or 0 when that field is null, to the running value and
    // then multiplies by 31, with int overflow wrapping silently. The message step goes through
    // HashUtil.hashStep with the running value and the multiplier, and the last field is added
    // without a final multiply.
    int typeHash = type.hashCode() * 31;
    int messageHash = HashUtil.hashStep(message, typeHash, 31);
    java.lang.String stackTrace = this.stackTrace;
    int stackTraceHash = (messageHash + (stackTrace == null ? 0 : stackTrace.hashCode())) * 31;
    java.lang.String appVersion = this.appVersion;
    int appVersionHash = (stackTraceHash + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
    java.lang.Integer appVersionCode = this.appVersionCode;
    int appVersionCodeHash = (appVersionHash + (appVersionCode == null ? 0 : appVersionCode.hashCode())) * 31;
    java.lang.String deviceModel = this.deviceModel;
    int deviceModelHash = (appVersionCodeHash + (deviceModel == null ? 0 : deviceModel.hashCode())) * 31;
    java.lang.String androidVersion = this.androidVersion;
    int androidVersionHash = (deviceModelHash + (androidVersion == null ? 0 : androidVersion.hashCode())) * 31;
    java.lang.Long occurredAtEpochMs = this.occurredAtEpochMs;
    return androidVersionHash + (occurredAtEpochMs != null ? occurredAtEpochMs.hashCode() : 0);
  }

  @java.lang.Override()
  @org.jetbrains.annotations.NotNull()
  public final java.lang.String toString() {
    // String concatenation prints null fields as the text null.
    return "ClientErrorReportRequest(type=" + type + ", message=" + message + ", stackTrace=" + stackTrace + ", appVersion=" + appVersion
        + ", appVersionCode=" + appVersionCode + ", deviceModel=" + deviceModel + ", androidVersion=" + androidVersion + ", occurredAtEpochMs=" + occurredAtEpochMs
        + ")";
  }

  /**
   * This is the decoding constructor. seen1 is the serializer's mask, with bit i set when element
   * i was present: type is 1, message is 2, stackTrace is 4, and so on up to occurredAtEpochMs at
   * 0x80.
   */
  public ClientErrorReportRequest(int seen1, java.lang.String type, java.lang.String message, java.lang.String stackTrace, java.lang.String appVersion, java.lang.Integer appVersionCode, java.lang.String deviceModel, java.lang.String androidVersion, java.lang.Long occurredAtEpochMs) {
    super();
    // message is the only required element: when bit 2 is clear, a missing-field error is raised,
    // and the throw null after it is never reached because that call always throws.
    if (2 != (seen1 & 2)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 2, ClientErrorReportRequestSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    // A missing type falls back to LOGGED, the same default the serializer omits when writing.
    this.type = (seen1 & 1) == 0 ? "LOGGED" : type;
    this.message = message;
    if ((seen1 & 4) == 0) {
      this.stackTrace = null;
    } else {
      this.stackTrace = stackTrace;
    }
    // Unlike the caller constructor, this one takes appVersion from the input and sets it to null
    // when it is absent.
    if ((seen1 & 8) == 0) {
      this.appVersion = null;
    } else {
      this.appVersion = appVersion;
    }
    if ((seen1 & 0x10) == 0) {
      this.appVersionCode = null;
    } else {
      this.appVersionCode = appVersionCode;
    }
    if ((seen1 & 0x20) == 0) {
      this.deviceModel = null;
    } else {
      this.deviceModel = deviceModel;
    }
    if ((seen1 & 0x40) == 0) {
      this.androidVersion = null;
    } else {
      this.androidVersion = androidVersion;
    }
    if ((seen1 & 0x80) == 0) {
      this.occurredAtEpochMs = null;
    } else {
      this.occurredAtEpochMs = occurredAtEpochMs;
    }
  }
}
