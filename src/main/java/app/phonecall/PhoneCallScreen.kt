package app.phonecall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext

import androidx.hilt.navigation.compose.hiltViewModel

import androidx.navigation.NavController

import app.call.events.VoiceMenuEvent

import callstate.CallState

import com.talreto.app.R
import com.talreto.app._unsorted_important.receivers.PowerButtonReceiver
import com.talreto.app.business.service.phone_call.a_interaction.PhoneCallViewModel

import viewstate.PhoneCallViewState

/**
 * The phone_call route: shows the call state of [model]; a double tap acts as a short press of
 * the handset key, and holding the settings icon opens settings.
 */
@Composable
fun PhoneCallScreen(
    navController: NavController,
    model: PhoneCallViewModel? = null,
) {
    // Without a passed model, Hilt provides one scoped to the current ViewModelStoreOwner.
    val currentModel = model ?: hiltViewModel<PhoneCallViewModel>()
    // It is read as State, so a new call state recomposes the screen.
    val callState = currentModel.callState.collectAsState()
    val context = LocalContext.current
    PhoneCallComposition(
        viewState = phoneCallViewState(callState.value),
        onScreenDoubleTap = {
            PowerButtonReceiver.sendEvent(context.applicationContext, VoiceMenuEvent.EventType.ShortButtonPress)
        },
        // The composition itself shows the unlock prompt on a tap.
        onSettingsClick = {},
        onSettingsLongClick = { navController.navigate("settings") },
    )
}

/**
 * PickUp and MeetUp each have their own icon and status. Any other state, including one added
 * later, shows as idle.
 */
fun phoneCallViewState(state: CallState): PhoneCallViewState = when (state) {
    CallState.PickUp -> PhoneCallViewState(R.drawable.phone_call_button_active, R.string.phone_call_status_active)
    CallState.MeetUp -> PhoneCallViewState(R.drawable.phone_call_button_in_call, R.string.phone_call_status_in_call)
    else -> PhoneCallViewState(R.drawable.phone_call_button_idle, R.string.phone_call_status_idle)
}
