/*
 * Pairs a LegalDocument used as metadata with raw file bytes. Both must be non-null, and because
 * equals is not overridden, two payloads are equal only when they are the same object.
 */
package app.model;

import app.remote.LegalDocument;
import kotlin.jvm.internal.Intrinsics;

public final class FilePayload {
   public final byte[] bytes;
   public final LegalDocument metadata;

   public FilePayload(LegalDocument metadata, byte[] bytes) {
      Intrinsics.checkNotNullParameter(metadata, "metadata");
      Intrinsics.checkNotNullParameter(bytes, "bytes");
      this.metadata = metadata;
      this.bytes = bytes;
   }
}
