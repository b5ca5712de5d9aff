/*
 * Continuation base fixed to the empty context that the error message names; getContext always
 * returns it.
 */
package app.coroutines;

public abstract class RestrictedContinuation extends BaseContinuation {

    public RestrictedContinuation(ya.d_2<Object> completion) {
        super(completion);
        // A null completion passes the check.
        if (completion != null && completion.getContext() != ya.g_2.b) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final ya.f getContext() {
        return ya.g_2.b;
    }
}
