package speech;

/**
 * What the recognizers are asked about: the recognized text and the utterance's recording, either
 * as headerless 16 kHz mono 16-bit PCM (audioData) or, when audioData is empty, as a file
 * (audioPath).
 */
public final class RecognitionRequest {
    public final String text;
    public final String audioPath;
    public final byte[] audioData;

    public RecognitionRequest(String text, String audioPath, byte[] audioData) {
        this.text = text;
        this.audioPath = audioPath;
        // Stored without a copy, so later changes to the caller's array show through here.
        this.audioData = audioData;
    }
}
