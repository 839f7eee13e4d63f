/*
 * Captures the contact form's state, its nine callbacks and the caller's change flags so that
 * ContactFormScreen.ContactForm can be called again later with exactly the same arguments. invoke
 * takes only the Composer from its two arguments and replays the stored values in ContactForm's
 * parameter order.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.forms.ContactFormScreen;
import app.viewmodel.ContactFormState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallButtonsWrapper implements Function2 {
   public final ContactFormState $cameraFacing;
   public final Function0 $onCancel;
   public final Function1 $onEmailChanged;
   public final Function0 $onEmailDone;
   public final Function1 $onNameChanged;
   public final Function0 $onNameDone;
   public final Function1 $onNoteChanged;
   public final Function0 $onNoteDone;
   public final Function1 $onPhoneChanged;
   public final Function0 $onPhoneDone;
   /**
    * Change flags from the first ContactForm call, kept so that the replay passes the same flags
    * plus the forced bit.
    */
   public final int $$changed;

   /**
    * Parameters arrive in the order ContactForm takes them: the form state, then the change and
    * done callbacks for phone, name, email and note, then cancel. Swapping two callbacks of the
    * same type would still compile but would wire the wrong field.
    */
   public CallButtonsWrapper(ContactFormState $cameraFacing, Function1 $onPhoneChanged, Function0 $onPhoneDone, Function1 $onNameChanged, Function0 $onNameDone, Function1 $onEmailChanged, Function0 $onEmailDone, Function1 $onNoteChanged, Function0 $onNoteDone, Function0 $onCancel, int $$changed) {
      this.$cameraFacing = $cameraFacing;
      this.$onPhoneChanged = $onPhoneChanged;
      this.$onPhoneDone = $onPhoneDone;
      this.$onNameChanged = $onNameChanged;
      this.$onNameDone = $onNameDone;
      this.$onEmailChanged = $onEmailChanged;
      this.$onEmailDone = $onEmailDone;
      this.$onNoteChanged = $onNoteChanged;
      this.$onNoteDone = $onNoteDone;
      this.$onCancel = $onCancel;
      this.$$changed = $$changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      // Sets the lowest bit of the stored flags before normalising them with updateChangedFlags,
      // so the replayed ContactForm call is treated as a forced run instead of being skipped.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      ContactFormState formState = this.$cameraFacing;
      Function0 onNoteDone = this.$onNoteDone;
      Function0 onCancel = this.$onCancel;
      ContactFormScreen.ContactForm(formState, this.$onPhoneChanged, this.$onPhoneDone, this.$onNameChanged, this.$onNameDone, this.$onEmailChanged, this.$onEmailDone, this.$onNoteChanged, onNoteDone, onCancel, $composer, changed);
      return Unit.INSTANCE;
   }
}
