package theme

import androidx.compose.material.Typography

/** The one typography holder of the app (theme, splash, settings and onboarding screens). */
object AppTypography {
    /**
     * Default Material typography, with one instance shared by every screen that uses it.
     */
    @JvmField val typography = Typography()
}
