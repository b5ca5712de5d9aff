package app.di;

import awareness.ContextReadyListener;

/**
 * Injects the main activity once, when the context becomes ready.
 */
public final class MainActivityInjector implements ContextReadyListener {
    public final BaseActivity activity;

    public MainActivityInjector(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void inject() {
        // Repeated context-ready callbacks return early so the activity is not injected twice.
        if (activity.injected) {
            return;
        }

        activity.injected = true;
        ((MainActivityComponent) activity.generatedComponent()).injectMainActivity();
    }
}
