/*
 * Holds one archived history item decoded by kotlinx.serialization and gives it value semantics.
 * ArchiveHistoryItemResponseSerializer reads the elements and records each decoded one as a bit in
 * a mask. It passes that mask with the values to the constructor. The constructor rejects payloads
 * that lack required elements and fills absent optional ones with null or false. Those defaults
 * match what the serializer leaves out when encoding, so an item survives a round trip unchanged.
 * equals, hashCode and toString all walk the fields in declaration order.
 */
package app.remote;

import app.util.HashUtil;
import com.peltatix.app.data.remote.ArchiveHistoryItemResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import l.ChatStrings;
import app.util.HashUtil;

/**
 * Immutable after construction: every field is public and final, so callers read values directly
 * and there is no setter.
 */
@Serializable
public final class ArchiveHistoryItemResponse {
   public static final ArchiveHistoryItemResponse$Companion Companion = new ArchiveHistoryItemResponse$Companion();
   public final String id;
   public final long sequence;
   public final String itemKind;
   public final long senderUserId;
   public final long createdAtMs;
   /**
    * Null both when the payload omits editedAtMs and when it sends null; after construction the
    * two cases cannot be told apart.
    */
   public final Long editedAtMs;
   /**
    * False both when absent and when sent as false, which matches the serializer skipping this
    * element when it is false.
    */
   public final boolean deleted;
   public final String contentMode;
   public final String ciphertext;
   public final String nonce;
   public final String hmacSha256;
   public final String plaintextJson;
   /**
    * Boxed so that an absent keyEpoch stays null instead of becoming 0.
    */
   public final Integer keyEpoch;
   public final String payloadJson;
   public final String replyToId;
   public final String parentId;
   public final String blobId;

   /**
    * seen0 is the bitmask built during decoding, with bit i standing for descriptor element i: for
    * example bit 5 (32) is editedAtMs and bit 16 (65536) is blobId. A value whose bit is clear is
    * ignored, because the serializer left it at the initial value it declared.
    */
   public ArchiveHistoryItemResponse(int seen0, String id, long sequence, String itemKind, long senderUserId, long createdAtMs, Long editedAtMs, boolean deleted, String contentMode, String ciphertext, String nonce, String hmacSha256, String plaintextJson, Integer keyEpoch, String payloadJson, String replyToId, String parentId, String blobId) {
      // each bit of seen0 marks a decoded element; 159 covers the required ones
      if (159 != (seen0 & 159)) {
         // The required elements are bits 0 to 4 plus bit 7: 1+2+4+8+16+128 = 159. If contentMode
         // is missing, seen0 & 159 is 31, so the helper reports the missing field against the
         // serializer's descriptor and construction fails.
         PluginExceptionsKt.throwMissingFieldException(seen0, 159, ArchiveHistoryItemResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         this.sequence = sequence;
         this.itemKind = itemKind;
         this.senderUserId = senderUserId;
         this.createdAtMs = createdAtMs;
         // Each optional element follows this pattern: its bit chooses between the decoded value
         // and the default, so a leftover local from the serializer never leaks in when the
         // element was absent.
         if ((seen0 & 32) == 0) {
            this.editedAtMs = (Long)null;
         } else {
            this.editedAtMs = editedAtMs;
         }

         if ((seen0 & 64) == 0) {
            this.deleted = false;
         } else {
            this.deleted = deleted;
         }

         // contentMode has no bit test because bit 7 is among the required bits checked above.
         this.contentMode = contentMode;
         if ((seen0 & 256) == 0) {
            this.ciphertext = (String)null;
         } else {
            this.ciphertext = ciphertext;
         }

         if ((seen0 & 512) == 0) {
            this.nonce = (String)null;
         } else {
            this.nonce = nonce;
         }

         if ((seen0 & 1024) == 0) {
            this.hmacSha256 = (String)null;
         } else {
            this.hmacSha256 = hmacSha256;
         }

         if ((seen0 & 2048) == 0) {
            this.plaintextJson = (String)null;
         } else {
            this.plaintextJson = plaintextJson;
         }

         if ((seen0 & 4096) == 0) {
            this.keyEpoch = (Integer)null;
         } else {
            this.keyEpoch = keyEpoch;
         }

         if ((seen0 & 8192) == 0) {
            this.payloadJson = (String)null;
         } else {
            this.payloadJson = payloadJson;
         }

         if ((seen0 & 16384) == 0) {
            this.replyToId = (String)null;
         } else {
            this.replyToId = replyToId;
         }

         if ((seen0 & 32768) == 0) {
            this.parentId = (String)null;
         } else {
            this.parentId = parentId;
         }

         if ((seen0 & 65536) == 0) {
            this.blobId = (String)null;
         } else {
            this.blobId = blobId;
         }

      }
   }

   @Override
   public final String toString() {
      // Lists every field in declaration order; the helper receives the builder, the last value
      // and the closing parenthesis.
      return HashUtil.appendTwoStrings(new StringBuilder("ArchiveHistoryItemResponse(id=").append(this.id).append(", sequence=").append(this.sequence)
            .append(", itemKind=").append(this.itemKind).append(", senderUserId=").append(this.senderUserId).append(", createdAtMs=").append(this.createdAtMs)
            .append(", editedAtMs=").append(this.editedAtMs).append(", deleted=").append(this.deleted).append(", contentMode=").append(this.contentMode)
            .append(", ciphertext=").append(this.ciphertext).append(", nonce=").append(this.nonce).append(", hmacSha256=").append(this.hmacSha256)
            .append(", plaintextJson=").append(this.plaintextJson).append(", keyEpoch=").append(this.keyEpoch).append(", payloadJson=")
            .append(this.payloadJson).append(", replyToId=").append(this.replyToId).append(", parentId=").append(this.parentId).append(", blobId="), this.blobId, ")");
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier accumulation starting from id; the long, String and boolean helpers
      // each receive the running value and the multiplier.
      int result = this.id.hashCode() * 31;
      result = ChatStrings.hashLong(this.sequence, result, 31);
      result = HashUtil.hashString(this.itemKind, result, 31);
      result = ChatStrings.hashLong(this.senderUserId, result, 31);
      result = ChatStrings.hashLong(this.createdAtMs, result, 31);
      // editedAtMs adds 0 when null before the deleted flag is folded in.
      result = ChatStrings.hashBoolean((result + (this.editedAtMs == null ? 0 : this.editedAtMs.hashCode())) * 31, 31, this.deleted);
      result = HashUtil.hashString(this.contentMode, result, 31);
      // Each nullable field adds 0 when null, and the sum is multiplied by 31 before the next
      // field is added.
      result = (result + (this.ciphertext == null ? 0 : this.ciphertext.hashCode())) * 31;
      result = (result + (this.nonce == null ? 0 : this.nonce.hashCode())) * 31;
      result = (result + (this.hmacSha256 == null ? 0 : this.hmacSha256.hashCode())) * 31;
      result = (result + (this.plaintextJson == null ? 0 : this.plaintextJson.hashCode())) * 31;
      result = (result + (this.keyEpoch == null ? 0 : this.keyEpoch.hashCode())) * 31;
      result = (result + (this.payloadJson == null ? 0 : this.payloadJson.hashCode())) * 31;
      result = (result + (this.replyToId == null ? 0 : this.replyToId.hashCode())) * 31;
      result = (result + (this.parentId == null ? 0 : this.parentId.hashCode())) * 31;
      return result + (this.blobId == null ? 0 : this.blobId.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      // Identity shortcut first, then a type check, then a field-by-field comparison in the same
      // order hashCode uses, stopping at the first difference.
      if (this == other) {
         return true;
      } else if (!(other instanceof ArchiveHistoryItemResponse)) {
         return false;
      } else {
         ArchiveHistoryItemResponse response = (ArchiveHistoryItemResponse)other;
         // Intrinsics.areEqual treats two nulls as equal, which the nullable fields rely on;
         // primitive fields compare with !=.
         if (!Intrinsics.areEqual(this.id, response.id)) {
            return false;
         } else if (this.sequence != response.sequence) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemKind, response.itemKind)) {
            return false;
         } else if (this.senderUserId != response.senderUserId) {
            return false;
         } else if (this.createdAtMs != response.createdAtMs) {
            return false;
         } else if (!Intrinsics.areEqual(this.editedAtMs, response.editedAtMs)) {
            return false;
         } else if (this.deleted != response.deleted) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentMode, response.contentMode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ciphertext, response.ciphertext)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nonce, response.nonce)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hmacSha256, response.hmacSha256)) {
            return false;
         } else if (!Intrinsics.areEqual(this.plaintextJson, response.plaintextJson)) {
            return false;
         } else if (!Intrinsics.areEqual(this.keyEpoch, response.keyEpoch)) {
            return false;
         } else if (!Intrinsics.areEqual(this.payloadJson, response.payloadJson)) {
            return false;
         } else if (!Intrinsics.areEqual(this.replyToId, response.replyToId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.parentId, response.parentId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.blobId, response.blobId);
         }
      }
   }
}
