/*
 * Wraps a list of LegalDocument values so kotlinx.serialization can decode it.
 * CurrentLegalDocumentsResponseSerializer supplies the decoded list together with a one-bit mask.
 * equals, hashCode and toString all delegate to that list.
 */
package app.remote;

import com.peltatix.app.data.remote.CurrentLegalDocumentsResponse$Companion;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CurrentLegalDocumentsResponse {
   public static final CurrentLegalDocumentsResponse$Companion Companion = new CurrentLegalDocumentsResponse$Companion();
   /**
    * Index 0 holds the serializer for documents, built with kotlinx.serialization.internal.ArrayListSerializer over LegalDocumentSerializer.
    * CurrentLegalDocumentsResponseSerializer reads it from here.
    */
   public static final KSerializer[] $childSerializers = new KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer(LegalDocumentSerializer.INSTANCE)};
   public final List<LegalDocument> documents;

   public CurrentLegalDocumentsResponse(int seen0, List documents) {
      // bit 0 of seen0 marks the required documents element
      if (1 != (seen0 & 1)) {
         // When bit 0 is clear the helper throws using the serializer's descriptor, so no instance
         // exists without a documents value.
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, CurrentLegalDocumentsResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.documents = documents;
      }
   }

   @Override
   public final String toString() {
      return "CurrentLegalDocumentsResponse(documents=" + this.documents + ")";
   }

   @Override
   public final int hashCode() {
      // The hash is the list's own hash, so two responses with equal lists in the same order hash
      // alike.
      return this.documents.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CurrentLegalDocumentsResponse)) {
         return false;
      } else {
         CurrentLegalDocumentsResponse response = (CurrentLegalDocumentsResponse)other;
         // List equality is element-wise and order-sensitive.
         return Intrinsics.areEqual(this.documents, response.documents);
      }
   }
}
