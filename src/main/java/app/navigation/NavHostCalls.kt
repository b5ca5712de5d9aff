package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

/**
 * Plain-named navigation-compose calls for AppNavHostKt: the forms it calls are hidden from Java.
 */
@Composable
fun navHost(navController: NavHostController, startDestination: String, builder: NavGraphBuilder.() -> Unit) {
    // builder is passed by name so that it binds to the builder parameter and not to an optional
    // one before it.
    NavHost(navController, startDestination, builder = builder)
}

fun composableRoute(builder: NavGraphBuilder, route: String, content: @Composable (NavBackStackEntry) -> Unit) {
    // Each back-stack entry for this route is handed on to content.
    builder.composable(route) { entry -> content(entry) }
}
