/*
 * Coroutine body that opens the system screen where this app can be granted the
 * draw-over-other-apps permission, using a result launcher. The screen starts it in the view model
 * scope. create makes a fresh copy bound to the new completion, invoke creates and runs it, and
 * invokeSuspend launches an intent with no suspension point, so it finishes in one step.
 */
package app.onboarding.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;

import com.talreto.app.business.service.on_boarding.a_interaction.OnBoardingViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.talreto.app.business.service.on_boarding.a_interaction.OnBoardingViewModel$requestDrawOverOtherAppsPermission$1",
        f = "OnBoardingViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RequestDrawOverlaysPermission extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnBoardingViewModel model;
    public final ManagedActivityResultLauncher<Intent, ActivityResult> resultLauncher;

    public RequestDrawOverlaysPermission(OnBoardingViewModel model, ManagedActivityResultLauncher<Intent, ActivityResult> resultLauncher, Continuation<? super RequestDrawOverlaysPermission> completion) {
        super(2, (Continuation) completion);
        this.model = model;
        this.resultLauncher = resultLauncher;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start needs its own instance, since the completion is fixed at construction.
        return (Continuation<Unit>) (Continuation) new RequestDrawOverlaysPermission(model, this.resultLauncher, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RequestDrawOverlaysPermission) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before doing any work.
        ResultKt.throwOnFailure(result);
        // The package URI targets this app's own entry in overlay settings; the launcher's
        // callback rechecks the permission afterwards.
        this.resultLauncher.launch(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + this.model.repository.overlayRequests.source.context.getPackageName())));
        return Unit.INSTANCE;
    }
}
