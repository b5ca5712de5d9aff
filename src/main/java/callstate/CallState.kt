package callstate

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state of the voice interaction that the phone-call screen shows, as the voice service's
 * handset listener reports it.
 */
sealed class CallState {
    /** Nothing reported yet. */
    object Initial : CallState()

    /** The voice menu is idle (on hook). */
    object OnHook : CallState()

    /** The voice menu is running (picked up). */
    object PickUp : CallState()

    /** A call is connected (met up). */
    object MeetUp : CallState()

    /**
     * Shared by the whole process and starting at Initial, so a collector sees Initial until the
     * service publishes its first state.
     */
    companion object {
        /**
         * The state the voice service is in, for the whole process; the service publishes to it
         * and the phone-call view model shows it.
         */
        @JvmField
        val published: MutableStateFlow<CallState> = MutableStateFlow(Initial)
    }
}
