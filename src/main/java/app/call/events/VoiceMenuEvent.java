/*
 * Carries one outcome of the voice menu: a type from the event enum plus a map of extras keyed by
 * strings such as VOICE_RECOGNITION_RESULT_KEY. The recognizers in this document build one event
 * for each accepted or rejected recognition, and they put the recognized text, audio path, contact
 * or call entry into the extras.
 */
package app.call.events;

import java.util.HashMap;
import java.util.Map;

public final class VoiceMenuEvent {

    public enum EventType {
        ShortButtonPress,
        LongButtonPress,
        ExtraLongButtonPress,
        ButtonPressed,
        ButtonReleased,
        InitComplete,
        Error,
        NetworkFound,
        NetworkLost,
        AudioCompleted,
        TimerExpired,
        ActionDelayed,
        ApproveCommand,
        DeclineCommand,
        SpeakerphoneCommand,
        PhoneBookCommand,
        PhoneNumberRecognized,
        InvalidPhoneNumberRecognized,
        ContactRecognized,
        DialToneRecognized,
        PhraseRecognized,
        SpeechRecognitionFailed,
        RecognitionError,
        TelephonyUnavailable,
        IncomingCallAdded,
        OutgoingCallAdded,
        CallDialing,
        CallRinging,
        CallActive,
        CallDisconnected,
        ContactFound,
        ImportedContactFound,
        ContactNotFound,
        WhatTimeCommand,
        HelpCommand,
        CurrentVersionCommand,
        OnBoardingTutorialCommand,
        PowerConnected,
        PowerDisconnected,
        BatteryLow,
        AlarmCommand,
        AlarmTimeRecognized,
        AlarmFired,
        WeatherCommand,
        CurrentWeatherGet,
        TelephonyAvailable,
        PhoneStateMonitoringCommand,
        DataConnectionStateChanged,
        SignalStrengthChanged,
        PreAudioCompleted,
        ClearPhoneBookCommand,
        ContactSkipCommand,
        ContactDeleteCommand,
        ContactCallCommand,
        ContactAddNameCommand,
        FeatureToggleInvalidContactRecognized;

        private EventType() {
        }
    }

    /**
     * Public and mutable; consumers read values by the string keys that the producers chose, so a
     * key renamed in one recognizer has to be renamed wherever it is read.
     */
    public Map<String, Object> extras;
    public EventType type;

    public VoiceMenuEvent(final EventType type) {
        this.extras = new HashMap<String, Object>();
        this.type = type;
    }

    /**
     * The event ends up holding the caller's map itself, so later changes the caller makes to that
     * map show through the event.
     */
    public VoiceMenuEvent(final EventType type, final Map<String, Object> extras) {
        this.extras = new HashMap<String, Object>();
        this.type = type;
        this.extras = extras;
    }

}
