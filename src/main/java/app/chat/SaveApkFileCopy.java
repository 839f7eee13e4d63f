/*
 * Coroutine run once per create: it makes the updates folder under dir, writes the full byte array
 * to a fixed file name inside it and returns that file. It completes without suspending and takes
 * no input from the coroutine scope.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

/**
 * Same job as SaveApkFile: the bytes go to FilesKt.writeBytes for dir/updates/kasper-update.apk, and that
 * File is returned.
 */
public final class SaveApkFileCopy extends SuspendLambda implements Function2<Object, Object, Object> {
   public final File dir;
   public final byte[] bytes;

   public SaveApkFileCopy(File dir, byte[] bytes, Continuation completion) {
      super(2, completion);
      this.dir = dir;
      this.bytes = bytes;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((SaveApkFileCopy) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies dir and bytes into a new instance for each run, so instances share no state beyond
      // these two references.
      return new SaveApkFileCopy(this.dir, this.bytes, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      File dir = new File(this.dir, "updates");
      // mkdirs returns false when the folder already exists or cannot be made; the result is not
      // checked, and a missing folder surfaces as a failure from writeBytes.
      dir.mkdirs();
      File file = new File(dir, "kasper-update.apk");
      // Overwrites any earlier file at this path.
      FilesKt.writeBytes(file, this.bytes);
      return file;
   }
}
