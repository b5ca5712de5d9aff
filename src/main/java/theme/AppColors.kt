package theme

import androidx.compose.ui.graphics.Color

/** Background of the phone-call screen. */
val PhoneCallBackground = Color(0xFFFFFFFF)

/** Status text on the phone-call screen. */
val PhoneCallText = Color(0xFF212121)

/**
 * Colours of the settings and splash screens, as the packed Color values the Java screens pass.
 */
object AppColors {
    // Color.value is a packed ULong; toLong keeps the same 64 bits for Java callers, which cannot
    // use ULong.
    @JvmField val callButtonColor: Long = Color(0xFF2E7D32).value.toLong()
    @JvmField val callButtonTextColor: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val versionLabelColor: Long = Color(0xFF757575).value.toLong()
    @JvmField val versionColor: Long = Color(0xFF424242).value.toLong()
}
