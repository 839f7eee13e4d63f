/*
 * Immutable value holding the seven fields of an archive session reply: a base URL, a token with
 * its expiry, the target's type and id, an op and a role. The mask constructor takes presence
 * bits, bit i for the i-th field argument. It throws through throwMissingFieldException, using
 * ArchiveSessionResponseSerializer's descriptor, when any of the seven is absent. equals, hashCode
 * and toString walk all seven fields in the same order, so two replies compare equal only when
 * every field matches.
 */
package app.remote;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.peltatix.app.data.remote.ArchiveSessionResponse$Companion;
import app.util.HashUtil;
import kotlinx.serialization.Serializable;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import l.ChatStrings;

@Serializable
public final class ArchiveSessionResponse {
   public static final ArchiveSessionResponse$Companion Companion = new ArchiveSessionResponse$Companion();
   public final String baseUrl;
   public final long expiresAt;
   public final String op;
   public final String role;
   public final long targetId;
   public final String targetType;
   public final String token;

   public ArchiveSessionResponse(int mask, String baseUrl, String token, long expiresAt, String targetType, long targetId, String op, String role) {
      // all seven fields are required
      if (127 != (mask & 127)) {
         // 127 is bits 0 through 6 set; for example a mask of 95 lacks bit 5 (value 32, op), so
         // this throws for that field.
         PluginExceptionsKt.throwMissingFieldException(mask, 127, ArchiveSessionResponseSerializer.INSTANCE.getDescriptor());
         // throwMissingFieldException does not return; this throw only keeps the compiler from
         // treating the final fields as possibly unassigned.
         throw null;
      } else {
         this.baseUrl = baseUrl;
         this.token = token;
         this.expiresAt = expiresAt;
         this.targetType = targetType;
         this.targetId = targetId;
         this.op = op;
         this.role = role;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArchiveSessionResponse)) {
         return false;
      } else {
         ArchiveSessionResponse response = (ArchiveSessionResponse)other;
         if (!Intrinsics.areEqual(this.baseUrl, response.baseUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.token, response.token)) {
            return false;
         } else if (this.expiresAt != response.expiresAt) {
            return false;
         } else if (!Intrinsics.areEqual(this.targetType, response.targetType)) {
            return false;
         } else if (this.targetId != response.targetId) {
            return false;
         } else if (!Intrinsics.areEqual(this.op, response.op)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.role, response.role);
         }
      }
   }

   @Override
   public int hashCode() {
      // The running value starts from baseUrl's hash times 31 and is passed, with 31, to a helper
      // together with each next field, in the same order equals checks them. role's hash is added
      // last with no further multiply. baseUrl and role are dereferenced directly, so they must be
      // non-null here.
      int baseUrlHash = this.baseUrl.hashCode() * 31;
      int tokenHash = HashUtil.combineString(this.token, baseUrlHash, 31);
      int expiresHash = ChatStrings.combineLong(this.expiresAt, tokenHash, 31);
      int typeHash = HashUtil.combineString(this.targetType, expiresHash, 31);
      int idHash = ChatStrings.combineLong(this.targetId, typeHash, 31);
      int opHash = HashUtil.combineString(this.op, idHash, 31);
      return this.role.hashCode() + opHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ArchiveSessionResponse(baseUrl=");
      builder.append(this.baseUrl);
      builder.append(", token=");
      builder.append(this.token);
      builder.append(", expiresAt=");
      builder.append(this.expiresAt);
      builder.append(", targetType=");
      builder.append(this.targetType);
      builder.append(", targetId=");
      builder.append(this.targetId);
      builder.append(", op=");
      builder.append(this.op);
      builder.append(", role=");
      // The helper receives the builder, role and the closing parenthesis and returns the finished
      // string.
      return HashUtil.appendTwoStrings(builder, this.role, ")");
   }
}
