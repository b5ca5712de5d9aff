/*
 * Coroutine body that asks for one runtime permission through a remembered launcher. The screen
 * starts it in the view model scope. create copies the model, permission and launcher onto a new
 * instance for the given completion, invoke creates and runs it, and invokeSuspend calls the
 * launcher once and completes without suspending.
 */
package app.onboarding.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.talreto.app.business.service.on_boarding.a_interaction.OnBoardingViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.talreto.app.business.service.on_boarding.a_interaction.OnBoardingViewModel$requestPermission$1",
        f = "OnBoardingViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RequestPermission extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String permission;
    public final ManagedActivityResultLauncher<String, Boolean> resultLauncher;
    public final OnBoardingViewModel model;

    // The screen builds it with a null completion; the coroutine builder supplies the real one
    // through create.
    public RequestPermission(OnBoardingViewModel model, String permission, ManagedActivityResultLauncher<String, Boolean> resultLauncher, Continuation<? super RequestPermission> completion) {
        super(2, (Continuation) completion);
        this.model = model;
        this.permission = permission;
        this.resultLauncher = resultLauncher;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RequestPermission(model, this.permission, this.resultLauncher, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RequestPermission) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The grant result arrives later in the launcher's own callback, not here.
        this.resultLauncher.launch(this.permission);
        return Unit.INSTANCE;
    }

}
