/*
 * Stateless singleton row-scope composable body that draws the localized skip label; the generic
 * invoke unboxes its three arguments and forwards them to the typed overload.
 */
package app.onboarding.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.talreto.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SkipButtonContentLambda extends Lambda implements Function3 {
    public static final SkipButtonContentLambda INSTANCE = new SkipButtonContentLambda();

    public SkipButtonContentLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // Redraws unless the changed flags report unchanged inputs and the composer can skip. The
        // row scope is not used in the body, so only the flags and the composer decide.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            OnboardingComposeKt.Text(StringResources_androidKt.stringResource(R.string.onboarding_skip_cta, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
