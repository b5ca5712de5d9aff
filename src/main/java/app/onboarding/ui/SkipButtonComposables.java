/*
 * Keeps one shared composable lambda, created once at class load, that wraps
 * SkipButtonContentLambda for the skip button's row content.
 */
package app.onboarding.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SkipButtonComposables {
    public static ComposableLambda skipButtonContent = ComposableLambdaKt.composableLambdaInstance(
            -985538135,
            false,
            SkipButtonContentLambda.INSTANCE);
}
