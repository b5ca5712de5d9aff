/*
 * Composable that builds the app's navigation host starting at "splash": it opens a restart group,
 * registers four routes that are each drawn by a screen lambda holding the same nav controller,
 * closes the group, and leaves a restart lambda so Compose can run AppNavHost again with that
 * controller.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppNavHostKt {
    public static final void AppNavHost(NavHostController navController, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Opens the group that endRestartGroup closes below; every call must reach that end so
        // start and end stay paired.
        Composer startedComposer = composer.startRestartGroup(136346610);
        // Registers every route of the app's navigation graph.
        final class NavGraphLambda extends Lambda implements Function1 {
            public NavGraphLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object builderObject) {
                NavGraphBuilder builder = (NavGraphBuilder) builderObject;
                Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
                // Each route string is bound to one screen lambda, wrapped under its own fixed key
                // so Compose can track it across recompositions.
                NavHostCallsKt.composableRoute(builder, "splash", (Function3) ComposableLambdaKt.composableLambdaInstance(-985533846, true, new SplashScreen(navController)));
                NavHostCallsKt.composableRoute(builder, "on_boarding", (Function3) ComposableLambdaKt.composableLambdaInstance(-985533748, true, new OnBoardingScreen(navController)));
                NavHostCallsKt.composableRoute(builder, "phone_call", (Function3) ComposableLambdaKt.composableLambdaInstance(-985533765, true, new PhoneCallScreen(navController)));
                NavHostCallsKt.composableRoute(builder, "settings", (Function3) ComposableLambdaKt.composableLambdaInstance(-985533156, true, new SettingsScreen(navController)));
                return Unit.INSTANCE;
            }
        }
        // The start route must be one of the names registered above; here the graph opens on the
        // splash screen.
        NavHostCallsKt.navHost(navController, "splash", new NavGraphLambda(), startedComposer, 8);
        // A null scope means there is nothing to restart, so no restart lambda is set.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer nextComposer = (Composer) composerObject;
                    // ORs 1 into the flags given to the first call, so changed 0 becomes 1 and 8
                    // becomes 9.
                    AppNavHostKt.AppNavHost(navController, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
