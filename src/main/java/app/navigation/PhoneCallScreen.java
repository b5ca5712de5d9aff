/*
 * Draws the phone_call route: AppNavHost binds it to that route, and each invoke takes the
 * back-stack entry and composer and renders PhoneCallScreen with the controller captured at
 * construction.
 */
package app.navigation;

import app.phonecall.PhoneCallScreenKt;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneCallScreen extends Lambda implements Function3 {
    public final NavHostController navController;

    public PhoneCallScreen(NavHostController navController) {
        // 3 equals the number of arguments invoke takes.
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object entryObject, Object composerObject, Object changedObject) {
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        // Only the entry's non-null status is checked; its contents and changedObject are not
        // read, and fixed 8 and 2 are passed with a null second argument.
        Intrinsics.checkNotNullParameter(entry, "it");
        PhoneCallScreenKt.PhoneCallScreen(this.navController, null, composer, 8, 2);
        return Unit.INSTANCE;
    }
}
