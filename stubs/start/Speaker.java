// Stand-in for the device's audio output: Robolectric's MediaPlayer plays only media it was told about, so a
// recording the microphone stand-in wrote (8 kHz 8-bit mono WAV) plays for as long as its samples last.
// Registered in robolectric.properties (a test source root: Robolectric is test-scoped).
package stubs.start;

import android.media.MediaPlayer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaPlayer.class)
public class Speaker extends ShadowMediaPlayer {
    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        File file = new File(path);
        byte[] header = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(header) == 4 && Arrays.equals(header, "RIFF".getBytes())) {
                addMediaInfo(DataSource.toDataSource(path), new MediaInfo((int) Math.max(1, (file.length() - 44) / 8), 0));
            }
        }
        super.setDataSource(path);
    }
}
