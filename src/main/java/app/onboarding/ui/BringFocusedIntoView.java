package app.onboarding.ui;

import androidx.compose.foundation.relocation.BringIntoViewRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Scrolls the newsletter field into view: when it gains focus, and after each text change so that
 * typing does not go on under the keyboard.
 */
public final class BringFocusedIntoView extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BringIntoViewRequester requester;
    public int label;

    public BringFocusedIntoView(BringIntoViewRequester requester, Continuation<? super BringFocusedIntoView> completion) {
        super(2, (Continuation) completion);
        this.requester = requester;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh instance for each launch, so every run starts with label 0.
        return (Continuation<Unit>) (Continuation) new BringFocusedIntoView(this.requester, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BringFocusedIntoView) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label 0 is the first run. 1 is the resume after bringIntoView suspended. Any other value
        // means the machine was resumed without being started.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if it suspends, the resume goes to case 1 instead
                // of scrolling again.
                this.label = 1;
                // The whole field is brought into view (no rectangle given).
                if (this.requester.bringIntoView(null, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
