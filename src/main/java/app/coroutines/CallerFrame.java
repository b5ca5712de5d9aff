/*
 * A frame that can return its caller, itself a frame, forming a chain.
 */
package app.coroutines;

public interface CallerFrame {
    CallerFrame getCaller();
}
