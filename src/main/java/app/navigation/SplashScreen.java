package app.navigation;

import app.ui.splash.SplashScreenKt;

import c0.i_2;

import fb.q_2;

import gb.h;

import k3.f;
import k3.t_2;

import wa.l_2;

/**
 * Route content for "splash", rendering SplashInteraction with the controller captured when the
 * graph was built.
 */
public final class SplashScreen extends gb.i_2 implements q_2 {
    public final t_2 $navController;

    public SplashScreen(t_2 navController) {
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
        SplashScreenKt.SplashInteraction(this.$navController, null, composer, 8, 2);
        return l_2.a;
    }
}
