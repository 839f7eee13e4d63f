/*
 * Coroutine that makes an updates folder under the given directory, writes the whole byte array to
 * a fixed file name there, and returns that file. It never suspends.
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
 * Coroutine body that returns the File at dir/updates/kasper-update.apk after handing bytes to
 * FilesKt.writeBytes.
 */
public final class SaveApkFile extends SuspendLambda implements Function2<Object, Object, Object> {
   public final File dir;
   public final byte[] bytes;

   public SaveApkFile(File dir, byte[] bytes, Continuation completion) {
      super(2, completion);
      this.dir = dir;
      this.bytes = bytes;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((SaveApkFile) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each run gets a fresh instance holding the same directory and bytes; invoke runs it
      // straight away.
      return new SaveApkFile(this.dir, this.bytes, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      File dir = new File(this.dir, "updates");
      // The result of mkdirs is ignored; if the folder cannot be made, writeBytes fails instead.
      dir.mkdirs();
      File file = new File(dir, "kasper-update.apk");
      // writeBytes replaces any existing file of that name, so a later save overwrites an earlier
      // one.
      FilesKt.writeBytes(file, this.bytes);
      return file;
   }
}
