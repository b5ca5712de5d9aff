/*
 * Composable content for the themed screen. Unless composition is skipped, it remembers a
 * NavHostController, stores it on the activity, and draws AppNavHost with it, so the activity
 * always holds the controller from the latest composition that ran.
 */
package com.talreto.app;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.compose.NavHostControllerKt;

import app.navigation.AppNavHostKt;

public final class AppContent extends Lambda implements Function2 {
    public final MainActivity activity;

    public AppContent(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Skip recomposition when nothing has changed
        if ((((Number) changedFlags).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Navigator[] navigators = new Navigator[0];
            // Remember a nav controller whose state survives recreation
            NavHostController rememberedController = NavHostControllerKt.rememberNavController(navigators, composer, 8);
            // The field stays null until the first composition reaches this line.
            activity.navController = rememberedController;
            AppNavHostKt.AppNavHost(activity.navController, composer, 8);
        }

        return Unit.INSTANCE;
    }
}
