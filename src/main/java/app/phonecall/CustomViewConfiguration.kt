package app.phonecall

import androidx.compose.ui.platform.ViewConfiguration

/**
 * [base] with each given value in place of its gesture timing or touch slop.
 */
class CustomViewConfiguration(
    private val base: ViewConfiguration,
    touchSlop: Float?,
    longPressTimeoutMillis: Long?,
    doubleTapTimeoutMillis: Long?,
    doubleTapMinTimeMillis: Long?,
) : ViewConfiguration by base {
    /**
     * Each null argument falls back to base's value. Every member not overridden here is delegated
     * to base unchanged.
     */
    override val touchSlop: Float = touchSlop ?: base.touchSlop
    override val longPressTimeoutMillis: Long = longPressTimeoutMillis ?: base.longPressTimeoutMillis
    override val doubleTapTimeoutMillis: Long = doubleTapTimeoutMillis ?: base.doubleTapTimeoutMillis
    override val doubleTapMinTimeMillis: Long = doubleTapMinTimeMillis ?: base.doubleTapMinTimeMillis
}
