/*
 * Reads 24593 bytes, three segments plus 17, through an InputStream source into a Buffer. A
 * zero-byte read must return 0, writeAll must move every byte, and a read past the end must return
 * -1. The buffer must then hold the same bytes in order.
 */
package okio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class InputStreamSourceTest {

    @Test
    public void readsAStreamFullyIntoABuffer() throws Exception {
        // Larger than one segment, so the read spans several tail segments.
        byte[] data = new byte[3 * 8192 + 17];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 31);
        }
        Source source = new InputStreamSource(new ByteArrayInputStream(data), Timeout.NONE);
        Buffer buffer = new Buffer();

        assertEquals(0L, source.read(buffer, 0L));
        assertEquals(data.length, buffer.writeAll(source));
        assertEquals(-1L, source.read(buffer, 1L));
        assertArrayEquals(data, buffer.readByteArray());
    }
}
