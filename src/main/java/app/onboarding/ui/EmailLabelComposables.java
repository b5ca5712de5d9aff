/*
 * Keeps one shared composable lambda, created once at class load, that wraps EmailLabelLambda so
 * callers reuse the same instance.
 */
package app.onboarding.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class EmailLabelComposables {
    public static ComposableLambda emailLabelContent = ComposableLambdaKt.composableLambdaInstance(
            -985534831,
            false,
            EmailLabelLambda.INSTANCE);
}
