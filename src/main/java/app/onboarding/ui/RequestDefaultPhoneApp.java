package app.onboarding.ui;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;

import com.talreto.app.business.service.on_boarding.a_interaction.OnBoardingViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Asks the system to make this app the default phone app. The answer comes back through the
 * launcher's callback as RESULT_OK or a cancel.
 */
public final class RequestDefaultPhoneApp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnBoardingViewModel model;
    public final ManagedActivityResultLauncher<Intent, ActivityResult> resultLauncher;

    public RequestDefaultPhoneApp(OnBoardingViewModel model, ManagedActivityResultLauncher<Intent, ActivityResult> resultLauncher, Continuation<? super RequestDefaultPhoneApp> completion) {
        super(2, (Continuation) completion);
        this.model = model;
        this.resultLauncher = resultLauncher;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The model and launcher carry over, so every launch targets the same view model and
        // result callback.
        return (Continuation<Unit>) (Continuation) new RequestDefaultPhoneApp(model, this.resultLauncher, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RequestDefaultPhoneApp) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in at start instead of launching the request.
        ResultKt.throwOnFailure(result);
        // The context is reached through the view model's repository, so this needs a model whose
        // repository is set up.
        Context context = this.model.repository.phoneAppRequests.source.context;
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the dialer role is granted through the role request screen.
            intent = context.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else {
            // Before Android 10, the telecom change-default-dialer screen is opened with this
            // app's package name.
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, context.getPackageName());
        }
        // Nothing suspends, so the lambda finishes as soon as the screen is launched. The user's
        // choice arrives later through the launcher's callback.
        this.resultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
