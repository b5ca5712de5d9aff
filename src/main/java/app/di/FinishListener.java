package app.di;

/**
 * The finish callback does nothing.
 */
public final class FinishListener extends FinishListenerBase {
    @Override
    public final void onFinish() {

    }
}
