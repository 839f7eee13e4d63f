/*
 * Converts ArchiveHistoryItemResponse to and from any kotlinx.serialization format through a
 * 17-element descriptor, whose order fixes the element indexes used everywhere else. deserialize
 * loops over whatever elements the input offers and keeps each value in a local. It marks each one
 * in a bitmask, bit i for index i, and hands mask and values to the response constructor, which
 * enforces the required elements. serialize always writes the six required elements. It writes an
 * optional one only when the encoder asks for defaults or the value is not null or false.
 * childSerializers lists the per-element serializers in the same index order.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ArchiveHistoryItemResponseSerializer implements GeneratedSerializer {
   /**
    * Single shared instance; the static block passes it into the descriptor, and the response
    * constructor reaches the descriptor through it when reporting missing fields.
    */
   public static final ArchiveHistoryItemResponseSerializer INSTANCE = new ArchiveHistoryItemResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // 17 is the element count. The second addElement argument marks an element optional, and the
      // optional set here (5, 6, 8 to 16) matches the bits the response constructor defaults
      // rather than requires.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveHistoryItemResponse", (GeneratedSerializer)INSTANCE, 17);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("sequence", false);
      serialDescriptor.addElement("itemKind", false);
      serialDescriptor.addElement("senderUserId", false);
      serialDescriptor.addElement("createdAtMs", false);
      serialDescriptor.addElement("editedAtMs", true);
      serialDescriptor.addElement("deleted", true);
      serialDescriptor.addElement("contentMode", false);
      serialDescriptor.addElement("ciphertext", true);
      serialDescriptor.addElement("nonce", true);
      serialDescriptor.addElement("hmacSha256", true);
      serialDescriptor.addElement("plaintextJson", true);
      serialDescriptor.addElement("keyEpoch", true);
      serialDescriptor.addElement("payloadJson", true);
      serialDescriptor.addElement("replyToId", true);
      serialDescriptor.addElement("parentId", true);
      serialDescriptor.addElement("blobId", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      // Index order must match the descriptor. Positions 5 and 8 to 16 wrap their base serializer
      // with getNullable because those fields accept null; deleted at 6 stays a plain boolean.
      return new KSerializer[]{stringSerializer, longSerializer, stringSerializer, longSerializer, longSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), booleanSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ArchiveHistoryItemResponseSerializer.descriptor;
      // beginStructure opens the object; endStructure must be called on the same descriptor after
      // the loop finishes.
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Locals start at null, 0 or false. A missing required element is caught by the constructor
      // through its clear bit, not here.
      String id = null;
      long sequence = 0L;
      String itemKind = null;
      long senderUserId = 0L;
      long createdAtMs = 0L;
      Long editedAtMs = null;
      boolean deleted = false;
      String contentMode = null;
      String ciphertext = null;
      String nonce = null;
      String hmacSha256 = null;
      String plaintextJson = null;
      Integer keyEpoch = null;
      String payloadJson = null;
      String replyToId = null;
      String parentId = null;
      String blobId = null;
      // Records which indexes were decoded. For example, a payload holding only id, sequence,
      // itemKind, senderUserId, createdAtMs, contentMode and blobId yields 1+2+4+8+16+128+65536 =
      // 65695.
      int seen = 0;
      boolean reading = true;

      // Elements may arrive in any order, and the decoder returns -1 once none remain. A repeated
      // element overwrites the earlier value and leaves its bit set.
      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               sequence = input.decodeLongElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               itemKind = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               senderUserId = input.decodeLongElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               createdAtMs = input.decodeLongElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               // Nullable elements pass the current local as the previous value, so the decoder
               // can take it into account when the element repeats.
               editedAtMs = (Long)input.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, editedAtMs);
               seen |= 32;
               break;
            case 6:
               deleted = input.decodeBooleanElement(descriptor, 6);
               seen |= 64;
               break;
            case 7:
               contentMode = input.decodeStringElement(descriptor, 7);
               seen |= 128;
               break;
            case 8:
               ciphertext = (String)input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, ciphertext);
               seen |= 256;
               break;
            case 9:
               nonce = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, nonce);
               seen |= 512;
               break;
            case 10:
               hmacSha256 = (String)input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, hmacSha256);
               seen |= 1024;
               break;
            case 11:
               plaintextJson = (String)input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, plaintextJson);
               seen |= 2048;
               break;
            case 12:
               keyEpoch = (Integer)input.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, keyEpoch);
               seen |= 4096;
               break;
            case 13:
               payloadJson = (String)input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, payloadJson);
               seen |= 8192;
               break;
            case 14:
               replyToId = (String)input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, replyToId);
               seen |= 16384;
               break;
            case 15:
               parentId = (String)input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, parentId);
               seen |= 32768;
               break;
            case 16:
               blobId = (String)input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, blobId);
               seen |= 65536;
               break;
            default:
               // Any index outside 0 to 16 fails the whole decode instead of being skipped.
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // Arguments follow the response's field order, with the seen mask first.
      return new ArchiveHistoryItemResponse(seen, id, sequence, itemKind, senderUserId, createdAtMs, editedAtMs, deleted, contentMode, ciphertext, nonce, hmacSha256, plaintextJson, keyEpoch, payloadJson, replyToId, parentId, blobId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the descriptor built once in the static block; both directions use it for element
      // names and indexes.
      return descriptor;
   }

   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      // The cast fails with ClassCastException for any other type, and checkNotNullParameter
      // rejects null before any output is started.
      ArchiveHistoryItemResponse response = (ArchiveHistoryItemResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor descriptor = ArchiveHistoryItemResponseSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
      // Required elements 0 to 4 and 7 are written unconditionally, in index order.
      output.encodeStringElement(descriptor, 0, response.id);
      output.encodeLongElement(descriptor, 1, response.sequence);
      output.encodeStringElement(descriptor, 2, response.itemKind);
      output.encodeLongElement(descriptor, 3, response.senderUserId);
      output.encodeLongElement(descriptor, 4, response.createdAtMs);
      // optional elements are written when defaults are encoded or the value differs from its default
      if (output.shouldEncodeElementDefault(descriptor, 5) || response.editedAtMs != null) {
         output.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, response.editedAtMs);
      }

      // deleted is skipped when false, for example under Json without encodeDefaults. On decoding,
      // bit 64 then stays clear and the constructor restores false, so equals still holds after
      // the round trip.
      if (output.shouldEncodeElementDefault(descriptor, 6) || response.deleted) {
         output.encodeBooleanElement(descriptor, 6, response.deleted);
      }

      output.encodeStringElement(descriptor, 7, response.contentMode);
      // The nullable fields follow the same pattern: an explicit null is written only when the
      // encoder requests defaults.
      if (output.shouldEncodeElementDefault(descriptor, 8) || response.ciphertext != null) {
         output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, response.ciphertext);
      }

      if (output.shouldEncodeElementDefault(descriptor, 9) || response.nonce != null) {
         output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, response.nonce);
      }

      if (output.shouldEncodeElementDefault(descriptor, 10) || response.hmacSha256 != null) {
         output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, response.hmacSha256);
      }

      if (output.shouldEncodeElementDefault(descriptor, 11) || response.plaintextJson != null) {
         output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, response.plaintextJson);
      }

      if (output.shouldEncodeElementDefault(descriptor, 12) || response.keyEpoch != null) {
         output.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, response.keyEpoch);
      }

      if (output.shouldEncodeElementDefault(descriptor, 13) || response.payloadJson != null) {
         output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, response.payloadJson);
      }

      if (output.shouldEncodeElementDefault(descriptor, 14) || response.replyToId != null) {
         output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, response.replyToId);
      }

      if (output.shouldEncodeElementDefault(descriptor, 15) || response.parentId != null) {
         output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, response.parentId);
      }

      if (output.shouldEncodeElementDefault(descriptor, 16) || response.blobId != null) {
         output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, response.blobId);
      }

      // Closes the structure opened by beginStructure, so the encoder can finish the object.
      output.endStructure(descriptor);
   }
}
