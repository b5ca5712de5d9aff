/*
 * Zero-argument action that submits the answer on the current onboarding page; it holds the
 * context, state and result callback given at construction, and invoke just calls submit.
 */
package app.onboarding.ui;

import android.content.Context;

import app.onboarding.state.OnBoardingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitAction extends Lambda implements Function0 {
    public final OnBoardingState state;
    public final Function1<String, Unit> onResult;
    public final Context context;

    public SubmitAction(Context context, OnBoardingState state, Function1 onResult) {
        super(0);
        this.state = state;
        this.onResult = onResult;
        this.context = context;

    }

    /**
     * Hands the answer back through onResult. Multiple choice passes the whole choice set, and
     * single choice passes only the page's request.
     */
    public final void submit() {
        if (state.multipleChoice) {
            // For multiple choice, SelectionResultLambda builds the report from the choices, with
            // the context passed along.
            OnBoardingContentKt.SelectionResultLambda.INSTANCE.invoke(this.onResult, context, state.choices);
        } else {
            this.onResult.invoke(state.request);
        }

    }

    @Override
    public Object invoke() {
        this.submit();
        return Unit.INSTANCE;
    }


}
