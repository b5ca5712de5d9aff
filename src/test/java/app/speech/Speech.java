package app.speech;

import static org.junit.Assert.assertEquals;

import java.io.File;
import org.junit.rules.TemporaryFolder;

/** Speech for the microphone stand-in, made with espeak-ng and sox: 16 kHz mono 16-bit, padded, over a faint noise floor (sox -R: the same noise each run). */
public final class Speech {
    public static File speak(TemporaryFolder folder, String text) throws Exception {
        File raw = folder.newFile(), padded = folder.newFile(), wav = folder.newFile();
        run("espeak-ng", "-v", "en-us", "-s", "175", "-w", raw.getPath(), text);
        run("sox", "-R", "-t", "wav", raw.getPath(), "-r", "16000", "-c", "1", "-b", "16", "-e", "signed-integer", "-t", "wav", padded.getPath(), "pad", "0.3", "0.3");
        double seconds = (padded.length() - 44) / 32000.0;
        run("sox", "-R", "-m", "-t", "wav", padded.getPath(), "|sox -R -n -r 16000 -c 1 -b 16 -p synth " + seconds + " whitenoise vol 0.002",
                "-r", "16000", "-c", "1", "-b", "16", "-e", "signed-integer", "-t", "wav", wav.getPath());
        return wav;
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(output, 0, process.waitFor());
    }
}
