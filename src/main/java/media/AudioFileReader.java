package media;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Reads a WAV recording's samples: the bytes of its data chunk, without the header.
 */
public final class AudioFileReader {
    public static byte[] readBytes(String path) throws IOException {
        byte[] wav = Files.readAllBytes(Paths.get(path));
        ByteBuffer buffer = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        // The chunks follow "RIFF", the size and "WAVE": each is a four-letter name and a length.
        int position = 12;
        while (position + 8 <= wav.length) {
            int length = buffer.getInt(position + 4);
            if (new String(wav, position, 4, StandardCharsets.US_ASCII).equals("data")) {
                // A negative length means a size too big for a signed int, and the data then runs
                // to the end of the file. A size that reaches past the end is cut there.
                int end = length < 0 ? wav.length : Math.min(wav.length, position + 8 + length);
                return Arrays.copyOfRange(wav, position + 8, end);
            }
            if (length < 0) {
                break;
            }
            // Chunks are padded to an even length. A 3-byte chunk at 12 takes 8 + 3 + 1 = 12
            // bytes, so the next one starts at 24.
            position += 8 + length + (length & 1);
        }
        throw new IOException("No audio data in " + path);
    }
}
