/*
 * Holds one archive item for publishing to the remote service. The id, item kind, creation time
 * and content mode are required. The encrypted body parts, plaintext JSON, key epoch, link ids,
 * edit time and deleted flag are optional. Application code builds a message item with the
 * ten-argument constructor. The serializer in this package writes the item out and rebuilds it
 * through the mask constructor. equals, hashCode and toString cover all fifteen fields, so two
 * requests are equal only when every field matches.
 */
package app.remote;

import com.peltatix.app.data.remote.ArchivePublishItemRequest$Companion;
import app.util.HashUtil;
import l.ChatStrings;

@kotlinx.serialization.Serializable
public final class ArchivePublishItemRequest {
    public static final ArchivePublishItemRequest$Companion Companion = new ArchivePublishItemRequest$Companion();
    public final String id;
    public final String itemKind;
    /**
     * A primitive long, so a creation time is always present; editedAtMs below is a boxed Long and
     * may be null.
     */
    public final long createdAtMs;
    public final String contentMode;
    public final String ciphertext;
    public final String nonce;
    public final String hmacSha256;
    public final String plaintextJson;
    /**
     * Boxed so that null can stand for no epoch; the serializer reads and writes it with a
     * nullable int serializer.
     */
    public final Integer keyEpoch;
    public final String payloadJson;
    public final String replyToId;
    public final String parentId;
    public final String blobId;
    public final Long editedAtMs;
    /**
     * A primitive flag that defaults to false. The serializer leaves it out unless it is true or
     * the format asks for defaults.
     */
    public final boolean deleted;

    /**
     * Builds a message item. The last argument is a bitmask over the optional arguments, using the
     * serializer's bit values: 16 ciphertext, 32 nonce, 64 hmacSha256, 128 plaintextJson, 256
     * keyEpoch. Example: mask 272 (16 + 256) with ciphertext "x" and epoch 3 stores ciphertext
     * null and keyEpoch null, while nonce and the others keep their arguments. replyToId is always
     * taken as passed.
     */
    public ArchivePublishItemRequest(
            String str, long j, String str2, String str3, String str4, String str5,
            String str6, Integer num, String str7, int i) {
        // Throws if id is null; the other string arguments are stored as passed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
        // Set bits in the mask leave the matching optional argument at its null default
        String str8 = (i & 16) != 0 ? null : str3;
        String str9 = (i & 32) != 0 ? null : str4;
        String str10 = (i & 64) != 0 ? null : str5;
        String str11 = (i & 128) != 0 ? null : str6;
        Integer num2 = (i & 256) != 0 ? null : num;
        this.id = str;
        // The kind is fixed, so every request built this way is a message whatever the other
        // arguments are.
        this.itemKind = "message";
        this.createdAtMs = j;
        this.contentMode = str2;
        this.ciphertext = str8;
        this.nonce = str9;
        this.hmacSha256 = str10;
        this.plaintextJson = str11;
        this.keyEpoch = num2;
        // payloadJson, parentId, blobId and editedAtMs are not parameters of this constructor, so
        // they start null here and deleted starts false.
        this.payloadJson = null;
        this.replyToId = str7;
        this.parentId = null;
        this.blobId = null;
        this.editedAtMs = null;
        this.deleted = false;
    }

    /**
     * Mask constructor called by the serializer's deserialize. i has bit n set when element n was
     * read, from bit 0 (1) for id up to bit 14 (16384) for deleted. Each optional field takes its
     * decoded value only when its bit is set; otherwise it gets null, or false for deleted.
     */
    public ArchivePublishItemRequest(int i, String str, String str2, long j, String str3, String str4, String str5, String str6, String str7, Integer num, String str8, String str9, String str10, String str11, Long l, boolean z) {
        // The first four fields are required; the call below throws on a missing one
        if (15 != (i & 15)) {
            // 15 is bits 0 to 3. Example: mask 11 (binary 1011) lacks bit 2, createdAtMs, so the
            // helper is handed the mask, the required bits and the descriptor to report the
            // missing element.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 15, ArchivePublishItemRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.itemKind = str2;
        this.createdAtMs = j;
        this.contentMode = str3;
        // An explicit null in the input also sets the bit, so a null ciphertext and an absent one
        // both end up stored as null.
        if ((i & 16) == 0) {
            this.ciphertext = null;
        } else {
            this.ciphertext = str4;
        }
        if ((i & 32) == 0) {
            this.nonce = null;
        } else {
            this.nonce = str5;
        }
        if ((i & 64) == 0) {
            this.hmacSha256 = null;
        } else {
            this.hmacSha256 = str6;
        }
        if ((i & 128) == 0) {
            this.plaintextJson = null;
        } else {
            this.plaintextJson = str7;
        }
        if ((i & 256) == 0) {
            this.keyEpoch = null;
        } else {
            this.keyEpoch = num;
        }
        if ((i & 512) == 0) {
            this.payloadJson = null;
        } else {
            this.payloadJson = str8;
        }
        if ((i & 1024) == 0) {
            this.replyToId = null;
        } else {
            this.replyToId = str9;
        }
        if ((i & 2048) == 0) {
            this.parentId = null;
        } else {
            this.parentId = str10;
        }
        if ((i & 4096) == 0) {
            this.blobId = null;
        } else {
            this.blobId = str11;
        }
        if ((i & 8192) == 0) {
            this.editedAtMs = null;
        } else {
            this.editedAtMs = l;
        }
        // deleted becomes true only when bit 14 is set and the decoded value was true.
        this.deleted = (i & 16384) == 0 ? false : z;
    }

    /**
     * Compares all fifteen fields. The reference fields go through areEqual, which treats two
     * nulls as equal; createdAtMs and deleted are compared with != directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchivePublishItemRequest)) {
            return false;
        }
        ArchivePublishItemRequest archivePublishItemRequest = (ArchivePublishItemRequest) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, archivePublishItemRequest.id) || !kotlin.jvm.internal.Intrinsics.areEqual(this.itemKind, archivePublishItemRequest.itemKind) || this.createdAtMs != archivePublishItemRequest.createdAtMs || !kotlin.jvm.internal.Intrinsics.areEqual(this.contentMode, archivePublishItemRequest.contentMode) || !kotlin.jvm.internal.Intrinsics.areEqual(this.ciphertext, archivePublishItemRequest.ciphertext) || !kotlin.jvm.internal.Intrinsics.areEqual(this.nonce, archivePublishItemRequest.nonce) || !kotlin.jvm.internal.Intrinsics.areEqual(this.hmacSha256, archivePublishItemRequest.hmacSha256) || !kotlin.jvm.internal.Intrinsics.areEqual(this.plaintextJson, archivePublishItemRequest.plaintextJson) || !kotlin.jvm.internal.Intrinsics.areEqual(this.keyEpoch, archivePublishItemRequest.keyEpoch) || !kotlin.jvm.internal.Intrinsics.areEqual(this.payloadJson, archivePublishItemRequest.payloadJson) || !kotlin.jvm.internal.Intrinsics.areEqual(this.replyToId, archivePublishItemRequest.replyToId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.parentId, archivePublishItemRequest.parentId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.blobId, archivePublishItemRequest.blobId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.editedAtMs, archivePublishItemRequest.editedAtMs) || this.deleted != archivePublishItemRequest.deleted) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order by adding each field's hash to the running total and
     * multiplying by 31. A null field adds 0.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        // Seeds with id's hash times 31, then passes the running value through helper calls for
        // itemKind, createdAtMs and contentMode in that order.
        int c = HashUtil.combineString(this.contentMode, ChatStrings.combineLong(this.createdAtMs, HashUtil.combineString(this.itemKind, this.id.hashCode() * 31, 31), 31), 31);
        String str = this.ciphertext;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i2 = (c + hashCode) * 31;
        Object obj = this.nonce;
        if (obj == null) {
            // A null is swapped for a boxed Integer 0, whose hashCode is 0, so it adds the same as
            // the null ciphertext case above.
            obj = 0;
        }
        int hashCode2 = (i2 + obj.hashCode()) * 31;
        Object obj2 = this.hmacSha256;
        if (obj2 == null) {
            obj2 = 0;
        }
        int hashCode3 = (hashCode2 + obj2.hashCode()) * 31;
        Object obj3 = this.plaintextJson;
        if (obj3 == null) {
            obj3 = 0;
        }
        int hashCode4 = (hashCode3 + obj3.hashCode()) * 31;
        Object obj4 = this.keyEpoch;
        if (obj4 == null) {
            obj4 = 0;
        }
        int hashCode5 = (hashCode4 + obj4.hashCode()) * 31;
        Object obj5 = this.payloadJson;
        if (obj5 == null) {
            obj5 = 0;
        }
        int hashCode6 = (hashCode5 + obj5.hashCode()) * 31;
        Object obj6 = this.replyToId;
        if (obj6 == null) {
            obj6 = 0;
        }
        int hashCode7 = (hashCode6 + obj6.hashCode()) * 31;
        Object obj7 = this.parentId;
        if (obj7 == null) {
            obj7 = 0;
        }
        int hashCode8 = (hashCode7 + obj7.hashCode()) * 31;
        Object obj8 = this.blobId;
        if (obj8 == null) {
            obj8 = 0;
        }
        int hashCode9 = (hashCode8 + obj8.hashCode()) * 31;
        Long l = this.editedAtMs;
        if (l != null) {
            i = l.hashCode();
        }
        // deleted is added last without a further multiply, which ends the chain.
        return Boolean.hashCode(this.deleted) + ((hashCode9 + i) * 31);
    }

    /**
     * Prints every field, including ciphertext, nonce, hmacSha256 and plaintextJson, in full.
     */
    @Override
    public final String toString() {
        return "ArchivePublishItemRequest(id=" + this.id + ", itemKind=" + this.itemKind + ", createdAtMs=" + this.createdAtMs + ", contentMode=" + this.contentMode + ", ciphertext=" + this.ciphertext + ", nonce=" + this.nonce + ", hmacSha256=" + this.hmacSha256 + ", plaintextJson=" + this.plaintextJson + ", keyEpoch=" + this.keyEpoch + ", payloadJson=" + this.payloadJson + ", replyToId=" + this.replyToId + ", parentId=" + this.parentId + ", blobId=" + this.blobId + ", editedAtMs=" + this.editedAtMs + ", deleted=" + this.deleted + ")";
    }
}
