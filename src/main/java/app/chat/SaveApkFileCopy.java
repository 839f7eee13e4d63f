package app.chat;

import java.io.File;

/**
 * Same job as SaveApkFile: the bytes go to e7.d_2.R for dir/updates/kasper-update.apk, and that
 * File is returned.
 */
public final class SaveApkFileCopy extends c6.i_2 implements j6.e_2 {
   public final File dir;
   public final byte[] bytes;

   public SaveApkFileCopy(File dir, byte[] bytes, a6.d_2 completion) {
      super(2, completion);
      this.dir = dir;
      this.bytes = bytes;
   }

   @Override
   public final Object h(Object scope, Object completion) {
      v6.z_2 coroutineScope = (v6.z_2) scope;
      return ((SaveApkFileCopy) l((a6.d_2) completion, coroutineScope)).o(W5.z_2.a);
   }

   @Override
   public final a6.d_2 l(a6.d_2 completion, Object value) {
      return new SaveApkFileCopy(this.dir, this.bytes, completion);
   }

   @Override
   public final Object o(Object result) {
      b6.a_2 suspended = b6.a_2.COROUTINE_SUSPENDED;
      O2.w_2.H(result);
      // Both classes use this same fixed path, so their results point at one file.
      File dir = new File(this.dir, "updates");
      dir.mkdirs();
      File file = new File(dir, "kasper-update.apk");
      e7.d_2.R(file, this.bytes);
      return file;
   }
}
