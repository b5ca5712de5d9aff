package app.call.events;

import android.os.Bundle;
import android.text.TextUtils;

import app.contacts.CallEntry;
import app.contacts.CallTarget;
import app.contacts.ContactEntry;
import app.contacts.ImportedContact;
import app.core.AppComponent;
import app.ivr.CallController;
import app.ivr.VoiceStateActions;
import app.logging.MessageLogger;
import app.services.SpeechEngine;
import app.speech.SettingsManager;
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
                    // The tag names the listener call in progress and is cleared to an empty
                    // string right after it; if the listener throws, the tag is left set.
                    controller.eventTag = "ShortButtonPress";
                    controller.getListener().onShortButtonPress(controller);
                    controller.eventTag = "";
                    return;
                case 1:
                    actions.recognitionFlow.startListening();
                    return;
                case 2:
                    actions.recognitionFlow.stopPlayback();
                    return;
                case 5:
                    controller = actions.recognitionFlow;
                    controller.eventTag = "InitComplete";
                    controller.getListener().onInitComplete(controller);
                    controller.eventTag = "";
                    return;
                case 6:
                    // The extras lookup returns null when the key is absent, and the null is
                    // passed on unchanged.
                    actions.recognitionFlow.onError((String) event2.extras.get("ERROR_MESSAGE_RESULT_KEY"));
                    return;
                case 7:
                    controller = actions.recognitionFlow;
                    controller.eventTag = "NetworkFound";
                    controller.getListener().onNetworkFound(controller);
                    controller.eventTag = "";
                    return;
                case 8:
                    controller = actions.recognitionFlow;
                    controller.eventTag = "NetworkLost";
                    controller.getListener().onNetworkLost(controller);
                    controller.eventTag = "";
                    return;
                case 9:
                    controller = actions.recognitionFlow;
                    controller.eventTag = "AudioCompleted";
                    controller.getListener().onAudioCompleted(controller);
                    controller.eventTag = "";
                    return;
                case 10:
                    actions.recognitionFlow.onPromptFinished();
                    return;
                case 11:
                    controller = actions.recognitionFlow;
                    controller.eventTag = "ActionDelayed";
                    controller.getListener().onActionDelayed(controller);
                    controller.eventTag = "";
                    return;
                case 12:
                    actions.recognitionFlow.onEndOfPrompt();
                    return;
                case 13:
                    actions.recognitionFlow.onEnd();
                    return;
                case 14:
                    controller = actions.recognitionFlow;
                    controller.eventTag = "SpeakerphoneCommand";
                    controller.getListener().onSpeakerphoneCommand(controller);
                    controller.eventTag = "";
                    return;
                case 15:
                    actions.recognitionFlow.onCancel();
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
                    controller.eventTag = "InvalidPhoneNumberRecognized";
                    controller.getListener().onInvalidPhoneNumberRecognized(controller, audioPath);
                    controller.eventTag = "";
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
                    actions.recognitionFlow.onVoiceRecognized((String) event2.extras.get("VOICE_RECOGNITION_RESULT_KEY"),
                            (String) event2.extras.get("VOICE_RECOGNITION_AUDIO_PATH_KEY"));
                    return;
                case 21: {
                    controller = actions.recognitionFlow;
                    String recognitionResult = (String) event2.extras.get("VOICE_RECOGNITION_RESULT_KEY");
                    controller.eventTag = "VoiceRecognitionFailed";
                    controller.getListener().onVoiceRecognitionFailed(controller);
                    controller.eventTag = "";
                    return;
                }
                case 22:
                    actions.recognitionFlow.onVoiceRecognitionError((Exception) event2.extras.get("ERROR_EXCEPTION_KEY"));
                    return;
                case 23:
                    actions.recognitionFlow.stopAll();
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
                    controller.eventTag = "IncomingCallAdded";
                    controller.getListener().onIncomingCallAdded(controller, incomingEntry);
                    controller.eventTag = "";
                    return;
                }
                case 25:
                    controller = actions.recognitionFlow;
                    controller.eventTag = "OutgoingCallAdded";
                    controller.getListener().onOutgoingCallAdded(controller);
                    controller.eventTag = "";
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
                    controller.eventTag = "CallDialing";
                    controller.getListener().onCallDialing(controller);
                    controller.eventTag = "";
                    return;
                }
                case 28:
                    actions.logger.logEvent("Call_Connected", (Bundle) null);
                    controller = actions.recognitionFlow;
                    controller.eventTag = "CallActive";
                    controller.getListener().onCallActive(controller);
                    controller.eventTag = "";
                    // The state callback fires only after the listener has handled the active
                    // call.
                    actions.stateChangeCallback.onAction(AppComponent.CallAction.MEET_UP);
                    return;
                case 29:
                    actions.logger.logEvent("Call_Disconnected", (Bundle) null);
                    controller = actions.recognitionFlow;
                    controller.eventTag = "CallDisconnected";
                    controller.getListener().onCallDisconnected(controller);
                    controller.eventTag = "";
                    actions.stateChangeCallback.onAction(AppComponent.CallAction.PICK_UP);
                    return;
                case 30: {
                    controller = actions.recognitionFlow;
                    ContactEntry foundContact = (ContactEntry) event2.extras.get("CONTACT_SEARCH_RESULT_KEY");
                    controller.eventTag = "ContactFound";
                    controller.getListener().onContactFound(controller, foundContact);
                    controller.eventTag = "";
                    return;
                }
                case 31: {
                    controller = actions.recognitionFlow;
                    ImportedContact importedContact = (ImportedContact) event2.extras.get("CONTACT_SEARCH_RESULT_KEY");
                    controller.eventTag = "ImportedContactFound";
                    controller.getListener().onImportedContactFound(controller, importedContact);
                    controller.eventTag = "";
                    return;
                }
                case 32:
                    controller = actions.recognitionFlow;
                    controller.eventTag = "ContactNotFound";
                    controller.getListener().onContactNotFound(controller);
                    controller.eventTag = "";
                    return;
                case 33:
                    actions.recognitionFlow.callFailed();
                    return;
                case 34:
                    actions.recognitionFlow.callCanceled();
                    return;
                case 35:
                    actions.recognitionFlow.stopCallActivity();
                    return;
                case 36:
                    actions.recognitionFlow.speakGreeting();
                    return;
                case 37: {
                    controller = actions.recognitionFlow;
                    // Unboxing throws NullPointerException if a battery key is missing, so battery
                    // events must always carry these extras.
                    int batteryLevel = (Integer) event2.extras.get("BATTERY_STATE_BATTERY_LEVEL_KEY");
                    int fullChargeTime = (Integer) event2.extras.get("BATTERY_STATE_FULL_CHARGE_TIME_KEY");
                    controller.eventTag = "PowerConnected";
                    controller.getListener().onPowerConnected(controller, batteryLevel, fullChargeTime);
                    controller.eventTag = "";
                    return;
                }
                case 38: {
                    controller = actions.recognitionFlow;
                    int batteryLevel = (Integer) event2.extras.get("BATTERY_STATE_BATTERY_LEVEL_KEY");
                    int talkTime = (Integer) event2.extras.get("BATTERY_STATE_TALK_TIME_KEY");
                    controller.eventTag = "PowerDisconnected";
                    controller.getListener().onPowerDisconnected(controller, batteryLevel, talkTime);
                    controller.eventTag = "";
                    return;
                }
                case 39: {
                    controller = actions.recognitionFlow;
                    int batteryLevel = (Integer) event2.extras.get("BATTERY_STATE_BATTERY_LEVEL_KEY");
                    controller.eventTag = "BatteryLow";
                    controller.getListener().onBatteryLow(controller, batteryLevel);
                    controller.eventTag = "";
                    return;
                }
                case 40:
                    actions.recognitionFlow.resetAllTimers();
                    return;
                case 41:
                    actions.recognitionFlow.onVoicePhoneNumberRecognized((String) event2.extras.get("VOICE_RECOGNITION_RESULT_KEY"));
                    return;
                case 42:
                    controller = actions.recognitionFlow;
                    controller.eventTag = "AlarmFired";
                    controller.getListener().onAlarmFired(controller);
                    controller.eventTag = "";
                    return;
                case 46:
                    actions.recognitionFlow.onTimeout();
                    return;
                case 47: {
                    controller = actions.recognitionFlow;
                    String dataState = (String) event2.extras.get("DATA_STATE_KEY");
                    controller.eventTag = "DataConnectionStateChanged";
                    controller.getListener().onDataConnectionStateChanged(controller, dataState);
                    controller.eventTag = "";
                    return;
                }
                case 48: {
                    controller = actions.recognitionFlow;
                    String signalStrength = (String) event2.extras.get("SIGNAL_STRENGTH_KEY");
                    controller.eventTag = "SignalStrengthChanged";
                    controller.getListener().onSignalStrengthChanged(controller, signalStrength);
                    controller.eventTag = "";
                    return;
                }
                case 49:
                    actions.recognitionFlow.refreshState();
                    return;
                case 50:
                    actions.recognitionFlow.onResume();
                    return;
                case 51:
                    actions.recognitionFlow.onPause();
                    return;
                case 52:
                    actions.recognitionFlow.onIdle();
                    return;
                case 53:
                    actions.recognitionFlow.onReset();
                    return;
                case 54:
                    actions.recognitionFlow.onRetry();
                    return;
                case 55: {
                    // This case runs speech recognition directly instead of going through
                    // recognitionFlow, and assumes the engine is a SettingsManager.
                    SpeechEngine speechEngine = actions.speechHandler;
                    String audioPath = (String) event2.extras.get("VOICE_RECOGNITION_AUDIO_PATH_KEY");
                    SettingsManager speechManager = (SettingsManager) speechEngine;
                    // One callback is built up front so the no-network path and the catch block
                    // report through the same onError as a real recognition.
                    SettingsManager.SpeechRecognitionCallback recCallback = speechManager.new SpeechRecognitionCallback(speechManager.speechConfig);
                    try {
                        // An empty or null path is reported as a failed recognition with an empty
                        // result; that event is dispatched again and so arrives in a later task.
                        if (TextUtils.isEmpty(audioPath)) {
                            HashMap<String, Object> failureExtras = new HashMap<>();
                            failureExtras.put("VOICE_RECOGNITION_RESULT_KEY", "");
                            speechManager.dispatcher.dispatch(new RecognitionResult(RecognitionResult.ResultType.SpeechRecognitionFailed, failureExtras));
                            return;
                        }
                        if (!AppUtils.hasInternetConnection(speechManager.recognizer.context)) {
                            speechManager.logger.logEvent("Internet_Connection_Unavailable", (Bundle) null);
                            // A missing connection is reported as an UnknownHostException so it
                            // goes through the same error handling as a failed lookup.
                            recCallback.onError(new UnknownHostException());
                            return;
                        }
                        speechManager.recognizer.recognize(audioPath, speechManager.speechConfig.getSpeechContext(), recCallback);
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
