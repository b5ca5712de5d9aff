package com.talreto.app.business.service.on_boarding.a_interaction.util;

import android.app.Activity;
import android.os.Bundle;

/**
 * Immediately reports RESULT_OK to the calling activity and finishes.
 */
public final class AutoresponderResultActivity extends Activity {
    /**
     * Calling finish() in onCreate means no layout is ever shown; the caller sees RESULT_OK with
     * no data Intent.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_OK);
        finish();
    }
}
