/*
 * Coroutine body that changes the pitch of a voice recording and returns ProcessedAudio or null;
 * it has no suspension point, so one invokeSuspend call does the whole job. Input passes through
 * untouched for a neutral timbre; otherwise the bytes go to a cache file, VoiceTimbreAudio.readPcm
 * decodes them, channels are averaged to mono, resample applies pitchFactor, writeWav fills a
 * second cache file, and those bytes are read back. Both cache files are deleted on every exit
 * from the processing try block.
 */
package app.chat;

import android.content.Context;
import android.util.Log;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.device.PcmAudio;
import app.device.ProcessedAudio;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.settings.VoiceTimbre;
import java.io.File;

public final class VoiceTimbreProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied unchanged into every ProcessedAudio this lambda returns.
     */
    public final long duration;
    public final byte[] inputBytes;
    public final VoiceTimbre timbre;
    public final ChatViewModel2 viewModel;

    public VoiceTimbreProcessor(ChatViewModel2 chatViewModel2, byte[] bytes, long duration, VoiceTimbre voiceTimbre, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel2;
        this.inputBytes = bytes;
        this.duration = duration;
        this.timbre = voiceTimbre;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VoiceTimbreProcessor) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VoiceTimbreProcessor(this.viewModel, this.inputBytes, this.duration, this.timbre, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ProcessedAudio processedAudio;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            Context context = this.viewModel.container.context;
            byte[] bytes = this.inputBytes;
            VoiceTimbre voiceTimbre = this.timbre;
            long duration = this.duration;
            // Neutral check: NORMAL, or a pitchFactor within 0.01 of 1.0. For example, 1.005
            // returns the input as is, while 0.98 is processed.
            if (voiceTimbre == VoiceTimbre.NORMAL || Math.abs(voiceTimbre.pitchFactor - 1.0f) < 0.01f) {
                return new ProcessedAudio(bytes, duration);
            }
            // Empty input, or input over 8388608 bytes (8 × 1048576), skips processing and ends in
            // the null return at the bottom.
            if (bytes.length != 0 && bytes.length <= 8388608) {
                File cacheDir = context.getApplicationContext().getCacheDir();
                // The in and out prefixes keep the two names apart even when both timestamps are
                // equal.
                File file = new File(cacheDir, "timbre_in_" + System.currentTimeMillis() + ".m4a");
                File file2 = new File(cacheDir, "timbre_out_" + System.currentTimeMillis() + ".m4a");
                try {
                    try {
                        FilesKt.writeBytes(file, bytes);
                        PcmAudio pcmAudio = VoiceTimbreAudio.readPcm(file);
                        if (pcmAudio == null) {
                            file.delete();
                            file2.delete();
                            return null;
                        }
                        int sampleRate = pcmAudio.sampleRate;
                        int channels = pcmAudio.channels;
                        short[] samples = pcmAudio.samples;
                        // Mix down to mono by averaging the channels of each frame.
                        if (channels != 1) {
                            // Integer division drops a trailing partial frame: 2 channels and 9
                            // samples give 4 frames, and the ninth sample is ignored.
                            int frameCount = samples.length / channels;
                            short[] mono = new short[frameCount];
                            int offset = 0;
                            for (int frame = 0; frame < frameCount; frame++) {
                                int sum = 0;
                                for (int channel = 0; channel < channels; channel++) {
                                    // The int sum cannot overflow for up to 65536 channels, since
                                    // each short is at most 32768 in magnitude.
                                    sum += samples[offset + channel];
                                }
                                // Division truncates toward zero: samples 1000 and -3001 sum to
                                // -2001, giving -1000; an average of shorts always fits a short.
                                mono[frame] = (short) (sum / channels);
                                offset += channels;
                            }
                            samples = mono;
                        }
                        // The mono samples, pitchFactor and the original sampleRate go to
                        // resample, and writeWav below reuses the same sampleRate.
                        short[] resampled = VoiceTimbreAudio.resample(samples, voiceTimbre.pitchFactor, sampleRate);
                        // An empty resample or a null from writeWav yields null after cleanup.
                        if (resampled.length != 0 && VoiceTimbreAudio.writeWav(file2, resampled, sampleRate) != null) {
                            byte[] outputBytes = FilesKt.readBytes(file2);
                            if (outputBytes.length == 0) {
                                file.delete();
                                file2.delete();
                                return null;
                            }
                            processedAudio = new ProcessedAudio(outputBytes, duration);
                            file.delete();
                            file2.delete();
                            return processedAudio;
                        }
                        file.delete();
                        file2.delete();
                        return null;
                    } catch (Exception e) {
                        // Exceptions are logged at warn level with the timbre's title and the
                        // files are removed; control then falls out of the try to the final return
                        // null.
                        Log.w("VoiceTimbreProcessor", "Не удалось применить тембр " + voiceTimbre.title, e);
                        file.delete();
                        file2.delete();
                    }
                } catch (Throwable error) {
                    // Throwables that are not Exceptions, such as Errors, still get cleanup and
                    // then propagate.
                    file.delete();
                    file2.delete();
                    throw error;
                }
            }
            return null;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased cast: the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
