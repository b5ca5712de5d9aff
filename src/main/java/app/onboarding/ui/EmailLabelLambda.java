/*
 * Stateless singleton composable body that draws the fixed text Email; the generic invoke unboxes
 * its two arguments and forwards them to the typed overload.
 */
package app.onboarding.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmailLabelLambda extends Lambda implements Function2 {
    public static final EmailLabelLambda INSTANCE = new EmailLabelLambda();

    public EmailLabelLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Draws the label unless the changed flags report no input change and the composer can
        // skip, in which case the whole group is skipped.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            OnboardingComposeKt.Text("Email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
