/*
 * Decrypts a downloaded blob with AES-256-GCM as a two-argument suspend lambda. The constructor
 * captures the download, a Base64 key and a Base64 nonce. invoke makes a fresh copy bound to the
 * given continuation and runs invokeSuspend at once. That copy decodes both strings, checks their
 * lengths, verifies the 128-bit tag and returns the plaintext bytes without suspending. Any
 * failure leaves through sneakyThrow unchanged, whether it is checked or not.
 */
package app.archive2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.crypto.SecureRandomSource;
import kotlin.jvm.functions.Function2;
import app.remote.RelayDownload;
import kotlin.ResultKt;
import kotlin.Unit;

import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmDecryptor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RelayDownload ciphertext;
    public final String keyBase64;
    public final String nonceBase64;

    public AesGcmDecryptor(RelayDownload relayDownload, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.ciphertext = relayDownload;
        this.keyBase64 = str;
        this.nonceBase64 = str2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. The copy built by create does the work, so this
        // instance's fields are never changed.
        return ((AesGcmDecryptor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AesGcmDecryptor(this.ciphertext, this.keyBase64, this.nonceBase64, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            SecureRandom secureRandom = SecureRandomSource.random;
            byte[] ciphertext = this.ciphertext.ciphertext;
            String keyBase64 = this.keyBase64;
            String nonceBase64 = this.nonceBase64;
            Intrinsics.checkNotNullParameter(ciphertext, "ciphertext");
            Intrinsics.checkNotNullParameter(keyBase64, "keyBase64");
            Intrinsics.checkNotNullParameter(nonceBase64, "nonceBase64");
            Base64.Decoder decoder = Base64.getDecoder();
            // Invalid Base64 makes decode throw IllegalArgumentException before any length check
            // is reached.
            byte[] keyBytes = decoder.decode(keyBase64);
            byte[] nonceBytes = Base64.getDecoder().decode(nonceBase64);
            // A 44-character key with one padding sign decodes to 32 bytes and passes. Any other
            // size is rejected, for example a 16-byte AES-128 key.
            if (keyBytes.length != 32) {
                throw new IllegalArgumentException("Некорректный AES-256 ключ файла");
            }
            // GCM's standard 12-byte nonce, which is 16 Base64 characters with no padding.
            if (nonceBytes.length != 12) {
                throw new IllegalArgumentException("Некорректный nonce файла");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE. The tag length is given in bits, so 128 means 16
            // bytes.
            cipher.init(2, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(128, nonceBytes));
            // doFinal checks the tag over the whole input. It throws AEADBadTagException on a
            // wrong key or nonce, or on altered bytes. On success the result is 16 bytes shorter
            // than the input.
            byte[] result2 = cipher.doFinal(ciphertext);
            Intrinsics.checkNotNullExpressionValue(result2, "doFinal(...)");
            return result2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked crypto exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
