package app.navigation;

import app.onboarding.ui.OnBoardingScreenKt;

import c0.i_2;

import fb.q_2;

import gb.h;

import k3.f;
import k3.t_2;

import wa.l_2;

/**
 * Route content for "on_boarding", rendering OnBoardingScreen with the controller captured when
 * the graph was built.
 */
public final class OnBoardingScreen extends gb.i_2 implements q_2 {
    public final t_2 $navController;

    public OnBoardingScreen(t_2 navController) {
        // 3 equals the number of arguments Q takes.
        super(3);
        this.$navController = navController;
    }

    @Override
    public final Object Q(Object entryObject, Object composerObject, Object changedObject) {
        f entry = (f) entryObject;
        i_2 composer = (i_2) composerObject;
        ((Number) changedObject).intValue();
        h.e(entry, "it");
        OnBoardingScreenKt.OnBoardingScreen(this.$navController, null, composer, 8, 2);
        return l_2.a;
    }
}
