package com.zenvovio.keenasr;

/** Struct representing a word from the ASR output and some relevant corresponding information
 *
 */

public class KASRWord {

    /** Name of the word */
    private String text;

    /** Start of uterrance to start of word time */
    private float startTime;

    /** Duration of word specification */
    private float duration;

    /** Confidence score associated to the specification */
    private float confidence;

    /** Whether this corresponds to a text tag*/
    private boolean tag;

    /** Make {@link KASRWord} with full details
     * @param text - the word spelling
     * @param conf - total confidence score
     * @param startTime - time start from beginning of utterance
     * @param duration - time length of word
     */
    public KASRWord(String text, float conf, float startTime, float duration) {
        // The confidence argument comes second, ahead of the timings, unlike the field order. tag
        // is never assigned in this class, so isTag() returns false for every word.
        this.text = text;
        this.startTime = startTime;
        this.duration = duration;
        this.confidence = conf;
    }

    /** Get the text of the word.
     *
     * @return Word orthography
     */
    public String getText() {
        return text;
    }

    /** Get the start time for this work (seconds from beginning of utterance)
     *
     * @return The start time in seconds
     */
    public float getStartTime() {
        return startTime;
    }

    /** Get the length of this word (in seconds) in the spoken sequence.
     *
     * @return The length of the word in seconds.
     */
    public float getDuration() {
        return duration;
    }

    /** Get the (normalized) confidence score of the word
     *
     * @return the confidence score for the word
     */
    public float getConfidence() {
        return confidence;
    }

    /** Whether this word corresponds to text tag
     *
     * @return True iff it was a tag
     */
    public boolean isTag() { return tag; }

    /** Word string representation
     *
     * @return String with the word's text, timing, confidence and tag flag
     */
    public String toString() {
        // Example: "yes s:0.5, dur:0.25, conf:0.9, tag:false", with times in seconds from the
        // start of the utterance.
        return text + " s:" + startTime + ", dur:" + duration + ", conf:" + confidence + ", tag:" + tag;
    }
};
