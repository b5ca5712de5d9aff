/*
 * Single-method contract that BaseApplication calls once to inject the application.
 */
package app.di;

public interface ApplicationInjector {
    void injectApplication();
}
