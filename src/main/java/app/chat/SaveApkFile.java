package app.chat;

import java.io.File;

/**
 * Coroutine body that returns the File at dir/updates/kasper-update.apk after handing bytes to
 * e7.d_2.R.
 */
public final class SaveApkFile extends c6.i_2 implements j6.e_2 {
   public final File dir;
   public final byte[] bytes;

   public SaveApkFile(File dir, byte[] bytes, a6.d_2 completion) {
      super(2, completion);
      this.dir = dir;
      this.bytes = bytes;
   }

   @Override
   public final Object h(Object scope, Object completion) {
      v6.z_2 coroutineScope = (v6.z_2) scope;
      return ((SaveApkFile) l((a6.d_2) completion, coroutineScope)).o(W5.z_2.a);
   }

   @Override
   public final a6.d_2 l(a6.d_2 completion, Object value) {
      return new SaveApkFile(this.dir, this.bytes, completion);
   }

   @Override
   public final Object o(Object result) {
      b6.a_2 suspended = b6.a_2.COROUTINE_SUSPENDED;
      O2.w_2.H(result);
      // The folder and name are fixed, so every call targets the same path. The mkdirs result is
      // ignored, and an existing folder is fine.
      File dir = new File(this.dir, "updates");
      dir.mkdirs();
      File file = new File(dir, "kasper-update.apk");
      e7.d_2.R(file, this.bytes);
      return file;
   }
}
