package app.ivr;

import android.database.Cursor;
import android.telephony.PhoneStateListener;

import app.config.MobileServiceConfig;
import app.contactsdb.ContactsDao;
import app.contactstore.ContactsRepository;
import app.importsdb.ImportedContactsDao;
import app.model.CallEntry;
import app.model.CallTarget;
import app.model.ContactEntry;
import app.model.ImportedContact;
import app.model.RecordingInfo;
import app.prompt.PromptPart;
import app.prompt.TextPart;
import app.prompts.EventRouter;
import app.startup.InitSequencer;
import app.state.StateMachine;
import app.stateconfig.PromptEvent;
import app.telecom.TelecomCallManager;
import app.telephony.TelephonyMonitor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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

    /** The network was lost: its return is announced (the connectivity state the receiver gets at its registration is not). */
    boolean networkLost;

    private final VoiceStateActions owner;

    /**
     * The map starts in Start, but Start's entry actions run only when enterStartState is called.
     */
    public CallController(VoiceStateActions owner) {
        super(MainMap.Start);
        this.owner = owner;
    }

    public VoiceStateActions getOwner() {
        return owner;
    }

    public CallControllerState getState() {
        // The cast holds because only CallControllerState objects are ever set as states.
        return (CallControllerState) _state;
    }

    @Override
    public void enterStartState() {
        getState().entry(this);
    }

    /** Leaves the current state (its exit actions) and enters the next one (its entry actions). */
    void changeState(CallControllerState next) {
        // The old state's exit runs while it is still current; then the next state is set, then
        // its entry runs. Changing to the same state runs its exit and entry again and replays its
        // prompt. An entry that changes state again nests a further changeState.
        getState().exit(this);
        clearState();
        setState(next);
        next.entry(this);
    }

    /**
     * transition holds the event's name only during the call, so onDefault can name an ignored
     * event. A nested transition clears it early, and a state that throws leaves it set.
     */
    public void onShortButtonPress() { transition = "ShortButtonPress"; getState().onShortButtonPress(this); transition = ""; }
    public void onLongButtonPress() { transition = "LongButtonPress"; getState().onLongButtonPress(this); transition = ""; }
    public void onExtraLongButtonPress() { transition = "ExtraLongButtonPress"; getState().onExtraLongButtonPress(this); transition = ""; }
    public void onInitComplete() { transition = "InitComplete"; getState().onInitComplete(this); transition = ""; }
    public void onError(String message) { transition = "Error"; getState().onError(this, message); transition = ""; }
    public void onNetworkFound() { transition = "NetworkFound"; getState().onNetworkFound(this); transition = ""; }
    public void onNetworkLost() { transition = "NetworkLost"; getState().onNetworkLost(this); transition = ""; }
    public void onAudioCompleted() { transition = "AudioCompleted"; getState().onAudioCompleted(this); transition = ""; }
    /**
     * Logged as TimerExpired, but every state handles it as a failed recognition.
     */
    public void onTimerExpired() { transition = "TimerExpired"; getState().onVoiceRecognitionFailed(this); transition = ""; }
    /**
     * ActionDelayed, CallDialing, DataConnectionStateChanged and PreAudioCompleted go straight to
     * onDefault, so every state logs and ignores them.
     */
    public void onActionDelayed() { transition = "ActionDelayed"; getState().onDefault(this); transition = ""; }
    public void onApproveCommand() { transition = "ApproveCommand"; getState().onApproveCommand(this); transition = ""; }
    public void onDeclineCommand() { transition = "DeclineCommand"; getState().onDeclineCommand(this); transition = ""; }
    public void onSpeakerphoneCommand() { transition = "SpeakerphoneCommand"; getState().onSpeakerphoneCommand(this); transition = ""; }
    public void onPhoneBookCommand() { transition = "PhoneBookCommand"; getState().onPhoneBookCommand(this); transition = ""; }
    public void onPhoneNumberRecognized(CallEntry entry) { transition = "PhoneNumberRecognized"; getState().onPhoneNumberRecognized(this, entry); transition = ""; }
    public void onInvalidPhoneNumberRecognized(String audioPath) { transition = "InvalidPhoneNumberRecognized"; getState().onInvalidPhoneNumberRecognized(this, audioPath); transition = ""; }
    public void onContactRecognized(ContactEntry contact) { transition = "ContactRecognized"; getState().onContactRecognized(this, contact); transition = ""; }
    public void onPhraseRecognized(String text, String audioPath) { transition = "PhraseRecognized"; getState().onPhraseRecognized(this, text, audioPath); transition = ""; }
    public void onVoiceRecognitionFailed() { transition = "VoiceRecognitionFailed"; getState().onVoiceRecognitionFailed(this); transition = ""; }
    public void onVoiceRecognitionError(Exception error) { transition = "VoiceRecognitionError"; getState().onVoiceRecognitionError(this, error); transition = ""; }
    public void onTelephonyUnavailable() { transition = "TelephonyUnavailable"; getState().onTelephonyUnavailable(this); transition = ""; }
    public void onIncomingCallAdded(CallEntry entry) { transition = "IncomingCallAdded"; getState().onIncomingCallAdded(this, entry); transition = ""; }
    public void onOutgoingCallAdded() { transition = "OutgoingCallAdded"; getState().onOutgoingCallAdded(this); transition = ""; }
    public void onCallDialing() { transition = "CallDialing"; getState().onDefault(this); transition = ""; }
    public void onCallActive() { transition = "CallActive"; getState().onCallActive(this); transition = ""; }
    public void onCallDisconnected() { transition = "CallDisconnected"; getState().onCallDisconnected(this); transition = ""; }
    public void onContactFound(ContactEntry contact) { transition = "ContactFound"; getState().onContactFound(this, contact); transition = ""; }
    /**
     * An imported contact takes the same handler as a recorded one; the call compiles only because
     * ImportedContact is a ContactEntry.
     */
    public void onImportedContactFound(ImportedContact contact) { transition = "ImportedContactFound"; getState().onContactFound(this, contact); transition = ""; }
    /**
     * Not found arrives as a found contact of null; every handler of it checks for null.
     */
    public void onContactNotFound() { transition = "ContactNotFound"; getState().onContactFound(this, null); transition = ""; }
    public void onWhatTimeCommand() { transition = "WhatTimeCommand"; getState().onWhatTimeCommand(this); transition = ""; }
    public void onHelpCommand() { transition = "HelpCommand"; getState().onHelpCommand(this); transition = ""; }
    public void onCurrentVersionCommand() { transition = "CurrentVersionCommand"; getState().onCurrentVersionCommand(this); transition = ""; }
    public void onOnBoardingTutorialCommand() { transition = "OnBoardingTutorialCommand"; getState().onOnBoardingTutorialCommand(this); transition = ""; }
    public void onPowerConnected(int level, int minutes) { transition = "PowerConnected"; getState().onPowerConnected(this, level, minutes); transition = ""; }
    public void onPowerDisconnected(int level, int minutes) { transition = "PowerDisconnected"; getState().onPowerDisconnected(this, level, minutes); transition = ""; }
    public void onBatteryLow(int level) { transition = "BatteryLow"; getState().onBatteryLow(this, level); transition = ""; }
    public void onAlarmCommand() { transition = "AlarmCommand"; getState().onAlarmCommand(this); transition = ""; }
    public void onAlarmTimeRecognized(String time) { transition = "AlarmTimeRecognized"; getState().onAlarmTimeRecognized(this, time); transition = ""; }
    public void onAlarmFired() { transition = "AlarmFired"; getState().onAlarmFired(this); transition = ""; }
    public void onPhoneStateMonitoringCommand() { transition = "PhoneStateMonitoringCommand"; getState().onPhoneStateMonitoringCommand(this); transition = ""; }
    public void onDataConnectionStateChanged(String dataState) { transition = "DataConnectionStateChanged"; getState().onDefault(this); transition = ""; }
    public void onSignalStrengthChanged(String signalStrength) { transition = "SignalStrengthChanged"; getState().onSignalStrengthChanged(this, signalStrength); transition = ""; }
    public void onPreAudioCompleted() { transition = "PreAudioCompleted"; getState().onDefault(this); transition = ""; }
    public void onClearPhoneBookCommand() { transition = "ClearPhoneBookCommand"; getState().onClearPhoneBookCommand(this); transition = ""; }
    public void onContactSkipCommand() { transition = "ContactSkipCommand"; getState().onContactSkipCommand(this); transition = ""; }
    public void onContactDeleteCommand() { transition = "ContactDeleteCommand"; getState().onContactDeleteCommand(this); transition = ""; }
    public void onContactCallCommand() { transition = "ContactCallCommand"; getState().onContactCallCommand(this); transition = ""; }
    public void onContactAddNameCommand() { transition = "ContactAddNameCommand"; getState().onContactAddNameCommand(this); transition = ""; }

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
        protected void onDeclineCommand(CallController ctx) { onDefault(ctx); }
        protected void onAlarmTimeRecognized(CallController ctx, String time) { onDefault(ctx); }
        protected void onAlarmFired(CallController ctx) { onDefault(ctx); }
        /** Nothing understood, or nothing said in time (TimerExpired). */
        protected void onVoiceRecognitionFailed(CallController ctx) { onDefault(ctx); }
        protected void onVoiceRecognitionError(CallController ctx, Exception error) { onDefault(ctx); }
        protected void onNetworkFound(CallController ctx) { onDefault(ctx); }
        protected void onNetworkLost(CallController ctx) { onDefault(ctx); }
        protected void onPowerConnected(CallController ctx, int level, int minutes) { onDefault(ctx); }
        protected void onPowerDisconnected(CallController ctx, int level, int minutes) { onDefault(ctx); }
        protected void onBatteryLow(CallController ctx, int level) { onDefault(ctx); }
        protected void onHelpCommand(CallController ctx) { onDefault(ctx); }
        protected void onWhatTimeCommand(CallController ctx) { onDefault(ctx); }
        protected void onCurrentVersionCommand(CallController ctx) { onDefault(ctx); }
        protected void onPhoneStateMonitoringCommand(CallController ctx) { onDefault(ctx); }
        protected void onSignalStrengthChanged(CallController ctx, String signalStrength) { onDefault(ctx); }
        protected void onOnBoardingTutorialCommand(CallController ctx) { onDefault(ctx); }
        protected void onSpeakerphoneCommand(CallController ctx) { onDefault(ctx); }
        protected void onPhoneNumberRecognized(CallController ctx, CallEntry entry) { onDefault(ctx); }
        protected void onInvalidPhoneNumberRecognized(CallController ctx, String audioPath) { onDefault(ctx); }
        protected void onContactRecognized(CallController ctx, ContactEntry contact) { onDefault(ctx); }
        protected void onPhraseRecognized(CallController ctx, String text, String audioPath) { onDefault(ctx); }
        protected void onPhoneBookCommand(CallController ctx) { onDefault(ctx); }
        protected void onClearPhoneBookCommand(CallController ctx) { onDefault(ctx); }
        protected void onContactSkipCommand(CallController ctx) { onDefault(ctx); }
        protected void onContactDeleteCommand(CallController ctx) { onDefault(ctx); }
        protected void onContactCallCommand(CallController ctx) { onDefault(ctx); }
        protected void onContactAddNameCommand(CallController ctx) { onDefault(ctx); }
        protected void onOutgoingCallAdded(CallController ctx) { onDefault(ctx); }
        protected void onCallActive(CallController ctx) { onDefault(ctx); }
        protected void onTelephonyUnavailable(CallController ctx) { onDefault(ctx); }

        /** Only the menu's command scopes hear "alarm": it asks for the alarm time. */
        protected void onAlarmCommand(CallController ctx) {
            // This is the base default and no state overrides it. "Alarm" moves any state to
            // AskAlarmTime, a call in progress included; only the recognizer's scopes limit when
            // the command can come.
            ctx.changeState(MainMap.AskAlarmTime);
        }

        /** Holding the power key stops the service. */
        protected void onExtraLongButtonPress(CallController ctx) {
            // No state overrides this, so a press this long stops the service from any state,
            // during a call too. The receiver is unregistered before the service goes.
            ctx.getOwner().unregisterConnectivityReceiver();
            ctx.getOwner().shutdownService();
        }

        protected void onError(CallController ctx, String message) {
            // Errors are only logged; no state changes on them.
            ctx.getOwner().logMessage(message);
        }

        /** A transition this state does not take: logged, and the state stays. */
        protected void onDefault(CallController ctx) {
            // name is the state's full name, as in "Transition ShortButtonPress ignored in state
            // MainMap.Start".
            ctx.getOwner().logger.logDebug("Transition " + ctx.transition + " ignored in state " + name);
        }
    }

    /**
     * A state of the voice menu that plays its configured prompt, then listens with its scopes until
     * its timer runs out. With nothing understood it asks again with the next attempt's prompt while
     * attempts remain, and else goes back on hook. Leaving it stops the listening.
     */
    public static class ListeningState extends CallControllerState {
        private final StateMachine.StateId config;

        protected ListeningState(String name, int id, StateMachine.StateId config) {
            super(name, id);
            this.config = config;
        }

        @Override
        protected void entry(CallController ctx) {
            // setState comes first, since playStatePrompt takes no state of its own.
            ctx.getOwner().setState(config);
            ctx.getOwner().playStatePrompt();
        }

        @Override
        protected void exit(CallController ctx) {
            ctx.getOwner().stopListening();
            ctx.getOwner().cancelRecognitionTimer();
        }

        @Override
        protected void onAudioCompleted(CallController ctx) {
            // Listening and its timer start only once a prompt has finished. This is also how
            // listening resumes after a prompt played by say.
            ctx.getOwner().startListening();
            ctx.getOwner().startRecognitionTimer();
        }

        @Override
        protected void onVoiceRecognitionFailed(CallController ctx) {
            // exit is called by hand because the state stays current. On the last attempt
            // changeState(Idle) runs exit again, so stopListening and cancelRecognitionTimer may
            // be called twice.
            exit(ctx);
            if (ctx.getOwner().hasMoreSteps()) {
                // advanceStep comes before playStatePrompt, so the prompt played is the next
                // attempt's.
                ctx.getOwner().advanceStep();
                ctx.getOwner().playStatePrompt();
            } else {
                ctx.changeState(MainMap.Idle);
            }
        }

        /** The engine failed: its error prompt plays, and listening starts again after it while attempts remain. */
        @Override
        protected void onVoiceRecognitionError(CallController ctx, Exception error) {
            exit(ctx);
            if (ctx.getOwner().hasMoreSteps()) {
                ctx.getOwner().advanceStep();
                ctx.getOwner().onRecognitionError(error);
            } else {
                ctx.changeState(MainMap.Idle);
            }
        }

        /** A long press of the power key asks to turn the phone off. */
        @Override
        protected void onLongButtonPress(CallController ctx) {
            ctx.changeState(MainMap.ConfirmShutdown);
        }

        /** A call that rings while the menu listens is taken as it is on hook. */
        @Override
        protected void onIncomingCallAdded(CallController ctx, CallEntry entry) {
            // Idle's handler does the work, so the call is followed and its caller looked up as
            // when on hook. Its changeState runs this state's exit, which stops listening.
            MainMap.Idle.onIncomingCallAdded(ctx, entry);
        }

        /** Plays a prompt that is not the state's own (the time, the version ...), then listens again. */
        protected static void say(CallController ctx, String id, String text, PromptPart... args) {
            // Listening stops first so the prompt is not taken as speech. Only listening states
            // resume on AudioCompleted; Idle ignores it, so after say there nothing listens.
            ctx.getOwner().stopListening();
            // dispatcher must be an EventRouter here, or the cast below throws ClassCastException.
            ctx.getOwner().cancelRecognitionTimer();
            ((EventRouter) ctx.getOwner().dispatcher).playPrompt(new PromptEvent(0, id, "", text), args);
        }
    }

    /** A yes/no question: "yes" does the state's action, "no" goes back to where it was asked from. */
    public abstract static class ConfirmState extends ListeningState {
        private final CallControllerState declined;

        protected ConfirmState(String name, int id, StateMachine.StateId config, CallControllerState declined) {
            super(name, id, config);
            this.declined = declined;
        }

        @Override
        protected void onDeclineCommand(CallController ctx) {
            // A null declined state means the main menu.
            ctx.changeState(declined == null ? MainMap.MainMenu : declined);
        }
    }

    /** The main menu and the help: the commands, a phone number and a contact's name. */
    public static class MenuState extends ListeningState {
        protected MenuState(String name, int id, StateMachine.StateId config) {
            super(name, id, config);
        }

        /** The key hangs up: the prompt stops, and the menu goes back on hook. */
        @Override
        protected void onShortButtonPress(CallController ctx) {
            ctx.getOwner().stopAllPrompts();
            ctx.changeState(MainMap.Idle);
        }

        @Override
        protected void onHelpCommand(CallController ctx) {
            ctx.changeState(MainMap.Help);
        }

        /** Says the time in the form the prompt player reads ("7:05 PM"). */
        @Override
        protected void onWhatTimeCommand(CallController ctx) {
            // Locale.US keeps AM and PM in English whatever the device's language; 19:05 becomes
            // "7:05 PM".
            say(ctx, "whatTime", "It is %s", new TextPart(new SimpleDateFormat("h:mm a", Locale.US).format(new Date())));
        }

        /** Says the app's version, its numbers read one by one ("0.9.49": 0, 9, 49). */
        @Override
        protected void onCurrentVersionCommand(CallController ctx) {
            String version = ((MobileServiceConfig) ctx.getOwner().preferences).version;
            // "0.9.49" becomes "0 9 49", "v1.2-beta" becomes "1 2", and an empty version becomes
            // "".
            say(ctx, "currentVersion", "Version %s", new TextPart(version.replaceAll("\\D+", " ").trim()));
        }

        @Override
        protected void onPhoneStateMonitoringCommand(CallController ctx) {
            ctx.changeState(MainMap.PhoneStatus);
        }

        @Override
        protected void onOnBoardingTutorialCommand(CallController ctx) {
            ctx.changeState(MainMap.OnBoardingTutorial);
        }

        /** Turns the speakerphone on or off, keeps the choice for the next calls, and says which. */
        @Override
        protected void onSpeakerphoneCommand(CallController ctx) {
            ctx.getOwner().toggleSpeakerphone();
            // toggleSpeakerphone must update this field first, or the old setting is announced.
            boolean on = ((MobileServiceConfig) ctx.getOwner().preferences).useSpeakerphoneByDefault;
            say(ctx, on ? "speakerphoneOn" : "speakerphoneOff", on ? "Speakerphone on." : "Speakerphone off.");
        }

        /** The number is read back for confirmation, and looked up in the phonebook meanwhile. */
        @Override
        protected void onPhoneNumberRecognized(CallController ctx, CallEntry entry) {
            // The entry is a raw number, not a contact, until the search says otherwise.
            ctx.getOwner().currentEntry = entry;
            ((CallTarget) ctx.getOwner().callState).isContact = false;
            ctx.changeState(MainMap.ConfirmPhoneNumber);
            // After changeState, so ContactFound reaches ConfirmPhoneNumber and can replace the
            // entry. In most other states it is only logged.
            ctx.getOwner().lookupContactByNumber(entry);
        }

        /** A number of the wrong length asks again; when the attempts are out, its recording goes to the online recognizer once. */
        @Override
        protected void onInvalidPhoneNumberRecognized(CallController ctx, String audioPath) {
            if (ctx.getOwner().hasMoreSteps() || ((CallTarget) ctx.getOwner().callState).recognitionMode == 2) {
                onVoiceRecognitionFailed(ctx);
            } else {
                // exit stops listening and the timer while the state stays MainMenu, so the online
                // result arrives here.
                exit(ctx);
                ctx.getOwner().recognizeSpeech(audioPath);
            }
        }

        @Override
        protected void onContactRecognized(CallController ctx, ContactEntry contact) {
            ctx.getOwner().currentEntry = contact;
            ((CallTarget) ctx.getOwner().callState).isContact = true;
            ctx.changeState(MainMap.ConfirmCall);
        }

        /** Reads the phonebook from its first name; an empty one is said by the main menu's own prompt. */
        @Override
        protected void onPhoneBookCommand(CallController ctx) {
            // An empty phonebook re-enters MainMenu, running its exit and entry again, so the
            // menu's prompt plays from the start.
            if (ctx.getOwner().isPhonebookEmpty()) {
                ctx.changeState(MainMap.MainMenu);
            } else {
                ((CallTarget) ctx.getOwner().callState).contactIndex = 0;
                // contactIndex counts across both lists: the recorded contacts first, then the
                // imported ones (see contactAt).
                ctx.changeState(MainMap.NextContact);
            }
        }

        @Override
        protected void onClearPhoneBookCommand(CallController ctx) {
            ctx.changeState(MainMap.ConfirmClearPhoneBook);
        }
    }

    /** A contact read from the phonebook: "call", "skip" to the next, "delete" after a confirmation. */
    public static class PhoneBookState extends ListeningState {
        private final CallControllerState confirmDelete;

        protected PhoneBookState(String name, int id, StateMachine.StateId config, CallControllerState confirmDelete) {
            super(name, id, config);
            this.confirmDelete = confirmDelete;
        }

        @Override
        protected void onContactSkipCommand(CallController ctx) {
            ((CallTarget) ctx.getOwner().callState).contactIndex++;
            // Past the last contact NextContact finds null and goes to the main menu.
            ctx.changeState(MainMap.NextContact);
        }

        @Override
        protected void onContactDeleteCommand(CallController ctx) {
            ctx.changeState(confirmDelete);
        }

        @Override
        protected void onContactCallCommand(CallController ctx) {
            ((CallTarget) ctx.getOwner().callState).isContact = true;
            // Dials currentEntry, which NextContact set to this contact. isContact is true for
            // imported contacts too.
            MainMap.dial(ctx);
        }

        @Override
        protected void onDeclineCommand(CallController ctx) {
            // "No" ends the walk at the main menu rather than skipping to the next contact.
            ctx.changeState(MainMap.MainMenu);
        }
    }

    /** A call in progress: the key answers it or hangs it up, its speaker route is the saved one once active, and at its end the main menu is picked up again. */
    public static class InCallState extends CallControllerState {
        /**
         * A long press is not taken during a call: it falls to onDefault and is logged. An extra
         * long press still stops the service.
         */
        protected InCallState(String name, int id) {
            super(name, id);
        }

        @Override
        protected void onShortButtonPress(CallController ctx) {
            // The same key answers a ringing call and hangs up an active one; answerOrHangUp
            // decides which.
            ctx.getOwner().answerOrHangUp();
        }

        @Override
        protected void onCallActive(CallController ctx) {
            ctx.getOwner().handleSpeakerRoute();
        }

        @Override
        protected void onCallDisconnected(CallController ctx) {
            // The entry is cleared before the menu is picked up again, so the next call does not
            // start from the last number.
            ctx.getOwner().clearCurrentEntry();
            ctx.changeState(MainMap.PhonePickUpNotification);
        }
    }

    /** The states of MainMap. */
    public static final class MainMap {
        /** The start state: starts the voice layer's components, then waits for them. */
        public static final CallControllerState Start = new CallControllerState("MainMap.Start", 0) {
            // InitComplete from the sequencer moves to Idle. Until then other events are logged
            // and ignored, except the base class's alarm and extra long press handlers.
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
            protected void entry(CallController ctx) {
                // Runs on every return on hook, whatever state came before.
                ctx.getOwner().resetState();
            }

            @Override
            protected void onShortButtonPress(CallController ctx) {
                // The short press picks up the handset; listening starts only after the main
                // menu's prompt.
                ctx.changeState(PhonePickUpNotification);
            }

            @Override
            protected void onLongButtonPress(CallController ctx) {
                ctx.changeState(ConfirmShutdown);
            }

            @Override
            protected void onAlarmFired(CallController ctx) {
                ctx.changeState(AlarmFired);
            }

            /** A ringing call: its state changes are followed, and its caller is looked up. */
            @Override
            protected void onIncomingCallAdded(CallController ctx, CallEntry entry) {
                // currentEntry holds the raw number until ContactFound replaces it with a contact.
                // With none found, the number is read out.
                ctx.getOwner().currentEntry = entry;
                ctx.getOwner().registerCallListener();
                ctx.changeState(IncomingCall);
                // After changeState, so ContactFound reaches IncomingCall, which announces the
                // caller.
                ctx.getOwner().lookupContactByNumber(entry);
            }

            @Override
            protected void onPowerConnected(CallController ctx, int level, int minutes) {
                ctx.getOwner().announcePowerConnected(level, minutes);
            }

            @Override
            protected void onPowerDisconnected(CallController ctx, int level, int minutes) {
                ctx.getOwner().announcePowerDisconnected(level, minutes);
            }

            @Override
            protected void onBatteryLow(CallController ctx, int level) {
                // Reads, for example, "Battery low. 15 percent." In Idle nothing listens again
                // after it.
                ListeningState.say(ctx, "batteryLow", "Battery low. %s percent.", new TextPart(String.valueOf(level)));
            }

            @Override
            protected void onNetworkFound(CallController ctx) {
                if (ctx.networkLost) {
                    // Cleared here, so only the first NetworkFound after a loss is announced.
                    ctx.networkLost = false;
                    ListeningState.say(ctx, "networkFound", "The network is back.");
                }
            }

            @Override
            protected void onNetworkLost(CallController ctx) {
                // Only Idle takes NetworkLost. A loss while the handset is picked up is not
                // remembered, and its return is not announced.
                ctx.networkLost = true;
                ListeningState.say(ctx, "networkLost", "The network is lost.");
            }
        };

        /** The power key picked up the handset: the handset is told, and the main menu starts. */
        public static final CallControllerState PhonePickUpNotification = new CallControllerState("MainMap.PhonePickUpNotification", 5) {
            @Override
            protected void entry(CallController ctx) {
                ctx.getOwner().resetRecognitionState();
                ctx.getOwner().pushRecognitionState();
            }

            // Only this state takes pushRecognitionState; every other state logs and ignores it.
            @Override
            protected void pushRecognitionState(CallController ctx) {
                ctx.changeState(MainMenu);
            }
        };

        public static final CallControllerState MainMenu = new MenuState("MainMap.MainMenu", 6, StateMachine.StateId.MainMenu);

        public static final CallControllerState Help = new MenuState("MainMap.Help", 7, StateMachine.StateId.Help);

        /** The onboarding tutorial is played, then the main menu comes back. */
        public static final CallControllerState OnBoardingTutorial = new CallControllerState("MainMap.OnBoardingTutorial", 8) {
            @Override
            protected void entry(CallController ctx) {
                // Not a listening state: nothing is heard during the tutorial, and its end leads
                // to MainMenu.
                ListeningState.say(ctx, "onBoardingTutorial", "Welcome. Press the power key to start, then say a phone number, a name or a command. Say help to hear the commands.");
            }

            @Override
            protected void onAudioCompleted(CallController ctx) {
                ctx.changeState(MainMenu);
            }
        };

        /** Asks the phone for its signal and data state, and says it when it comes. */
        public static final CallControllerState PhoneStatus = new CallControllerState("MainMap.PhoneStatus", 9) {
            @Override
            protected void entry(CallController ctx) {
                TelephonyMonitor telephony = ctx.getOwner().telephonyMonitor;
                // Asks for service state and signal strengths; the answer comes back as
                // SignalStrengthChanged.
                telephony.telephonyManager.listen(telephony.listener, PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                // The recognition timer is the time limit here. On expiry TimerExpired arrives as
                // a failed recognition, handled below.
                ctx.getOwner().startRecognitionTimer();
            }

            /** "Signal is Good — Level 4.Data connection state is — ...": the level is read as a number. */
            @Override
            protected void onSignalStrengthChanged(CallController ctx, String signalStrength) {
                ctx.getOwner().cancelRecognitionTimer();
                // "...Level 4.Data connection state is X" splits into three parts: level "4" and
                // "Data connection state is X". With limit 3, a later "." stays in the last part.
                // Without "Level " or ".", there is one part, the level is "" and the whole text
                // is read.
                String[] parts = signalStrength.split("Level |\\.", 3);
                ListeningState.say(ctx, "phoneStatus", "Signal level %s of 5. %s", new TextPart(parts.length == 3 ? parts[1] : ""),
                        new TextPart(parts[parts.length - 1].trim()));
            }

            @Override
            protected void onAudioCompleted(CallController ctx) {
                ctx.changeState(MainMenu);
            }

            /** No answer from the phone in time. */
            @Override
            protected void onVoiceRecognitionFailed(CallController ctx) {
                // Here a failed recognition is the timer started on entry running out.
                ctx.changeState(MainMenu);
            }
        };

        /** A spoken number read back; "yes" calls it, "add name" records a name for it. */
        public static final CallControllerState ConfirmPhoneNumber = new ConfirmState("MainMap.ConfirmPhoneNumber", 10, StateMachine.StateId.ConfirmPhoneNumber, null) {
            /** The number is a contact's: the call counts as one to a contact. */
            @Override
            protected void onContactFound(CallController ctx, ContactEntry contact) {
                // With null, the raw number and isContact false stay.
                if (contact != null) {
                    ctx.getOwner().currentEntry = contact;
                    ((CallTarget) ctx.getOwner().callState).isContact = true;
                }
            }

            @Override
            protected void onApproveCommand(CallController ctx) {
                // dial uses currentEntry: the contact if the search has found one by now, else the
                // spoken number.
                dial(ctx);
            }

            @Override
            protected void onContactAddNameCommand(CallController ctx) {
                ctx.changeState(RecordContactName);
            }
        };

        /** A contact's name played back; "yes" calls it. */
        public static final CallControllerState ConfirmCall = new ConfirmState("MainMap.ConfirmCall", 11, StateMachine.StateId.ConfirmCall, null) {
            @Override
            protected void onApproveCommand(CallController ctx) {
                dial(ctx);
            }
        };

        /** Listens for the name of the number being added, and keeps its recording. */
        public static final CallControllerState RecordContactName = new ListeningState("MainMap.RecordContactName", 12, StateMachine.StateId.RecordContactName) {
            @Override
            protected void onPhraseRecognized(CallController ctx, String text, String audioPath) {
                // The recording path and the recognized text are kept together for saveNewContact.
                ctx.getOwner().recording = new RecordingInfo(audioPath, text);
                ctx.changeState(ConfirmContactName);
            }
        };

        /** The recorded name played back; "yes" saves the contact, "no" records it again. */
        public static final CallControllerState ConfirmContactName = new ConfirmState("MainMap.ConfirmContactName", 13, StateMachine.StateId.ConfirmContactName, RecordContactName) {
            @Override
            protected void onApproveCommand(CallController ctx) {
                ctx.getOwner().saveNewContact();
                ctx.changeState(MainMenu);
            }
        };

        /**
         * Between two names of the phonebook walk: "next name" (none before the first), then the
         * contact at contactIndex, the recorded ones first, then the imported ones; past the last, the
         * main menu.
         */
        public static final CallControllerState NextContact = new CallControllerState("MainMap.NextContact", 14) {
            @Override
            protected void entry(CallController ctx) {
                ctx.getOwner().nextPhonebookContact();
            }

            @Override
            protected void onAudioCompleted(CallController ctx) {
                // Read only when the prompt ends, after any delete has run. A delete leaves
                // contactIndex as is, and the same index then gives the next contact.
                ContactEntry contact = contactAt(ctx.getOwner(), ((CallTarget) ctx.getOwner().callState).contactIndex);
                ctx.getOwner().currentEntry = contact;
                // ImportedContact is a ContactEntry, so it is tested before falling to PhoneBook.
                // Its state deletes from imported_contacts.
                ctx.changeState(contact == null ? MainMenu : contact instanceof ImportedContact ? ImportedPhoneBook : PhoneBook);
            }
        };

        public static final CallControllerState ConfirmDeleteContact = new ConfirmState("MainMap.ConfirmDeleteContact", 15, StateMachine.StateId.ConfirmDeleteContact, null) {
            @Override
            protected void onApproveCommand(CallController ctx) {
                // contactIndex is left as is: with this contact gone, the same index is the next
                // one.
                ctx.getOwner().deleteContact();
                ctx.changeState(NextContact);
            }
        };

        public static final CallControllerState ConfirmDeleteImportedContact = new ConfirmState("MainMap.ConfirmDeleteImportedContact", 16, StateMachine.StateId.ConfirmDeleteImportedContact, null) {
            @Override
            protected void onApproveCommand(CallController ctx) {
                ctx.getOwner().deleteImportedContact();
                ctx.changeState(NextContact);
            }
        };

        public static final CallControllerState PhoneBook = new PhoneBookState("MainMap.PhoneBook", 17, StateMachine.StateId.PhoneBook, ConfirmDeleteContact);

        public static final CallControllerState ImportedPhoneBook = new PhoneBookState("MainMap.ImportedPhoneBook", 18, StateMachine.StateId.ImportedPhoneBook, ConfirmDeleteImportedContact);

        /** "yes" empties the phonebook, the recorded and the imported names. */
        public static final CallControllerState ConfirmClearPhoneBook = new ConfirmState("MainMap.ConfirmClearPhoneBook", 19, StateMachine.StateId.ConfirmClearPhoneBook, null) {
            @Override
            protected void onApproveCommand(CallController ctx) {
                ContactsRepository store = (ContactsRepository) ctx.getOwner().contactStore;
                // A null where clause deletes every row.
                store.contactsDao.dbHelper.getWritableDatabase().delete("contacts", null, null);
                store.importedContactsDao.dbHelper.getWritableDatabase().delete("imported_contacts", null, null);
                ctx.changeState(MainMenu);
            }
        };

        /** Asked by a long press of the power key: "yes" turns the phone off, "no" picks the main menu up. */
        public static final CallControllerState ConfirmShutdown = new ConfirmState("MainMap.ConfirmShutdown", 20, StateMachine.StateId.ConfirmShutdown, PhonePickUpNotification) {
            @Override
            protected void onApproveCommand(CallController ctx) {
                ctx.getOwner().shutdownDevice();
                ctx.changeState(Idle);
            }
        };

        /** A call placed by voice: its progress is followed, the key hangs up. */
        public static final CallControllerState Calling = new InCallState("MainMap.Calling", 31) {
            @Override
            protected void onOutgoingCallAdded(CallController ctx) {
                ctx.getOwner().registerCallListener();
            }

            /** Out of service: the queued call is dropped. */
            @Override
            protected void onTelephonyUnavailable(CallController ctx) {
                ctx.getOwner().endCallMonitor();
                ctx.getOwner().clearCurrentEntry();
                ctx.changeState(Idle);
            }
        };

        /** An incoming call: its caller is announced, the key answers it and again hangs up. */
        public static final CallControllerState IncomingCall = new InCallState("MainMap.IncomingCall", 30) {
            /** The stored contact, the imported contact, or none (null): the number is read out. */
            @Override
            protected void onContactFound(CallController ctx, ContactEntry contact) {
                if (contact != null) {
                    ctx.getOwner().currentEntry = contact;
                }
                // Runs in both cases. With no contact, currentEntry still holds the raw number set
                // in Idle.
                ctx.getOwner().announceCaller();
            }
        };

        /** Asks for the alarm time, then listens for it. */
        public static final CallControllerState AskAlarmTime = new ListeningState("MainMap.AskAlarmTime", 2, StateMachine.StateId.AskAlarmTime) {
            @Override
            protected void onAlarmTimeRecognized(CallController ctx, String time) {
                // Kept in the form the prompt player reads as a time ("7:30 PM", "7:00 PM"); scheduleAlarm
                // reads it too.
                String[] words = time.replaceAll("(\\d)(am|pm)", "$1 $2").split(" ");
                ctx.getOwner().spokenText = words[0] + ":" + (words.length == 3 ? words[1] : "00") + " "
                        + words[words.length - 1].toUpperCase();
                ctx.changeState(ConfirmAlarmTime);
            }
        };

        /** Reads the alarm time back; "yes" sets the alarm, "no" asks for the time again. */
        public static final CallControllerState ConfirmAlarmTime = new ConfirmState("MainMap.ConfirmAlarmTime", 3, StateMachine.StateId.ConfirmAlarmTime, AskAlarmTime) {
            @Override
            protected void onApproveCommand(CallController ctx) {
                // scheduleAlarm reads spokenText, set when the time was recognized.
                ctx.getOwner().scheduleAlarm();
                ctx.changeState(Idle);
            }
        };

        /** The alarm has fired: announces it with its time, then goes back on hook. */
        public static final CallControllerState AlarmFired = new CallControllerState("MainMap.AlarmFired", 4) {
            @Override
            protected void entry(CallController ctx) {
                // Plays like a listening state's entry but never listens; the end of the prompt
                // goes on hook.
                ctx.getOwner().setState(StateMachine.StateId.AlarmFired);
                ctx.getOwner().playStatePrompt();
            }

            @Override
            protected void onAudioCompleted(CallController ctx) {
                ctx.changeState(Idle);
            }
        };

        /** Places the call to the current entry: the call monitor dials it once telephony is in service. */
        static void dial(CallController ctx) {
            TelecomCallManager calls = (TelecomCallManager) ctx.getOwner().callMonitor;
            // The state changes before the call is queued, so OutgoingCallAdded and
            // TelephonyUnavailable are taken by Calling.
            ctx.changeState(Calling);
            calls.phoneStateListener.pendingCall = ctx.getOwner().currentEntry;
            // Only the service state is listened for here; the listener dials pendingCall once
            // service is reported.
            calls.telephonyManager.listen(calls.phoneStateListener, PhoneStateListener.LISTEN_SERVICE_STATE);
        }

        /** The phonebook's contact at this index: the recorded ones, newest first, then the imported ones. */
        static ContactEntry contactAt(VoiceStateActions owner, int index) {
            ContactsRepository store = (ContactsRepository) owner.contactStore;
            // Grouped by number, so two recorded contacts with the same number count once, and
            // SQLite picks which row of a group is read; ordered newest first.
            try (Cursor own = store.contactsDao.dbHelper.getReadableDatabase()
                    .query("contacts", null, null, null, "number", null, "creation_date DESC")) {
                // moveToPosition fails past the end or for a negative index. The index then
                // continues into the imported list: with 3 recorded contacts, index 4 is the
                // second imported one.
                if (own.moveToPosition(index)) {
                    return ContactsDao.fromCursor(own);
                }
                index -= own.getCount();
            }
            // Imported contacts come in _id order.
            try (Cursor imported = store.importedContactsDao.dbHelper.getReadableDatabase()
                    .query("imported_contacts", null, null, null, null, null, "_id")) {
                return imported.moveToPosition(index) ? ImportedContactsDao.fromCursor(imported) : null;
            }
        }

        private MainMap() {
        }
    }
}
