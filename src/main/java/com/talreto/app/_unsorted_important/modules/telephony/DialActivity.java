/*
 * Declares an activity that adds nothing to the platform Activity base.
 */
package com.talreto.app._unsorted_important.modules.telephony;

import android.app.Activity;

public class DialActivity extends Activity {
}
