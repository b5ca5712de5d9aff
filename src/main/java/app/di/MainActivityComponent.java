/*
 * Contract for injecting the main activity, called once by MainActivityInjector.
 */
package app.di;

public interface MainActivityComponent {
    void injectMainActivity();
}
