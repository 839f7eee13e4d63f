/*
 * Immutable login payload with a required username and password, and an optional identity key, app
 * version name and app version code. The mask constructor takes presence bits, rejects input
 * lacking either required bit, and stores null for any optional field whose bit is clear. The
 * four-argument constructor rejects a null username or password and sets appVersion to a fixed
 * string. equals, hashCode and toString use all five fields.
 */
package app.remote;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.peltatix.app.data.remote.LoginRequest$Companion;
import app.util.HashUtil;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class LoginRequest {
   public static final LoginRequest$Companion Companion = new LoginRequest$Companion();
   public final String appVersion;
   public final Integer appVersionCode;
   public final String identityKeyPublic;
   public final String password;
   public final String username;

   public LoginRequest(int mask, String username, String password, String identityKeyPublic, String appVersion, Integer appVersionCode) {
      // username and password are required
      if (3 != (mask & 3)) {
         // 3 covers username (bit 0) and password (bit 1); for example mask 1 reports password
         // missing.
         PluginExceptionsKt.throwMissingFieldException(mask, 3, LoginRequestSerializer.INSTANCE.getDescriptor());
         // Not reached; it keeps the compiler from treating the final fields as possibly
         // unassigned.
         throw null;
      } else {
         this.username = username;
         this.password = password;
         // Bits 4, 8 and 16 mark identityKeyPublic, appVersion and appVersionCode; a clear bit
         // stores null whatever the argument holds.
         if ((mask & 4) == 0) {
            this.identityKeyPublic = null;
         } else {
            this.identityKeyPublic = identityKeyPublic;
         }

         if ((mask & 8) == 0) {
            this.appVersion = null;
         } else {
            this.appVersion = appVersion;
         }

         if ((mask & 16) == 0) {
            this.appVersionCode = null;
         } else {
            this.appVersionCode = appVersionCode;
         }
      }
   }

   public LoginRequest(String username, String password, String identityKeyPublic, Integer appVersionCode) {
      // Fails on a null username or password before any field is assigned.
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(password, "password");
      this.username = username;
      this.password = password;
      this.identityKeyPublic = identityKeyPublic;
      // appVersion is not a parameter here, so every request built this way carries this fixed
      // string. appVersionCode comes from the caller and may be null.
      this.appVersion = "0.19.28";
      this.appVersionCode = appVersionCode;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginRequest)) {
         return false;
      } else {
         LoginRequest request = (LoginRequest)other;
         if (!Intrinsics.areEqual(this.username, request.username)) {
            return false;
         } else if (!Intrinsics.areEqual(this.password, request.password)) {
            return false;
         } else if (!Intrinsics.areEqual(this.identityKeyPublic, request.identityKeyPublic)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appVersion, request.appVersion)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.appVersionCode, request.appVersionCode);
         }
      }
   }

   @Override
   public int hashCode() {
      // username is dereferenced directly, and the three optional fields add 0 when null.
      // appVersionCode's hash is added last with no further multiply.
      int usernameHash = this.username.hashCode() * 31;
      int passwordHash = HashUtil.combineString(this.password, usernameHash, 31);
      String identityKeyPublic = this.identityKeyPublic;
      int keyHash = (passwordHash + (identityKeyPublic == null ? 0 : identityKeyPublic.hashCode())) * 31;
      String appVersion = this.appVersion;
      int versionHash = (keyHash + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
      Integer appVersionCode = this.appVersionCode;
      return versionHash + (appVersionCode != null ? appVersionCode.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("LoginRequest(username=");
      builder.append(this.username);
      builder.append(", password=");
      builder.append(this.password);
      builder.append(", identityKeyPublic=");
      builder.append(this.identityKeyPublic);
      builder.append(", appVersion=");
      builder.append(this.appVersion);
      builder.append(", appVersionCode=");
      builder.append(this.appVersionCode);
      builder.append(")");
      return builder.toString();
   }
}
