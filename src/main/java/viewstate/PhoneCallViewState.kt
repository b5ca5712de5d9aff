package viewstate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What the phone-call screen draws: the button image and the status text.
 */
data class PhoneCallViewState(
    @DrawableRes val buttonImageRes: Int,
    @StringRes val statusTextRes: Int,
)
