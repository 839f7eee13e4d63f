// Stand-in for the device's microphone: Robolectric's MediaRecorder records into no file, so when a
// recording stops this shadow writes what was "heard" into the file the app named: silence as long
// as the recording lasted, as 8 kHz 8-bit mono WAV. Registered in robolectric.properties, for the
// start command and the tests alike (a test source root: Robolectric is test-scoped).
package stubs.start;

import android.media.MediaRecorder;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
    private long startedAt;

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = System.currentTimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        int samples = (int) Math.max(8, (System.currentTimeMillis() - startedAt) * 8);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        while (wav.hasRemaining()) wav.put((byte) 128);
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(wav.array());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
