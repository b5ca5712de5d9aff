/*
 * Two-argument lambda on a restricted continuation, so its context is always the restricted one;
 * M() always returns 2.
 */
package app.coroutines;

import gb.h;
import gb.w_2;
import gb.x_2;

public abstract class BinaryLambda extends RestrictedContinuation implements gb.e_2<Object> {
    public final int arity;

    public BinaryLambda(ya.d_2 completion) {
        super(completion);
        arity = 2;
    }

    @Override
    public final int M() {
        return arity;
    }

    @Override
    public final String toString() {
        String invoke;
        // Only a lambda without a completion is rendered as a lambda string.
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
