/*
 * Startup component contract with initialize, which takes a callback, and release; Callback
 * declares nothing.
 */
package app.startup;

public interface Initializable {
    void initialize(Callback callback);
    void release();

    interface Callback {
    }
}
