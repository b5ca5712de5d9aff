/*
 * Zero-argument action for the skip button. It reports an empty request through onResult, then
 * logs which kind of page was skipped, using the context and state captured at construction.
 */
package app.onboarding.ui;

import android.content.Context;

import app.onboarding.state.OnBoardingState;
import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SkipAction extends Lambda implements Function0 {
    public final Function1<String, Unit> onResult;
    public final OnBoardingState state;
    public final Context context;

    public SkipAction(Context context, OnBoardingState state, Function1 onResult) {
        super(0);
        this.onResult = onResult;
        this.state = state;
        this.context = context;

    }

    public final void skip() {
        this.onResult.invoke("");
        // Contacts pages log a contacts skip, and every other state is logged as a skipped survey.
        AppUtils.logEvent(context, this.state instanceof OnBoardingState.ContactsStep ? "Contacts_Import_Skipped" : "Survey_Skipped", null);
    }

    @Override
    public Object invoke() {
        this.skip();
        return Unit.INSTANCE;
    }


}
