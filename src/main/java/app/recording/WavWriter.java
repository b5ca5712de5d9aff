package app.recording;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes the fields of a WAV header: ASCII tags and little-endian 32-bit integers.
 */
public class WavWriter {
    public static void writeString(DataOutputStream output, String value) throws IOException {
        for (int i = 0; i < value.length(); i++) {
            // Only each char's low byte is written, so tags must be ASCII, like "RIFF".
            output.write(value.charAt(i));
        }
    }

    public static void writeInt(DataOutputStream output, int value) throws IOException {
        // write(int) keeps the low 8 bits, so the bytes go least significant first: 0x12345678 is
        // written as 78 56 34 12.
        output.write(value);
        output.write(value >> 8);
        output.write(value >> 16);
        output.write(value >> 24);
    }
}
