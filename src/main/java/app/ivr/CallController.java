package app.ivr;

import app.model.CallEntry;
import app.model.ContactEntry;
import app.model.ImportedContact;
import app.startup.InitSequencer;
import app.state.StateMachine;

import statemap.FSMContext;

/**
 * The voice menu's state machine over VoiceStateActions, in the form SMC generates: the context of
 * the map MainMap. Each transition is named after its event and is handed to the current state;
 * a state that does not take it leaves it to the map's default, which logs it and stays.
 */
public final class CallController extends FSMContext {
    public boolean active;

    /** The transition in progress, empty between transitions. */
    public String transition = "";

    private final VoiceStateActions owner;

    public CallController(VoiceStateActions owner) {
        super(MainMap.Start);
        this.owner = owner;
    }

    public VoiceStateActions getOwner() {
        return owner;
    }

    public CallControllerState getState() {
        return (CallControllerState) _state;
    }

    @Override
    public void enterStartState() {
        getState().entry(this);
    }

    /** Leaves the current state (its exit actions) and enters the next one (its entry actions). */
    void changeState(CallControllerState next) {
        getState().exit(this);
        clearState();
        setState(next);
        next.entry(this);
    }

    public void onShortButtonPress() { transition = "ShortButtonPress"; getState().onShortButtonPress(this); transition = ""; }
    public void onLongButtonPress() { transition = "LongButtonPress"; getState().onLongButtonPress(this); transition = ""; }
    public void onExtraLongButtonPress() { transition = "ExtraLongButtonPress"; getState().onExtraLongButtonPress(this); transition = ""; }
    public void onInitComplete() { transition = "InitComplete"; getState().onInitComplete(this); transition = ""; }
    public void onError(String message) { transition = "Error"; getState().onError(this, message); transition = ""; }
    public void onNetworkFound() { transition = "NetworkFound"; getState().onDefault(this); transition = ""; }
    public void onNetworkLost() { transition = "NetworkLost"; getState().onDefault(this); transition = ""; }
    public void onAudioCompleted() { transition = "AudioCompleted"; getState().onAudioCompleted(this); transition = ""; }
    public void onTimerExpired() { transition = "TimerExpired"; getState().onVoiceRecognitionFailed(this); transition = ""; }
    public void onActionDelayed() { transition = "ActionDelayed"; getState().onDefault(this); transition = ""; }
    public void onApproveCommand() { transition = "ApproveCommand"; getState().onApproveCommand(this); transition = ""; }
    public void onDeclineCommand() { transition = "DeclineCommand"; getState().onDefault(this); transition = ""; }
    public void onSpeakerphoneCommand() { transition = "SpeakerphoneCommand"; getState().onDefault(this); transition = ""; }
    public void onPhoneBookCommand() { transition = "PhoneBookCommand"; getState().onDefault(this); transition = ""; }
    public void onPhoneNumberRecognized(CallEntry entry) { transition = "PhoneNumberRecognized"; getState().onDefault(this); transition = ""; }
    public void onInvalidPhoneNumberRecognized(String audioPath) { transition = "InvalidPhoneNumberRecognized"; getState().onDefault(this); transition = ""; }
    public void onContactRecognized(ContactEntry contact) { transition = "ContactRecognized"; getState().onDefault(this); transition = ""; }
    public void onPhraseRecognized(String text, String audioPath) { transition = "PhraseRecognized"; getState().onDefault(this); transition = ""; }
    public void onVoiceRecognitionFailed() { transition = "VoiceRecognitionFailed"; getState().onVoiceRecognitionFailed(this); transition = ""; }
    public void onVoiceRecognitionError(Exception error) { transition = "VoiceRecognitionError"; getState().onDefault(this); transition = ""; }
    public void onTelephonyUnavailable() { transition = "TelephonyUnavailable"; getState().onDefault(this); transition = ""; }
    public void onIncomingCallAdded(CallEntry entry) { transition = "IncomingCallAdded"; getState().onIncomingCallAdded(this, entry); transition = ""; }
    public void onOutgoingCallAdded() { transition = "OutgoingCallAdded"; getState().onDefault(this); transition = ""; }
    public void onCallDialing() { transition = "CallDialing"; getState().onDefault(this); transition = ""; }
    public void onCallActive() { transition = "CallActive"; getState().onDefault(this); transition = ""; }
    public void onCallDisconnected() { transition = "CallDisconnected"; getState().onCallDisconnected(this); transition = ""; }
    public void onContactFound(ContactEntry contact) { transition = "ContactFound"; getState().onContactFound(this, contact); transition = ""; }
    public void onImportedContactFound(ImportedContact contact) { transition = "ImportedContactFound"; getState().onContactFound(this, contact); transition = ""; }
    public void onContactNotFound() { transition = "ContactNotFound"; getState().onContactFound(this, null); transition = ""; }
    public void onWhatTimeCommand() { transition = "WhatTimeCommand"; getState().onDefault(this); transition = ""; }
    public void onHelpCommand() { transition = "HelpCommand"; getState().onDefault(this); transition = ""; }
    public void onCurrentVersionCommand() { transition = "CurrentVersionCommand"; getState().onDefault(this); transition = ""; }
    public void onOnBoardingTutorialCommand() { transition = "OnBoardingTutorialCommand"; getState().onDefault(this); transition = ""; }
    public void onPowerConnected(int level, int minutes) { transition = "PowerConnected"; getState().onDefault(this); transition = ""; }
    public void onPowerDisconnected(int level, int minutes) { transition = "PowerDisconnected"; getState().onDefault(this); transition = ""; }
    public void onBatteryLow(int level) { transition = "BatteryLow"; getState().onDefault(this); transition = ""; }
    public void onAlarmCommand() { transition = "AlarmCommand"; getState().onAlarmCommand(this); transition = ""; }
    public void onAlarmTimeRecognized(String time) { transition = "AlarmTimeRecognized"; getState().onAlarmTimeRecognized(this, time); transition = ""; }
    public void onAlarmFired() { transition = "AlarmFired"; getState().onAlarmFired(this); transition = ""; }
    public void onPhoneStateMonitoringCommand() { transition = "PhoneStateMonitoringCommand"; getState().onDefault(this); transition = ""; }
    public void onDataConnectionStateChanged(String dataState) { transition = "DataConnectionStateChanged"; getState().onDefault(this); transition = ""; }
    public void onSignalStrengthChanged(String signalStrength) { transition = "SignalStrengthChanged"; getState().onDefault(this); transition = ""; }
    public void onPreAudioCompleted() { transition = "PreAudioCompleted"; getState().onDefault(this); transition = ""; }
    public void onClearPhoneBookCommand() { transition = "ClearPhoneBookCommand"; getState().onDefault(this); transition = ""; }
    public void onContactSkipCommand() { transition = "ContactSkipCommand"; getState().onDefault(this); transition = ""; }
    public void onContactDeleteCommand() { transition = "ContactDeleteCommand"; getState().onDefault(this); transition = ""; }
    public void onContactCallCommand() { transition = "ContactCallCommand"; getState().onDefault(this); transition = ""; }
    public void onContactAddNameCommand() { transition = "ContactAddNameCommand"; getState().onDefault(this); transition = ""; }

    /** A state of MainMap: entry and exit actions, and the transitions it takes. */
    public abstract static class CallControllerState extends statemap.State {
        protected CallControllerState(String name, int id) {
            super(name, id);
        }

        protected void entry(CallController ctx) {
        }

        protected void exit(CallController ctx) {
        }

        protected void onShortButtonPress(CallController ctx) { onDefault(ctx); }
        protected void onLongButtonPress(CallController ctx) { onDefault(ctx); }
        protected void onInitComplete(CallController ctx) { onDefault(ctx); }
        protected void pushRecognitionState(CallController ctx) { onDefault(ctx); }
        protected void onIncomingCallAdded(CallController ctx, CallEntry entry) { onDefault(ctx); }
        protected void onContactFound(CallController ctx, ContactEntry contact) { onDefault(ctx); }
        protected void onCallDisconnected(CallController ctx) { onDefault(ctx); }
        protected void onAudioCompleted(CallController ctx) { onDefault(ctx); }
        protected void onApproveCommand(CallController ctx) { onDefault(ctx); }
        protected void onAlarmTimeRecognized(CallController ctx, String time) { onDefault(ctx); }
        protected void onAlarmFired(CallController ctx) { onDefault(ctx); }
        /** Nothing understood, or nothing said in time (TimerExpired). */
        protected void onVoiceRecognitionFailed(CallController ctx) { onDefault(ctx); }

        /** Only the menu's command scopes hear "alarm": it asks for the alarm time. */
        protected void onAlarmCommand(CallController ctx) {
            ctx.getOwner().stopListening();
            ctx.getOwner().stopRecognizer();
            ctx.changeState(MainMap.AskAlarmTime);
        }

        /** Holding the power key stops the service. */
        protected void onExtraLongButtonPress(CallController ctx) {
            ctx.getOwner().shutdownService();
        }

        protected void onError(CallController ctx, String message) {
            ctx.getOwner().logMessage(message);
        }

        /** A transition this state does not take: logged, and the state stays. */
        protected void onDefault(CallController ctx) {
            ctx.getOwner().logger.logDebug("Transition " + ctx.transition + " ignored in state " + name);
        }
    }

    /** The states of MainMap. */
    public static final class MainMap {
        /** The start state: starts the voice layer's components, then waits for them. */
        public static final CallControllerState Start = new CallControllerState("MainMap.Start", 0) {
            @Override
            protected void entry(CallController ctx) {
                ((InitSequencer) ctx.getOwner().resourceRegistry).start();
            }

            @Override
            protected void onInitComplete(CallController ctx) {
                ctx.changeState(Idle);
            }
        };

        /** Waiting for the power key (on hook). */
        public static final CallControllerState Idle = new CallControllerState("MainMap.Idle", 1) {
            @Override
            protected void onAlarmFired(CallController ctx) {
                ctx.changeState(AlarmFired);
            }

            /** A ringing call: its state changes are followed, and its caller is looked up. */
            @Override
            protected void onIncomingCallAdded(CallController ctx, CallEntry entry) {
                ctx.getOwner().currentEntry = entry;
                ctx.getOwner().registerCallListener();
                ctx.changeState(IncomingCall);
                ctx.getOwner().lookupContactByNumber(entry);
            }
        };

        /** An incoming call: its caller is announced, the key answers it and again hangs up. */
        public static final CallControllerState IncomingCall = new CallControllerState("MainMap.IncomingCall", 30) {
            /** The stored contact, the imported contact, or none (null): the number is read out. */
            @Override
            protected void onContactFound(CallController ctx, ContactEntry contact) {
                if (contact != null) {
                    ctx.getOwner().currentEntry = contact;
                }
                ctx.getOwner().announceCaller();
            }

            @Override
            protected void onShortButtonPress(CallController ctx) {
                ctx.getOwner().answerOrHangUp();
            }

            @Override
            protected void onCallDisconnected(CallController ctx) {
                ctx.getOwner().clearCurrentEntry();
                ctx.changeState(Idle);
            }
        };

        /** Asks for the alarm time, then listens for it. */
        public static final CallControllerState AskAlarmTime = new CallControllerState("MainMap.AskAlarmTime", 2) {
            @Override
            protected void entry(CallController ctx) {
                ctx.getOwner().setState(StateMachine.StateId.AskAlarmTime);
                ctx.getOwner().playStatePrompt();
            }

            @Override
            protected void onAudioCompleted(CallController ctx) {
                ctx.getOwner().startListening();
                ctx.getOwner().onRecognitionTimeout();
            }

            @Override
            protected void onAlarmTimeRecognized(CallController ctx, String time) {
                ctx.getOwner().stopListening();
                ctx.getOwner().stopRecognizer();
                // Kept in the form the prompt player reads as a time ("7:30 PM", "7:00 PM"); scheduleAlarm
                // reads it too.
                String[] words = time.replaceAll("(\\d)(am|pm)", "$1 $2").split(" ");
                ctx.getOwner().spokenText = words[0] + ":" + (words.length == 3 ? words[1] : "00") + " "
                        + words[words.length - 1].toUpperCase();
                ctx.changeState(ConfirmAlarmTime);
            }

            /** Asks again with the state's next prompt while attempts remain, else goes back on hook. */
            @Override
            protected void onVoiceRecognitionFailed(CallController ctx) {
                ctx.getOwner().stopListening();
                ctx.getOwner().stopRecognizer();
                if (ctx.getOwner().hasMoreSteps()) {
                    ctx.getOwner().advanceStep();
                    ctx.getOwner().playStatePrompt();
                } else {
                    ctx.changeState(Idle);
                }
            }
        };

        /** Reads the alarm time back; "yes" sets the alarm. */
        public static final CallControllerState ConfirmAlarmTime = new CallControllerState("MainMap.ConfirmAlarmTime", 3) {
            @Override
            protected void entry(CallController ctx) {
                ctx.getOwner().setState(StateMachine.StateId.ConfirmAlarmTime);
                ctx.getOwner().playStatePrompt();
            }

            @Override
            protected void onAudioCompleted(CallController ctx) {
                ctx.getOwner().startListening();
                ctx.getOwner().onRecognitionTimeout();
            }

            @Override
            protected void onApproveCommand(CallController ctx) {
                ctx.getOwner().stopListening();
                ctx.getOwner().stopRecognizer();
                ctx.getOwner().scheduleAlarm();
                ctx.changeState(Idle);
            }
        };

        /** The alarm has fired: announces it with its time, then goes back on hook. */
        public static final CallControllerState AlarmFired = new CallControllerState("MainMap.AlarmFired", 4) {
            @Override
            protected void entry(CallController ctx) {
                ctx.getOwner().setState(StateMachine.StateId.AlarmFired);
                ctx.getOwner().playStatePrompt();
            }

            @Override
            protected void onAudioCompleted(CallController ctx) {
                ctx.changeState(Idle);
            }
        };

        private MainMap() {
        }
    }
}
