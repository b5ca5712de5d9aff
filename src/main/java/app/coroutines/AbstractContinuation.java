/*
 * Continuation base that keeps a context, by default the completion's own, and an intercepted
 * slot; releaseIntercepted hands any pending interception to the context element found under
 * ya.e_2.a_2.b, then parks ReleasedContinuation.INSTANCE in the slot.
 */
package app.coroutines;

import gb.h;

public abstract class AbstractContinuation extends BaseContinuation {
    public final ya.f context;
    public transient ya.d_2<Object> intercepted;

    public AbstractContinuation(ya.d_2<Object> completion) {
        // A null completion yields a null context, which getContext passes to h.b before
        // returning.
        this(completion, (completion != null ? completion.getContext() : null));
    }

    public AbstractContinuation(ya.d_2<Object> completion, ya.f context) {
        super(completion);
        this.context = context;
    }

    @Override
    public ya.f getContext() {
        ya.f context = this.context;
        h.b(context);
        return context;
    }

    // Hands the intercepted continuation back to the context's interceptor and marks it as released.
    @Override
    public void releaseIntercepted() {
        ya.d_2<Object> intercepted = this.intercepted;
        // Nothing is handed back when the slot is empty or holds this object.
        if (intercepted != null && intercepted != this) {
            ya.f context = getContext();
            int interceptorKey = ya.e_2.k;
            ya.f.b_2 element = context.get(ya.e_2.a_2.b);
            h.b(element);
            ((ya.e_2) element).o(intercepted);
        }
        this.intercepted = ReleasedContinuation.INSTANCE;
    }
}
