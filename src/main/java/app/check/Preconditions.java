/*
 * Throws a NullPointerException with the caller's message for null objects.
 */
package app.check;

public final class Preconditions {
    public static void requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }
}
