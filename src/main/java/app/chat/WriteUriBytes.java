package app.chat;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Coroutine body that writes bytes to a content Uri and syncs to storage when the stream is
 * file-backed.
 */
public final class WriteUriBytes extends c6.i_2 implements j6.e_2 {
   public final SettingsViewModel service;
   public final Uri uri;
   public final byte[] bytes;

   public WriteUriBytes(SettingsViewModel service, Uri uri, byte[] bytes, a6.d_2 completion) {
      super(2, completion);
      this.service = service;
      this.uri = uri;
      this.bytes = bytes;
   }

   @Override
   public final Object h(Object scope, Object completion) {
      v6.z_2 coroutineScope = (v6.z_2) scope;
      WriteUriBytes task = (WriteUriBytes) l((a6.d_2) completion, coroutineScope);
      W5.z_2 unit = W5.z_2.a;
      task.o(unit);
      return unit;
   }

   @Override
   public final a6.d_2 l(a6.d_2 completion, Object value) {
      return new WriteUriBytes(this.service, this.uri, this.bytes, completion);
   }

   @Override
   public final Object o(Object result) {
      try {
         b6.a_2 suspended = b6.a_2.COROUTINE_SUSPENDED;
         O2.w_2.H(result);
         byte[] data = this.bytes;
         ContentResolver resolver = this.service.appComponent.context.getContentResolver();
         Uri target = this.uri;
         // "wt" opens the target for writing with truncation, so a shorter payload leaves no old
         // tail. If that open yields null, the default mode is tried once before
         // IllegalStateException.
         OutputStream out = resolver.openOutputStream(target, "wt");
         if (out == null) {
            out = resolver.openOutputStream(target);
            if (out == null) {
               throw new IllegalStateException("Не удалось открыть файл для записи");
            }
         }

         try {
            out.write(data);
            out.flush();
            FileOutputStream fileOut;
            if (out instanceof FileOutputStream) {
               fileOut = (FileOutputStream) out;
            } else {
               fileOut = null;
            }

            // Only a FileOutputStream exposes a descriptor. sync forces the written bytes to the
            // device, while other stream types get flush only.
            if (fileOut != null) {
               FileDescriptor descriptor = fileOut.getFD();
               if (descriptor != null) {
                  descriptor.sync();
               }
            }
         } catch (Throwable e) {
            // a.a_2.t receives the stream and the failure before the original error propagates. On
            // success it gets the stream and null instead.
            try {
               throw e;
            } finally {
               a.a_2.t(out, e);
            }
         }

         a.a_2.t(out, null);
         return W5.z_2.a;
      } catch (Throwable thrown) {
         // checked I/O exceptions are passed on unchecked
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Lets a checked Throwable leave o without a throws clause. The RuntimeException return type
    * only lets callers write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
