/*
 * Continuation lambda with a fixed arity, reported by M(); toString gives the lambda rendering
 * when there is no completion.
 */
package app.coroutines;

import gb.h;
import gb.w_2;
import gb.x_2;

public abstract class ArityLambda extends AbstractContinuation implements gb.e_2<Object> {
    public final int arity;

    public ArityLambda(int arity, ya.d_2<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int M() {
        return arity;
    }

    @Override
    public final String toString() {
        String invoke;
        // With a completion present, the parent's toString is used instead.
        if (completion == null) {
            w_2.a.getClass();
            invoke = x_2.a(this);
            h.d(invoke, "renderLambdaToString(this)");
        } else {
            invoke = super.toString();
        }
        return invoke;
    }
}
