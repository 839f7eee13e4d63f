/*
 * Declares a single operation that writes a value to an output and may fail with IOException.
 */
package app.data.codec;

import java.io.IOException;

public interface PayloadEncoder {
    void encode(Object value, Object output) throws IOException;
}
