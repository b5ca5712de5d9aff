package com.zenvovio.keenasr;

/** Listener for trigger phrase events (via {@link KASRRecognizer}).
 *
 */

public interface KASRRecognizerTriggerPhraseListener {

    /** Called by {@link KASRRecognizer} when the trigger phrase of the decoding graph was heard.
     *
     * @param rec - {@link KASRRecognizer} that heard the trigger phrase
     */
    public void onTriggerPhrase(KASRRecognizer rec);

}
