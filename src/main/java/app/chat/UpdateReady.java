/*
 * Update state meaning a downloaded package file is ready to use; two instances are equal when
 * their apkFile values are equal.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class UpdateReady implements UpdateState {
   public final File apkFile;

   public UpdateReady(File apkFile) {
      this.apkFile = apkFile;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateReady)) {
         return false;
      } else {
         UpdateReady state = (UpdateReady) other;
         if (!Intrinsics.areEqual(this.apkFile, state.apkFile)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null apkFile makes this call throw NullPointerException, although equals handles null.
      return this.apkFile.hashCode();
   }

   @Override
   public String toString() {
      // Prints as Ready(apkFile=...), using the file's own string form.
      return "Ready(apkFile=" + this.apkFile + ")";
   }
}
