package com.zenvovio.keenasr;

/** Listener for speech recognition events (via {@link KASRRecognizer}).
 *
 */

public interface KASRRecognizerListener {

    /** Called by {@link KASRRecognizer} when recognition results are available mid-utterance.
     *
     * @param rec - {@link KASRRecognizer} producing the recognition results
     * @param hypotheses - current recognition result
     */
    public void onPartialResult(KASRRecognizer rec, KASRResult hypotheses);

    /** Called at the end of an utterance with final recognition results.
     *
     * @param rec - {@link KASRRecognizer} producing the recognition result
     * @param finalResult - the final recognition result
     */
    public void onFinalResult(KASRRecognizer rec, KASRResult finalResult);

}
