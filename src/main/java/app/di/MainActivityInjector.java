/*
 * Context-available listener that injects its activity through the activity's generated component
 * the first time it fires, setting the activity's injected flag first so later callbacks return
 * early.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final BaseActivity activity;

    public MainActivityInjector(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }

        activity.injected = true;
        ((MainActivityComponent) activity.generatedComponent()).injectMainActivity();
    }
}
