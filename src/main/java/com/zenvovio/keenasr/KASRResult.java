package com.zenvovio.keenasr;

/** Struct representing the results of ASR (recognition result and scoring result).
 *
 * This is what the {@link KASRRecognizer} methods return for final and partial ASR results.
 *
 */

public class KASRResult {

    /**  Array of words in results */
    private  KASRWord[] words = new KASRWord[0];

    /**  Full utterance transcription */
    private String text;

    /** Like {@link #text}, but doesn't show inline tags */
    private String cleanText;

    /** Total normalized confidence of entire sequence */
    private float confidence;

    /** Full results as JSON */
    private String json;


    /** Create an empty {@link KASRResult} */
    public KASRResult() {
    }

    /** Make a result with no words */
    public KASRResult(String text, String cleanText, float conf, String json) {
        // This constructor keeps the empty words array, so isEmpty() gives true.
        this.text = text;
        this.cleanText = cleanText;
        confidence = conf;
        this.json = json;
    }

    /** Make a full valued {@link KASRResult}
     *
     * @param words - array of words.  Can be empty
     * @param text - recognition result sentence as string
     * @param conf  - total normalized confidence score
     * @param json - raw json for the result
     */
    public KASRResult(KASRWord words[],
                      String text, String cleanText, float conf,
                      String json) {
        // The array is stored as given, not copied, so later changes by the caller show through
        // getWords().
        this.words = words;
        this.text = text;
        this.cleanText = cleanText;
        this.confidence = conf;
        this.json = json;
    }

    /** Whether this a result with no text
     *
     * @return True if there are no words or {@link #cleanText} is null or zero-length.
     */
    public boolean isEmpty() {
        // The words check runs first, so an empty array gives true even when cleanText has
        // content.
        return words.length == 0 || cleanText == null || cleanText.length() == 0;
    }

    /** Get the text spoken by the user.
     *
     * @return Recognized sentence.
     */
    public final String getText() {
        return text;
    }

    /** Get text without tags
     *
     * @return Recognized sentence, without tags
     */
    public final String getCleanText() { return cleanText; }

    /** Get the total (normalized) confidence score of the entire sentence
     *
     * @return Total result confidence
     */
    public float getConfidence() {
        return confidence;
    }

    /** Get an array of the individual words in the result.
     *
     * @return Array of words the engine recognized in the speech.
     */
    public KASRWord[] getWords() {
        // Returns the stored array itself, so writes into it change this result.
        return words;
    }

    /** Set array of words
      *
     */
    public void setWords(KASRWord[] words) {
        this.words = words;
    }

    /** Get the decoding graph name
     *
     * @return An empty string
     */
    public String getDecodingGraphName() { return ""; }

    /** Get the name of the ASR bundle
     *
     * @return An empty string
     */
    public String getASRBundleName() { return ""; }

    /** Raw json results.
     *
     * @return The raw json of the result
     */
    public String toJSON() { return json; }

    /** Debug representation of the recognition result
     *
     * @return A string with the recognized words, along with their start times
     */
    public String toString() {
        // Each word is printed with KASRWord.toString(). With no words this gives "overall conf:
        // 0.5. Num words: 0 WORDS: []".
        String res = "overall conf: " + confidence + ". Num words: " + words.length + " WORDS: [";
        for (int i=0; i < words.length; i++)
            res += "[" + words[i] + "]";
        res += "]";
        return res;
    }
}
