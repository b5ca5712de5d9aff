package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * The app's Material theme: light or dark colours with the app typography around [content].
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // darkTheme defaults to the system setting when composed; pass it explicitly to force light or
    // dark.
    MaterialTheme(
        colors = if (darkTheme) darkColors() else lightColors(),
        typography = AppTypography.typography,
        content = content,
    )
}
