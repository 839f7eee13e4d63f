/*
 * Feeds a contact code into two Compose states. With tag 0, it takes a barcode scan result, trims
 * it, strips a fixed URI prefix if present and accepts only exactly ten digits; on success it
 * stores the code and clears the error, otherwise it stores an error text. Any other tag takes an
 * already prepared String, stores it directly and clears the error.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import com.journeyapps.barcodescanner.ScanIntentResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QrResultHandler implements Function1 {
   public final int $r8$classId;
   public final MutableState $phoneNumber$delegate;
   public final MutableState $errorMessage$delegate;

   public QrResultHandler(MutableState phoneNumber, MutableState errorMessage, int classId) {
      this.$r8$classId = classId;
      this.$phoneNumber$delegate = phoneNumber;
      this.$errorMessage$delegate = errorMessage;
   }

   @Override
   public final Object invoke(Object p1) {
      boolean digitOnly;
      int i;
      switch(this.$r8$classId) {
         case 0:
            String rawValue = ((ScanIntentResult)p1).getContents();
            // A scan with no contents, such as a cancelled scan, changes neither state.
            if (rawValue == null) {
               break;
            }

            String candidate = StringsKt.trim(rawValue).toString();
            // Prefix matching is case sensitive. A prefix in a different case is left in place and
            // then fails the length check.
            if (StringsKt.startsWith(candidate, "kasper://contact/", false)) {
               candidate = StringsKt.removePrefix(candidate, "kasper://contact/");
            }

            // Only a 10-digit code is accepted
            label39:
            if (candidate.length() == 10) {
               i = 0;

               while(true) {
                  if (i >= candidate.length()) {
                     digitOnly = true;
                     break label39;
                  }

                  // Character.isDigit accepts any Unicode decimal digit, not only 0 to 9. For
                  // example, "0123456789" passes, while "012345678a" fails at index 9.
                  if (!Character.isDigit(candidate.charAt(i))) {
                     digitOnly = false;
                     break label39;
                  }

                  ++i;
               }
            } else {
               digitOnly = false;
            }

            String result = null;
            if (digitOnly) {
               result = candidate;
            }

            if (result != null) {
               this.$phoneNumber$delegate.setValue(result);
               this.$errorMessage$delegate.setValue(null);
            } else {
               this.$errorMessage$delegate.setValue("QR-код не распознан — попробуйте ввести код вручную");
            }
            break;
         default:
            String normalized = (String)p1;
            // A null string throws here, before either state changes.
            Intrinsics.checkNotNullParameter(normalized, "it");
            this.$phoneNumber$delegate.setValue(normalized);
            this.$errorMessage$delegate.setValue(null);
            break;
      }

      return Unit.INSTANCE;
   }
}
