package app.navigation;

import android.content.Context;

import androidx.compose.ui.platform.y_2;

import c0.i_2;
import c0.k_2;
import c0.p1_2;

import fb.l_2;
import fb.p_2;

import gb.h;

import k3.r_2;
import k3.t_2;

import m3.s_2;

public final class AppNavHostKt {
    /**
     * Hosts the app's four routes on navController. Every route's content shares this same
     * controller.
     */
    public static final void AppNavHost(t_2 navController, i_2 composer, int changed) {
        h.e(navController, "navController");
        k_2 startedComposer = composer.e(136346610);
        Context context = (Context) startedComposer.t(y_2.b_4);
        // Registers every route of the app's navigation graph.
        final class NavGraphLambda extends gb.i_2 implements l_2 {
            public NavGraphLambda() {
                super(1);
            }

            @Override
            public final Object l(Object builderObject) {
                r_2 builder = (r_2) builderObject;
                h.e(builder, "$this$NavHost");
                // Route names are plain strings, so navigation elsewhere must use exactly these
                // spellings.
                d.c_2.e(builder, "splash", c3.a_2.g(-985533846, new SplashScreen(navController), true));
                d.c_2.e(builder, "on_boarding", c3.a_2.g(-985533748, new OnBoardingScreen(navController), true));
                d.c_2.e(builder, "phone_call", c3.a_2.g(-985533765, new PhoneCallScreen(navController), true));
                d.c_2.e(builder, "settings", c3.a_2.g(-985533156, new SettingsScreen(navController), true));
                return wa.l_2.a;
            }
        }
        // The start route "splash" must be one of the routes registered above.
        s_2.a(navController, "splash", null, null, new NavGraphLambda(), startedComposer, 8, 12);
        p1_2 scope = startedComposer.O();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RestartLambda extends gb.i_2 implements p_2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object g0(Object composerObject, Object changedObject) {
                    i_2 nextComposer = (i_2) composerObject;
                    ((Number) changedObject).intValue();
                    // On restart the same controller is passed again, with the lowest bit of
                    // changed set.
                    AppNavHostKt.AppNavHost(navController, nextComposer, changed | 1);
                    return wa.l_2.a;
                }
            }
            // The restart lambda is installed only when a scope is returned.
            scope.d = new RestartLambda();
        }
    }
}
