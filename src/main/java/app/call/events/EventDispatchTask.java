package app.call.events;

import android.os.Bundle;
import android.text.TextUtils;

import app.model.CallEntry;
import app.model.CallTarget;
import app.model.ContactEntry;
import app.model.ImportedContact;
import app.hook.HandsetMonitor;
import app.ivr.CallController;
import app.ivr.VoiceStateActions;
import app.logging.MessageLogger;
import app.contracts.SpeechEngine;
import app.speech.SpeechManager;
import app.util2.AppUtils;

import java.net.UnknownHostException;
import java.util.HashMap;

/**
 * Runs one event on the main handler's thread and routes it by event type to the voice-state
 * actions held by the dispatcher.
 */
public final class EventDispatchTask implements Runnable {

    public final HandlerEventDispatcher dispatcher;
    public final RecognitionResult event;

    public EventDispatchTask(HandlerEventDispatcher dispatcher, RecognitionResult event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public final void run() {
        HandlerEventDispatcher dispatcher = this.dispatcher;
        RecognitionResult event2 = this.event;

        // The presenter is read when the task runs, not when it was posted, so an event posted
        // before a presenter is set, or after it is cleared, is only logged as a warning.
        if (dispatcher.presenter != null) {
            MessageLogger tracker = dispatcher.tracker;
            String message = new StringBuilder().append("Handling event: ").append(event2.type.name()).toString();
            tracker.logDebug(message);

            // This cast assumes the presenter is always a VoiceStateActions; any other
            // ActionListener throws ClassCastException here.
            VoiceStateActions actions = (VoiceStateActions) dispatcher.presenter;
            actions.logger.logInfo(event2.type.name());

            Bundle bundle = new Bundle();
            CallController controller;
            // Cases follow the ordinal of the event type
            switch (event2.type.ordinal()) {
                case 0:
                    controller = actions.recognitionFlow;
                    controller.onShortButtonPress();
                    return;
                case 1:
                    actions.recognitionFlow.onLongButtonPress();
                    return;
                case 2:
                    actions.recognitionFlow.onExtraLongButtonPress();
                    return;
                case 5:
                    controller = actions.recognitionFlow;
                    controller.onInitComplete();
                    return;
                case 6:
                    // The extras lookup returns null when the key is absent, and the null is
                    // passed on unchanged.
                    actions.recognitionFlow.onError((String) event2.extras.get("ERROR_MESSAGE_RESULT_KEY"));
                    return;
                case 7:
                    controller = actions.recognitionFlow;
                    controller.onNetworkFound();
                    return;
                case 8:
                    controller = actions.recognitionFlow;
                    controller.onNetworkLost();
                    return;
                case 9:
                    controller = actions.recognitionFlow;
                    controller.onAudioCompleted();
                    return;
                case 10:
                    actions.recognitionFlow.onTimerExpired();
                    return;
                case 11:
                    controller = actions.recognitionFlow;
                    controller.onActionDelayed();
                    return;
                case 12:
                    actions.recognitionFlow.onApproveCommand();
                    return;
                case 13:
                    actions.recognitionFlow.onDeclineCommand();
                    return;
                case 14:
                    controller = actions.recognitionFlow;
                    controller.onSpeakerphoneCommand();
                    return;
                case 15:
                    actions.recognitionFlow.onPhoneBookCommand();
                    return;
                case 16: {
                    // The entry is read once for the log and read again for the callback; both
                    // reads must use the same key.
                    CallEntry recognizedEntry = (CallEntry) event2.extras.get("PHONE_NUMBER_KEY");
                    Bundle recognizedBundle = new Bundle();
                    if (recognizedEntry != null) {
                        // A missing entry still logs the event, just with an empty bundle.
                        recognizedBundle.putString("phone_number", recognizedEntry.number);
                    }
                    actions.logger.logEvent("Phone_Number_Recognized", recognizedBundle);
                    actions.recognitionFlow.onPhoneNumberRecognized((CallEntry) event2.extras.get("PHONE_NUMBER_KEY"));
                    return;
                }
                case 17: {
                    controller = actions.recognitionFlow;
                    // The recognition result is read but not passed to the listener; only the
                    // audio path is.
                    String recognitionResult = (String) event2.extras.get("VOICE_RECOGNITION_RESULT_KEY");
                    String audioPath = (String) event2.extras.get("VOICE_RECOGNITION_AUDIO_PATH_KEY");
                    controller.onInvalidPhoneNumberRecognized(audioPath);
                    return;
                }
                case 18: {
                    // Every recognized contact is logged; imported contacts additionally log their
                    // display name.
                    actions.logger.logEvent("Contact_Recognized", (Bundle) null);
                    ContactEntry contact = (ContactEntry) event2.extras.get("CONTACT_SEARCH_RESULT_KEY");
                    // instanceof is false for null, so a missing contact skips the second log but
                    // still reaches onContactRecognized.
                    if (contact instanceof ImportedContact) {
                        Bundle contactBundle = new Bundle();
                        contactBundle.putString("contact_name", ((ImportedContact) contact).displayName);
                        actions.logger.logEvent("Imported_Contact_Recognized", contactBundle);
                    }
                    actions.recognitionFlow.onContactRecognized((ContactEntry) event2.extras.get("CONTACT_SEARCH_RESULT_KEY"));
                    return;
                }
                case 20:
                    actions.recognitionFlow.onPhraseRecognized((String) event2.extras.get("VOICE_RECOGNITION_RESULT_KEY"),
                            (String) event2.extras.get("VOICE_RECOGNITION_AUDIO_PATH_KEY"));
                    return;
                case 21: {
                    controller = actions.recognitionFlow;
                    String recognitionResult = (String) event2.extras.get("VOICE_RECOGNITION_RESULT_KEY");
                    controller.onVoiceRecognitionFailed();
                    return;
                }
                case 22:
                    actions.recognitionFlow.onVoiceRecognitionError((Exception) event2.extras.get("ERROR_EXCEPTION_KEY"));
                    return;
                case 23:
                    actions.recognitionFlow.onTelephonyUnavailable();
                    return;
                case 24: {
                    // This uses the shared bundle created before the switch; no other case writes
                    // to it.
                    CallEntry ringingEntry = (CallEntry) event2.extras.get("PHONE_NUMBER_KEY");
                    if (ringingEntry != null) {
                        bundle.putString("phone_number", ringingEntry.number);
                    }
                    actions.logger.logEvent("Call_Ringing", bundle);
                    controller = actions.recognitionFlow;
                    CallEntry incomingEntry = (CallEntry) event2.extras.get("PHONE_NUMBER_KEY");
                    controller.onIncomingCallAdded(incomingEntry);
                    return;
                }
                case 25:
                    controller = actions.recognitionFlow;
                    controller.onOutgoingCallAdded();
                    return;
                case 26: {
                    Bundle dialingBundle = new Bundle();
                    // This cast assumes callState is a CallTarget whenever dialing starts.
                    dialingBundle.putString("calling_to", ((CallTarget) actions.callState).isContact ? "Contact" : "Phone Number");
                    // currentEntry must be non-null here, or reading its number throws.
                    CallEntry currentEntry = actions.currentEntry;
                    String maskedNumber = currentEntry.number;
                    if (maskedNumber != null) {
                        // Only the last four digits are logged
                        String number = currentEntry.number;
                        // Math.max keeps substring in range for numbers shorter than four digits,
                        // so "12" is logged as "*12" and "5551234" as "*1234".
                        maskedNumber = new StringBuilder().append("*").append(number.substring(Math.max(0, number.length() - 4))).toString();
                    }
                    dialingBundle.putString("phone_number", maskedNumber);
                    actions.logger.logEvent("Call_Dialing_Started", dialingBundle);
                    controller = actions.recognitionFlow;
                    controller.onCallDialing();
                    return;
                }
                case 28:
                    actions.logger.logEvent("Call_Connected", (Bundle) null);
                    controller = actions.recognitionFlow;
                    controller.onCallActive();
                    // The state callback fires only after the listener has handled the active
                    // call.
                    actions.stateChangeCallback.onAction(HandsetMonitor.CallAction.MEET_UP);
                    return;
                case 29:
                    actions.logger.logEvent("Call_Disconnected", (Bundle) null);
                    controller = actions.recognitionFlow;
                    controller.onCallDisconnected();
                    actions.stateChangeCallback.onAction(HandsetMonitor.CallAction.PICK_UP);
                    return;
                case 30: {
                    controller = actions.recognitionFlow;
                    ContactEntry foundContact = (ContactEntry) event2.extras.get("CONTACT_SEARCH_RESULT_KEY");
                    controller.onContactFound(foundContact);
                    return;
                }
                case 31: {
                    controller = actions.recognitionFlow;
                    ImportedContact importedContact = (ImportedContact) event2.extras.get("CONTACT_SEARCH_RESULT_KEY");
                    controller.onImportedContactFound(importedContact);
                    return;
                }
                case 32:
                    controller = actions.recognitionFlow;
                    controller.onContactNotFound();
                    return;
                case 33:
                    actions.recognitionFlow.onWhatTimeCommand();
                    return;
                case 34:
                    actions.recognitionFlow.onHelpCommand();
                    return;
                case 35:
                    actions.recognitionFlow.onCurrentVersionCommand();
                    return;
                case 36:
                    actions.recognitionFlow.onOnBoardingTutorialCommand();
                    return;
                case 37: {
                    controller = actions.recognitionFlow;
                    // Unboxing throws NullPointerException if a battery key is missing, so battery
                    // events must always carry these extras.
                    int batteryLevel = (Integer) event2.extras.get("BATTERY_STATE_BATTERY_LEVEL_KEY");
                    int fullChargeTime = (Integer) event2.extras.get("BATTERY_STATE_FULL_CHARGE_TIME_KEY");
                    controller.onPowerConnected(batteryLevel, fullChargeTime);
                    return;
                }
                case 38: {
                    controller = actions.recognitionFlow;
                    int batteryLevel = (Integer) event2.extras.get("BATTERY_STATE_BATTERY_LEVEL_KEY");
                    int talkTime = (Integer) event2.extras.get("BATTERY_STATE_TALK_TIME_KEY");
                    controller.onPowerDisconnected(batteryLevel, talkTime);
                    return;
                }
                case 39: {
                    controller = actions.recognitionFlow;
                    int batteryLevel = (Integer) event2.extras.get("BATTERY_STATE_BATTERY_LEVEL_KEY");
                    controller.onBatteryLow(batteryLevel);
                    return;
                }
                case 40:
                    actions.recognitionFlow.onAlarmCommand();
                    return;
                case 41:
                    actions.recognitionFlow.onAlarmTimeRecognized((String) event2.extras.get("VOICE_RECOGNITION_RESULT_KEY"));
                    return;
                case 42:
                    controller = actions.recognitionFlow;
                    controller.onAlarmFired();
                    return;
                case 46:
                    actions.recognitionFlow.onPhoneStateMonitoringCommand();
                    return;
                case 47: {
                    controller = actions.recognitionFlow;
                    String dataState = (String) event2.extras.get("DATA_STATE_KEY");
                    controller.onDataConnectionStateChanged(dataState);
                    return;
                }
                case 48: {
                    controller = actions.recognitionFlow;
                    String signalStrength = (String) event2.extras.get("SIGNAL_STRENGTH_KEY");
                    controller.onSignalStrengthChanged(signalStrength);
                    return;
                }
                case 49:
                    actions.recognitionFlow.onPreAudioCompleted();
                    return;
                case 50:
                    actions.recognitionFlow.onClearPhoneBookCommand();
                    return;
                case 51:
                    actions.recognitionFlow.onContactSkipCommand();
                    return;
                case 52:
                    actions.recognitionFlow.onContactDeleteCommand();
                    return;
                case 53:
                    actions.recognitionFlow.onContactCallCommand();
                    return;
                case 54:
                    actions.recognitionFlow.onContactAddNameCommand();
                    return;
                case 55: {
                    // This case runs speech recognition directly instead of going through
                    // recognitionFlow, and assumes the engine is a SpeechManager.
                    SpeechEngine speechEngine = actions.speechManager;
                    String audioPath = (String) event2.extras.get("VOICE_RECOGNITION_AUDIO_PATH_KEY");
                    SpeechManager speechManager = (SpeechManager) speechEngine;
                    // One callback is built up front so the no-network path and the catch block
                    // report through the same onError as a real recognition.
                    SpeechManager.SpeechRecognitionCallback recCallback = speechManager.new SpeechRecognitionCallback(speechManager.mainMenuNumberScope);
                    try {
                        // An empty or null path is reported as a failed recognition with an empty
                        // result; that event is dispatched again and so arrives in a later task.
                        if (TextUtils.isEmpty(audioPath)) {
                            HashMap<String, Object> failureExtras = new HashMap<>();
                            failureExtras.put("VOICE_RECOGNITION_RESULT_KEY", "");
                            speechManager.dispatcher.dispatch(new RecognitionResult(RecognitionResult.ResultType.SpeechRecognitionFailed, failureExtras));
                            return;
                        }
                        if (!AppUtils.hasInternetConnection(speechManager.onlineRecognizer.context)) {
                            speechManager.logger.logEvent("Internet_Connection_Unavailable", (Bundle) null);
                            // A missing connection is reported as an UnknownHostException so it
                            // goes through the same error handling as a failed lookup.
                            recCallback.onError(new UnknownHostException());
                            return;
                        }
                        speechManager.onlineRecognizer.recognize(audioPath, speechManager.mainMenuNumberScope.getSpeechContext(), recCallback);
                        return;
                    } catch (Exception exception) {
                        Bundle errorBundle = new Bundle();
                        errorBundle.putString("error_message", exception.getMessage());
                        speechManager.logger.logEvent("Speech_Recognition_Error_Occured", errorBundle);
                        recCallback.onError(exception);
                        return;
                    }
                }
                default:
                    return;
            }
        } else {
            MessageLogger tracker = dispatcher.tracker;
            String message = new StringBuilder().append("Listener is not connected. Event not handled: ").append(event2.type.name()).toString();
            tracker.logWarning(message);
        }
    }
}
