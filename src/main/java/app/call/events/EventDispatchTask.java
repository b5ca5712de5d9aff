/*
 * Routes one VoiceMenuEvent that HandlerEventDispatcher has queued. When the task runs it reads
 * the dispatcher's listener, casts it to VoiceStateActions, and switches on the event type to call
 * the matching callController method, pulling arguments from the event's extras map by string key.
 * Several branches first log an analytics event with a Bundle, and the call-connected and
 * call-disconnected branches then notify stateChangeCallback. One branch skips the controller and
 * starts online speech recognition itself, reporting failures through a recognition callback or a
 * newly dispatched event. Every branch returns after its work, so at most one handler runs per
 * task.
 */
package app.call.events;

import android.os.Bundle;
import android.text.TextUtils;

import app.model.CallEntry;
import app.model.CallTarget;
import app.model.ContactEntry;
import app.model.ImportedContact;
import app.hook.HandsetMonitor;
import app.ivr.VoiceStateActions;
import app.speech.SpeechManager;
import app.util2.AppUtils;

import java.net.UnknownHostException;
import java.util.HashMap;

/**
 * One instance is built per dispatch. It pairs the dispatcher with the event and does all its work
 * in run.
 */
public final class EventDispatchTask implements Runnable {

    /**
     * Supplies the listener and the debug and warning logger. The listener is read from it only
     * when run executes.
     */
    public final HandlerEventDispatcher dispatcher;
    /**
     * The event to route. Its type selects the switch branch, and its extras carry any arguments
     * under keys such as PHONE_NUMBER_KEY.
     */
    public final VoiceMenuEvent event;

    public EventDispatchTask(HandlerEventDispatcher dispatcher, VoiceMenuEvent event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, not when it was posted, so an event posted
        // before a listener is set, or after it is cleared, is only logged as a warning.
        if (dispatcher.listener != null) {
            // On the handled path the type name is logged twice: here through the dispatcher's
            // logger and below through the actions' own logger.
            dispatcher.logger.logDebug("Handling event: " + event.type.name());

            // This cast assumes the listener is always a VoiceStateActions; any other
            // ActionListener throws ClassCastException here.
            VoiceStateActions actions = (VoiceStateActions) dispatcher.listener;
            actions.logger.logInfo(event.type.name());

            // Only the IncomingCallAdded branch fills this shared bundle. The other logging
            // branches build their own bundle or pass null.
            Bundle bundle = new Bundle();
            switch (event.type) {
                case ShortButtonPress:
                    actions.callController.onShortButtonPress();
                    return;
                case LongButtonPress:
                    actions.callController.onLongButtonPress();
                    return;
                case ExtraLongButtonPress:
                    actions.callController.onExtraLongButtonPress();
                    return;
                case InitComplete:
                    actions.callController.onInitComplete();
                    return;
                case Error:
                    // A missing ERROR_MESSAGE_RESULT_KEY gives null from the map, and that null is
                    // passed on. A non-String value throws ClassCastException.
                    actions.callController.onError((String) event.extras.get("ERROR_MESSAGE_RESULT_KEY"));
                    return;
                case NetworkFound:
                    actions.callController.onNetworkFound();
                    return;
                case NetworkLost:
                    actions.callController.onNetworkLost();
                    return;
                case AudioCompleted:
                    actions.callController.onAudioCompleted();
                    return;
                case TimerExpired:
                    actions.callController.onTimerExpired();
                    return;
                case ActionDelayed:
                    actions.callController.onActionDelayed();
                    return;
                case ApproveCommand:
                    actions.callController.onApproveCommand();
                    return;
                case DeclineCommand:
                    actions.callController.onDeclineCommand();
                    return;
                case SpeakerphoneCommand:
                    actions.callController.onSpeakerphoneCommand();
                    return;
                case PhoneBookCommand:
                    actions.callController.onPhoneBookCommand();
                    return;
                case PhoneNumberRecognized: {
                    // The entry is fetched here only for logging and fetched again for the
                    // controller, so both uses see the same object. When it is null the event is
                    // still logged with an empty bundle, and the controller receives null.
                    CallEntry recognizedEntry = (CallEntry) event.extras.get("PHONE_NUMBER_KEY");
                    Bundle recognizedBundle = new Bundle();
                    if (recognizedEntry != null) {
                        recognizedBundle.putString("phone_number", recognizedEntry.number);
                    }
                    actions.logger.logEvent("Phone_Number_Recognized", recognizedBundle);
                    actions.callController.onPhoneNumberRecognized((CallEntry) event.extras.get("PHONE_NUMBER_KEY"));
                    return;
                }
                case InvalidPhoneNumberRecognized: {
                    String recognitionResult = (String) event.extras.get("VOICE_RECOGNITION_RESULT_KEY");
                    String audioPath = (String) event.extras.get("VOICE_RECOGNITION_AUDIO_PATH_KEY");
                    actions.callController.onInvalidPhoneNumberRecognized(audioPath);
                    return;
                }
                case ContactRecognized: {
                    actions.logger.logEvent("Contact_Recognized", null);
                    ContactEntry contact = (ContactEntry) event.extras.get("CONTACT_SEARCH_RESULT_KEY");
                    // instanceof is false for null and for plain contacts. So every contact logs
                    // Contact_Recognized, and only imported contacts add a second event carrying
                    // their display name.
                    if (contact instanceof ImportedContact) {
                        Bundle contactBundle = new Bundle();
                        contactBundle.putString("contact_name", ((ImportedContact) contact).displayName);
                        actions.logger.logEvent("Imported_Contact_Recognized", contactBundle);
                    }
                    actions.callController.onContactRecognized((ContactEntry) event.extras.get("CONTACT_SEARCH_RESULT_KEY"));
                    return;
                }
                case PhraseRecognized:
                    // Both the recognized text and the recorded audio path are passed on. Either
                    // is null when its key is absent.
                    actions.callController.onPhraseRecognized((String) event.extras.get("VOICE_RECOGNITION_RESULT_KEY"),
                            (String) event.extras.get("VOICE_RECOGNITION_AUDIO_PATH_KEY"));
                    return;
                case SpeechRecognitionFailed: {
                    String recognitionResult = (String) event.extras.get("VOICE_RECOGNITION_RESULT_KEY");
                    actions.callController.onVoiceRecognitionFailed();
                    return;
                }
                case RecognitionError:
                    actions.callController.onVoiceRecognitionError((Exception) event.extras.get("ERROR_EXCEPTION_KEY"));
                    return;
                case TelephonyUnavailable:
                    actions.callController.onTelephonyUnavailable();
                    return;
                case IncomingCallAdded: {
                    // Same pattern as PhoneNumberRecognized: a null entry is logged without a
                    // phone_number and still handed to the controller.
                    CallEntry ringingEntry = (CallEntry) event.extras.get("PHONE_NUMBER_KEY");
                    if (ringingEntry != null) {
                        bundle.putString("phone_number", ringingEntry.number);
                    }
                    actions.logger.logEvent("Call_Ringing", bundle);
                    CallEntry incomingEntry = (CallEntry) event.extras.get("PHONE_NUMBER_KEY");
                    actions.callController.onIncomingCallAdded(incomingEntry);
                    return;
                }
                case OutgoingCallAdded:
                    actions.callController.onOutgoingCallAdded();
                    return;
                case CallDialing: {
                    Bundle dialingBundle = new Bundle();
                    // callState must be a CallTarget here, and its isContact flag picks the
                    // calling_to label.
                    dialingBundle.putString("calling_to", ((CallTarget) actions.callState).isContact ? "Contact" : "Phone Number");
                    // currentEntry must be set before this event, because its number is read
                    // without a null check.
                    CallEntry currentEntry = actions.currentEntry;
                    String maskedNumber = currentEntry.number;
                    if (maskedNumber != null) {
                        // Only the last four digits are logged
                        String number = currentEntry.number;
                        // Worked example: 5551234567 has length 10, so substring(6) gives 4567 and
                        // the logged value is *4567. For a two-digit number, max clamps the start
                        // to 0 and the whole value is kept, as in *12. A null number is logged as
                        // null.
                        maskedNumber = "*" + number.substring(Math.max(0, number.length() - 4));
                    }
                    dialingBundle.putString("phone_number", maskedNumber);
                    actions.logger.logEvent("Call_Dialing_Started", dialingBundle);
                    actions.callController.onCallDialing();
                    return;
                }
                case CallActive:
                    actions.logger.logEvent("Call_Connected", null);
                    actions.callController.onCallActive();
                    // The controller is told first and the handset callback second. Disconnection
                    // follows the same order with PICK_UP.
                    actions.stateChangeCallback.onAction(HandsetMonitor.CallAction.MEET_UP);
                    return;
                case CallDisconnected:
                    actions.logger.logEvent("Call_Disconnected", null);
                    actions.callController.onCallDisconnected();
                    actions.stateChangeCallback.onAction(HandsetMonitor.CallAction.PICK_UP);
                    return;
                case ContactFound: {
                    ContactEntry foundContact = (ContactEntry) event.extras.get("CONTACT_SEARCH_RESULT_KEY");
                    actions.callController.onContactFound(foundContact);
                    return;
                }
                case ImportedContactFound: {
                    // The cast needs an ImportedContact under CONTACT_SEARCH_RESULT_KEY, so a
                    // plain ContactEntry here throws ClassCastException. ContactFound, by
                    // contrast, accepts any ContactEntry.
                    ImportedContact importedContact = (ImportedContact) event.extras.get("CONTACT_SEARCH_RESULT_KEY");
                    actions.callController.onImportedContactFound(importedContact);
                    return;
                }
                case ContactNotFound:
                    actions.callController.onContactNotFound();
                    return;
                case WhatTimeCommand:
                    actions.callController.onWhatTimeCommand();
                    return;
                case HelpCommand:
                    actions.callController.onHelpCommand();
                    return;
                case CurrentVersionCommand:
                    actions.callController.onCurrentVersionCommand();
                    return;
                case OnBoardingTutorialCommand:
                    actions.callController.onOnBoardingTutorialCommand();
                    return;
                case PowerConnected: {
                    // Unboxing to int needs both keys present as Integer values. A missing key
                    // throws NullPointerException, and any other type throws ClassCastException.
                    int batteryLevel = (Integer) event.extras.get("BATTERY_STATE_BATTERY_LEVEL_KEY");
                    int fullChargeTime = (Integer) event.extras.get("BATTERY_STATE_FULL_CHARGE_TIME_KEY");
                    actions.callController.onPowerConnected(batteryLevel, fullChargeTime);
                    return;
                }
                case PowerDisconnected: {
                    // Same unboxing rule as PowerConnected, but with talk time in place of
                    // full-charge time.
                    int batteryLevel = (Integer) event.extras.get("BATTERY_STATE_BATTERY_LEVEL_KEY");
                    int talkTime = (Integer) event.extras.get("BATTERY_STATE_TALK_TIME_KEY");
                    actions.callController.onPowerDisconnected(batteryLevel, talkTime);
                    return;
                }
                case BatteryLow: {
                    int batteryLevel = (Integer) event.extras.get("BATTERY_STATE_BATTERY_LEVEL_KEY");
                    actions.callController.onBatteryLow(batteryLevel);
                    return;
                }
                case AlarmCommand:
                    actions.callController.onAlarmCommand();
                    return;
                case AlarmTimeRecognized:
                    actions.callController.onAlarmTimeRecognized((String) event.extras.get("VOICE_RECOGNITION_RESULT_KEY"));
                    return;
                case AlarmFired:
                    actions.callController.onAlarmFired();
                    return;
                case PhoneStateMonitoringCommand:
                    actions.callController.onPhoneStateMonitoringCommand();
                    return;
                case DataConnectionStateChanged: {
                    // The data state and signal strength arrive as strings and are forwarded
                    // without parsing.
                    String dataState = (String) event.extras.get("DATA_STATE_KEY");
                    actions.callController.onDataConnectionStateChanged(dataState);
                    return;
                }
                case SignalStrengthChanged: {
                    String signalStrength = (String) event.extras.get("SIGNAL_STRENGTH_KEY");
                    actions.callController.onSignalStrengthChanged(signalStrength);
                    return;
                }
                case PreAudioCompleted:
                    actions.callController.onPreAudioCompleted();
                    return;
                case ClearPhoneBookCommand:
                    actions.callController.onClearPhoneBookCommand();
                    return;
                case ContactSkipCommand:
                    actions.callController.onContactSkipCommand();
                    return;
                case ContactDeleteCommand:
                    actions.callController.onContactDeleteCommand();
                    return;
                case ContactCallCommand:
                    actions.callController.onContactCallCommand();
                    return;
                case ContactAddNameCommand:
                    actions.callController.onContactAddNameCommand();
                    return;
                case FeatureToggleInvalidContactRecognized: {
                    // This case runs speech recognition directly instead of going through
                    // callController, and assumes the engine is a SpeechManager.
                    String audioPath = (String) event.extras.get("VOICE_RECOGNITION_AUDIO_PATH_KEY");
                    // The cast and the callback constructor sit outside the try, so a failure here
                    // leaves run instead of reaching callback.onError. The callback is bound to
                    // mainMenuNumberScope, the same scope whose speech context is used for
                    // recognition below.
                    SpeechManager speechManager = (SpeechManager) actions.speechManager;
                    SpeechManager.SpeechRecognitionCallback callback = speechManager.new SpeechRecognitionCallback(speechManager.mainMenuNumberScope);
                    try {
                        // TextUtils.isEmpty is true for both null and an empty path. In that case
                        // no recognition is attempted; a SpeechRecognitionFailed event with an
                        // empty result is dispatched through the speech manager's dispatcher and
                        // handled later as its own event.
                        if (TextUtils.isEmpty(audioPath)) {
                            HashMap<String, Object> failureExtras = new HashMap<>();
                            failureExtras.put("VOICE_RECOGNITION_RESULT_KEY", "");
                            speechManager.dispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.SpeechRecognitionFailed, failureExtras));
                            return;
                        }
                        // Connectivity is checked before the online recognizer is called. Without
                        // it the outage is logged and reported through the same callback as an
                        // UnknownHostException.
                        if (!AppUtils.hasInternetConnection(speechManager.onlineRecognizer.context)) {
                            speechManager.logger.logEvent("Internet_Connection_Unavailable", null);
                            callback.onError(new UnknownHostException());
                            return;
                        }
                        // The audio file is recognized against the menu scope's speech context,
                        // and the outcome is delivered to callback rather than returned here.
                        speechManager.onlineRecognizer.recognize(audioPath, speechManager.mainMenuNumberScope.getSpeechContext(), callback);
                        return;
                    } catch (Exception exception) {
                        Bundle errorBundle = new Bundle();
                        errorBundle.putString("error_message", exception.getMessage());
                        speechManager.logger.logEvent("Speech_Recognition_Error_Occured", errorBundle);
                        callback.onError(exception);
                        return;
                    }
                }
                // Event types without a branch are dropped after the two log lines above.
                default:
                    return;
            }
        } else {
            dispatcher.logger.logWarning("Listener is not connected. Event not handled: " + event.type.name());
        }
    }
}
