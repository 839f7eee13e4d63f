/*
 * Coroutine that writes a byte array to a content URI through the app's ContentResolver and then
 * closes the stream. It first opens the URI in "wt" mode, falls back to the default mode if that
 * returns null, and throws IllegalStateException if both return null. After the write, the data is
 * flushed and, for streams backed by a file, synced to storage. Any failure, checked or not,
 * propagates to the caller unchanged.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class WriteUriBytes extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SettingsViewModel service;
   public final Uri uri;
   public final byte[] bytes;

   public WriteUriBytes(SettingsViewModel service, Uri uri, byte[] bytes, Continuation completion) {
      super(2, completion);
      this.service = service;
      this.uri = uri;
      this.bytes = bytes;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // A fresh instance runs the body once; invoke returns Unit whatever invokeSuspend returns,
      // since the body never suspends.
      WriteUriBytes task = (WriteUriBytes) create(coroutineScope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new WriteUriBytes(this.service, this.uri, this.bytes, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         byte[] data = this.bytes;
         // The resolver comes from the settings view model's app component context.
         ContentResolver resolver = this.service.appComponent.context.getContentResolver();
         Uri target = this.uri;
         // "wt" truncates existing content, so a shorter write leaves no old bytes at the end.
         OutputStream out = resolver.openOutputStream(target, "wt");
         if (out == null) {
            // Used only when the provider returns null for "wt"; the default mode is not
            // guaranteed to truncate.
            out = resolver.openOutputStream(target);
            if (out == null) {
               throw new IllegalStateException("Не удалось открыть файл для записи");
            }
         }

         try {
            out.write(data);
            out.flush();
            FileOutputStream fileOut;
            // Only file-backed streams expose a descriptor; any other stream skips the sync.
            if (out instanceof FileOutputStream) {
               fileOut = (FileOutputStream) out;
            } else {
               fileOut = null;
            }

            if (fileOut != null) {
               FileDescriptor descriptor = fileOut.getFD();
               if (descriptor != null) {
                  // sync forces the written bytes to storage before the stream is closed.
                  descriptor.sync();
               }
            }
         } catch (Throwable e) {
            // closeFinally receives the stream and the failure before the original error propagates. On
            // success it gets the stream and null instead.
            try {
               throw e;
            } finally {
               CloseableKt.closeFinally(out, e);
            }
         }

         // Normal path: closes the stream with no failure pending.
         CloseableKt.closeFinally(out, null);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // checked I/O exceptions are passed on unchecked
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Casting to the inferred type parameter lets a checked exception leave a method that
      // declares none; the throw always happens, so the declared return value is never produced.
      throw (T) thrown;
   }
}
