package app.archive2;

import android.util.Log;
import app.model.StatusFeedItem;

/**
 * Reads a status image from local media storage and decrypts it. The result is null when the file
 * name, IV or stored bytes are missing, and also when decryption fails.
 */
public final class StatusImageDecryptLambda extends c6.i_2 implements j6.e_2 {
    public Object scope;
    public final StatusFeedItem statusRecord;
    public final StatusRepository statusRepository;

    public StatusImageDecryptLambda(StatusFeedItem statusFeedItem, StatusRepository statusRepository, a6.d_2 continuation) {
        super(2, continuation);
        this.statusRecord = statusFeedItem;
        this.statusRepository = statusRepository;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v6.z_2 coroutineScope = (v6.z_2) obj;
        return ((StatusImageDecryptLambda) l((a6.d_2) obj2, coroutineScope)).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object obj) {
        StatusImageDecryptLambda statusImageDecryptLambda = new StatusImageDecryptLambda(this.statusRecord, this.statusRepository, continuation);
        statusImageDecryptLambda.scope = obj;
        return statusImageDecryptLambda;
    }

    @Override
    public final Object o(Object obj) {
        O2.w_2.H(obj);
        StatusFeedItem statusFeedItem = this.statusRecord;
        String imageFileName = statusFeedItem.imageFileName;
        if (imageFileName != null) {
            String imageIv = statusFeedItem.imageIvBase64;
            if (imageIv != null) {
                StatusRepository statusRepository = this.statusRepository;
                byte[] encryptedImage = statusRepository.mediaFileStore.read(imageFileName);
                if (encryptedImage != null) {
                    Object decrypted;
                    // Failures are caught and logged with the file name instead of being thrown.
                    // One unreadable image therefore does not fail the caller.
                    try {
                        decrypted = statusRepository.localStoreCrypto.decrypt(imageIv, encryptedImage);
                    } catch (Throwable th) {
                        decrypted = O2.w_2.l(th);
                    }
                    Throwable failure = W5.m_2.a(decrypted);
                    if (failure != null) {
                        Log.w("StatusRepository", "Не удалось расшифровать изображение статуса из локального хранилища (" + imageFileName + ")", failure);
                    }
                    // A captured failure becomes null; otherwise the decrypted value is returned.
                    if (!(decrypted instanceof W5.l_2)) {
                        return decrypted;
                    }
                    return null;
                }
            }
        }
        return null;
    }
}
