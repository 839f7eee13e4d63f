/*
 * Coroutine body that loads a status feed item's encrypted image from mediaFileStore and decrypts
 * it with localStoreCrypto using the item's base64 IV. It returns the decrypted value on success;
 * a missing file name, a missing IV, readFile returning null or a failed decryption all yield
 * null, and only a decryption failure is logged.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;
import app.model.StatusFeedItem;

public final class StatusImageDecryptLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final StatusFeedItem statusRecord;
    public final StatusRepository statusRepository;

    public StatusImageDecryptLambda(StatusFeedItem statusFeedItem, StatusRepository statusRepository, Continuation continuation) {
        super(2, continuation);
        this.statusRecord = statusFeedItem;
        this.statusRepository = statusRepository;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((StatusImageDecryptLambda) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StatusImageDecryptLambda statusImageDecryptLambda = new StatusImageDecryptLambda(this.statusRecord, this.statusRepository, continuation);
        statusImageDecryptLambda.scope = obj;
        return statusImageDecryptLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed on resume is rethrown before any file access.
        ResultKt.throwOnFailure(obj);
        StatusFeedItem statusFeedItem = this.statusRecord;
        String imageFileName = statusFeedItem.imageFileName;
        // The file is read only when both the file name and the IV are present.
        if (imageFileName != null) {
            String imageIv = statusFeedItem.imageIvBase64;
            if (imageIv != null) {
                StatusRepository statusRepository = this.statusRepository;
                byte[] encryptedImage = statusRepository.mediaFileStore.readFile(imageFileName);
                if (encryptedImage != null) {
                    Object decrypted;
                    try {
                        // Throwables from decryptAes are turned into a failure value so they can
                        // be logged below rather than propagated.
                        decrypted = statusRepository.localStoreCrypto.decryptAes(imageIv, encryptedImage);
                    } catch (Throwable th) {
                        decrypted = ResultKt.createFailure(th);
                    }
                    // failure is the exception only when decryption failed, and null otherwise.
                    Throwable failure = decrypted instanceof Result.Failure ? ((Result.Failure) decrypted).exception : null;
                    if (failure != null) {
                        // The warning carries the file name and the exception, under the
                        // StatusRepository tag.
                        Log.w("StatusRepository", "Не удалось расшифровать изображение статуса из локального хранилища (" + imageFileName + ")", failure);
                    }
                    if (!(decrypted instanceof Result.Failure)) {
                        return decrypted;
                    }
                    // A decryption failure also ends in null, so callers see the same result as
                    // for a missing image.
                    return null;
                }
            }
        }
        return null;
    }
}
