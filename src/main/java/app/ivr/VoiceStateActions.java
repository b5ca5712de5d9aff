/*
 * Carries out the actions of a telephone voice menu: switching menu states, playing prompts,
 * starting and stopping speech recognition and its timers, routing call audio, answering or ending
 * calls, editing the contact databases, scheduling an alarm and shutting down. The public fields
 * are shared state between these actions. currentEntry, recording and spokenText hold the caller,
 * recording or recognized phrase that later actions read. The state machine's current config and
 * step index decide which prompt plays and which recognition scope listens. setState must run
 * before startListening, startRecognitionTimer(), hasMoreSteps or playStatePrompt, since each
 * throws while no state is current, and StateChangeListener turns state-map transitions into
 * handset actions for the constructor's callback.
 */
package app.ivr;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.telecom.Call;
import android.util.Log;

import com.talreto.app._unsorted_important.modules.alarms.AlarmStateManagerImpl;
import com.talreto.app._unsorted_important.modules.telephony.InCallServiceImpl;
import com.talreto.app._unsorted_important.service.MainService;

import app.alarms.AlarmScheduler;
import app.analytics.AnalyticsLogger;
import app.audio.AudioPromptPlayer;
import app.recording.WavWriter;
import app.audio2.AudioController;
import app.audio2.AudioRouter;
import app.call.events.ActionListener;
import app.call.events.HandlerEventDispatcher;
import app.call.events.VoiceMenuEvent;
import app.config.MobileServiceConfig;
import app.contactsdb.ContactsDao;
import app.contactstore.ContactsRepository;
import app.contracts.CallManager;
import app.contracts.CallSetupState;
import app.contracts.ContactGateway;
import app.contracts.PromptRouter;
import app.contracts.LookupTarget;
import app.logging.MessageLogger;
import app.contracts.NetworkStateSource;
import app.contracts.PreferenceStore;
import app.contracts.VoiceMenuTimer;
import app.contracts.ResourceRegistry;
import app.contracts.ServiceHost;
import app.contracts.SpeechEngine;
import app.history.StateRecorder;
import app.hook.HandsetMonitor;
import app.importsdb.ImportedContactsDao;
import app.model.CallEntry;
import app.model.CallTarget;
import app.model.ContactEntry;
import app.model.ImportedContact;
import app.model.RecordingInfo;
import app.network.ConnectivityReceiver;
import app.network.NetworkMonitor;
import app.power2.WakeLockHolder;
import app.prompts.EventRouter;
import app.prompt.FilePart;
import app.prompt.TextPart;
import app.recognition.OfflineException;
import app.speech.SpeechManager;
import app.speech.SpeechHandler;
import app.startup.InitSequencer;
import app.startup.Initializable;
import app.state.StateMachine;
import app.stateconfig.PromptEvent;
import app.stateconfig.StateConfig;
import app.telecom.CallStateCallback;
import app.telecom.TelecomCallManager;
import app.telephony.TelephonyMonitor;
import app.text.StringEncoder;
import app.timers.DelayTimer;
import app.timers.RecognitionTimer;
import app.util2.AppUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import statemap.State;

/**
 * Collaborators are public fields typed by their interfaces, but most methods cast them back to
 * the concrete classes the constructor takes, so assigning a different implementation to a field
 * makes those methods throw ClassCastException.
 */
public final class VoiceStateActions implements ActionListener {
   /**
    * The call entry being handled: a plain CallEntry, a ContactEntry or an ImportedContact, and
    * announceCaller and playStatePrompt pick what to play by which of these it is.
    */
   public CallEntry currentEntry;
   public RecordingInfo recording;
   /**
    * The recognized phrase; scheduleAlarm parses it as a time, and playStatePrompt speaks it in
    * the states with ordinals 12 and 13.
    */
   public String spokenText;
   public HandlerEventDispatcher eventSink;
   public ServiceHost serviceHolder;
   public ResourceRegistry resourceRegistry;
   public PromptRouter dispatcher;
   public AudioController audioController;
   public PreferenceStore preferences;
   public NetworkStateSource receiverManager;
   public LookupTarget lookupTarget;
   public SpeechEngine speechManager;
   public ContactGateway contactStore;
   public CallManager callMonitor;
   public CallSetupState callState;
   public VoiceMenuTimer recognitionTimer;
   public VoiceMenuTimer delayTimer;
   /**
    * Holds the state configs keyed by StateId, the current config and the step index within it.
    */
   public StateMachine stateMachine;
   public WavWriter wavWriter;
   public AlarmScheduler alarmScheduler;
   public TelephonyMonitor telephonyMonitor;
   public WakeLockHolder wakeLockHolder;
   public StateRecorder stateRecorder;
   public MessageLogger logger;
   public CallController callController;
   public StateChangeListener stateListener;
   public HandsetMonitor.CallActionListener stateChangeCallback;

   /**
    * The CallController gets a reference back to this object and is marked active here, and the
    * StateChangeListener is created here as an inner instance bound to this object.
    */
   public VoiceStateActions(HandlerEventDispatcher eventSink, MainService.ServiceHolder serviceHolder, InitSequencer resourceRegistry, EventRouter dispatcher, AudioRouter audioController, MobileServiceConfig preferences, NetworkMonitor receiverManager, LookupTarget lookupTarget, SpeechManager speechManager, ContactsRepository contactStore, TelecomCallManager callMonitor, CallTarget callState, RecognitionTimer recognitionTimer, DelayTimer delayTimer, StateMachine stateMachine, WavWriter wavWriter, AlarmStateManagerImpl alarmScheduler, TelephonyMonitor telephonyMonitor, WakeLockHolder wakeLockHolder, StateRecorder stateRecorder, AnalyticsLogger logger, HandsetMonitor.CallActionListener callback) {
      this.eventSink = eventSink;
      this.serviceHolder = serviceHolder;
      this.resourceRegistry = resourceRegistry;
      this.dispatcher = dispatcher;
      this.audioController = audioController;
      this.preferences = preferences;
      this.receiverManager = receiverManager;
      this.lookupTarget = lookupTarget;
      this.speechManager = speechManager;
      this.contactStore = contactStore;
      this.callMonitor = callMonitor;
      this.callState = callState;
      this.recognitionTimer = recognitionTimer;
      this.delayTimer = delayTimer;
      this.stateMachine = stateMachine;
      this.wavWriter = wavWriter;
      this.alarmScheduler = alarmScheduler;
      this.telephonyMonitor = telephonyMonitor;
      this.wakeLockHolder = wakeLockHolder;
      this.stateRecorder = stateRecorder;
      this.logger = logger;
      this.callController = new CallController(this);
      this.stateListener = new StateChangeListener();
      this.callController.active = true;
      this.stateChangeCallback = callback;
   }

   /**
    * Makes the config for stateId current with the step index back at 0, so the new state's
    * prompts start from its first step. A missing config is logged and rethrown as
    * RuntimeException before anything is assigned, leaving the previous state and step index as
    * they were.
    */
   public final void setState(StateMachine.StateId stateId) {
      try {
         StateMachine machine = this.stateMachine;
         StateConfig config = machine.states.get(stateId);
         if (config == null) {
            throw new NoSuchElementException("Can't find state in config: " + stateId);
         }
         machine.current = config;
         machine.stepIndex = 0;
      } catch (NoSuchElementException ex) {
         this.logger.logErrorWithException("StateManagerStateChangeFailed", ex);
         throw new RuntimeException("Failed to set state to state manager", ex);
      }

      this.logger.logInfo(null);
   }

   /**
    * Applies the speakerphone preference that toggleSpeakerphone saves. When the preference is
    * off, the cached flag is cleared either way, but the audio manager is only changed if the
    * speaker is actually on.
    */
   public final void handleSpeakerRoute() {
      boolean useSpeaker = ((MobileServiceConfig)this.preferences).useSpeakerphoneByDefault;
      AudioRouter audio = (AudioRouter)this.audioController;
      if (useSpeaker) {
         audio.enableSpeakerphone();
      } else {
         audio.speakerphoneEnabled = false;
         if(audio.audioManager.isSpeakerphoneOn()) {
            audio.audioManager.setSpeakerphoneOn(audio.speakerphoneEnabled);
            audio.audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 0, 0);
         }
      }

   }

   /**
    * The shutdown prompt is requested before the shutdown call. PowerManager.shutdown is not part
    * of the public SDK, so it is found by reflection with its (confirm, reason, wait) signature
    * and called with no confirmation and wait set to true. Any failure, such as the method being
    * absent or the caller lacking permission, is logged and swallowed.
    */
   public final void shutdownDevice() {
      ((EventRouter)this.dispatcher).play(PromptRouter.EventPrompt.shutdown);
      Context context = ((MainService.ServiceHolder)this.serviceHolder).mainService;

      try {
         Class<?> powerManagerClass = Class.forName("android.os.PowerManager");
         Class<?>[] methodSignature = new Class<?>[]{boolean.class, String.class, boolean.class};
         Method shutdown = powerManagerClass.getMethod("shutdown", methodSignature);
         PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
         Object[] args = new Object[]{Boolean.FALSE, "userrequested", Boolean.TRUE};
         shutdown.invoke(powerManager, args);
      } catch (Exception ex) {
         Log.e("Dialer_SystemUtils", "Failed to shut down device", ex);
      }

      this.logger.logInfo(null);
   }

   public final void startActionDelayTimer(Integer seconds) {
      this.delayTimer.start(seconds);
      this.logger.logInfo(String.format("ActionDelayTimer: %s", seconds));
   }

   /**
    * Chooses the recognition scopes by the current state's StateId ordinal: the main menu listens
    * for numbers, commands and contact names at once, and other states listen on a single scope
    * or, for alarms, on time and cancel together. A config name that is not a StateId constant
    * makes valueOf throw IllegalArgumentException, and an ordinal not listed throws
    * RuntimeException.
    */
   public final void startListening() {
      StateConfig config = this.stateMachine.current;
      if (config == null) {
         throw new IllegalStateException("Current state is not set");
      }

      // Cases are StateId ordinals.
      switch (StateMachine.StateId.valueOf(config.name).ordinal()) {
         case 0: {
            this.logger.logInfo(null);
            this.logger.logEvent("IVR_Interaction_Started", null);
            ((CallTarget)this.callState).recognitionMode = 1;
            SpeechManager speech = (SpeechManager)this.speechManager;
            speech.logger.logDebug("Start MainMenu listening");
            speech.startListening(speech.mainMenuNumberScope, speech.mainMenuCommandScope, speech.mainMenuContactScope);
            break;
         }
         case 1: {
            SpeechManager speech = (SpeechManager)this.speechManager;
            speech.logger.logDebug("Start Help listening");
            speech.startListening(speech.helpScope);
            this.logger.logInfo(null);
            break;
         }
         case 2:
         case 3:
         case 4:
         case 5:
         case 7:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13: {
            SpeechManager speech = (SpeechManager)this.speechManager;
            speech.logger.logDebug("Start utility command listening");
            speech.startListening(speech.confirmationScope);
            this.logger.logInfo(null);
            break;
         }
         case 6: {
            SpeechManager speech = (SpeechManager)this.speechManager;
            speech.logger.logDebug("Start phrase listening");
            speech.startListening(speech.phraseScope);
            this.logger.logInfo(null);
            break;
         }
         case 8: {
            SpeechManager speech = (SpeechManager)this.speechManager;
            speech.logger.logDebug("Start contact command listening");
            speech.startListening(speech.contactCommandScope);
            this.logger.logInfo(null);
            break;
         }
         case 14: {
            SpeechManager speech = (SpeechManager)this.speechManager;
            speech.logger.logDebug("Start alarm time listening");
            speech.startListening(speech.alarmTimeScope, speech.alarmCancelScope);
            this.logger.logInfo(null);
            break;
         }
         case 15: {
            SpeechManager speech = (SpeechManager)this.speechManager;
            speech.logger.logDebug("Start imported contact command listening");
            speech.startListening(speech.importedContactCommandScope);
            this.logger.logInfo(null);
            break;
         }
         default:
            throw new RuntimeException("Listening scope is not set for current state: " + this.stateMachine.current.name);
      }
   }

   /**
    * Uses the current state's configured timeout, passed to the same timer start method as the
    * Integer overload's seconds.
    */
   public final void startRecognitionTimer() {
      StateConfig config = this.stateMachine.current;
      if (config == null) {
         throw new IllegalStateException("Current state is not set");
      }

      int timeout = config.timeout;
      this.recognitionTimer.start(timeout);
      this.logger.logInfo(String.format("RecognitionTimer: %s", timeout));
   }

   public final void startRecognitionTimer(Integer seconds) {
      this.recognitionTimer.start(seconds);
      this.logger.logInfo(String.format("Timer: %s", seconds));
   }

   public final void stopListening() {
      SpeechManager speech = (SpeechManager)this.speechManager;
      speech.logger.logDebug("Stop listening");
      SpeechHandler onlineRecognizer = speech.onlineRecognizer;
      // Clears the callback and audio path before stopping, so a late result from the recognizer has
      // nowhere to go.
      onlineRecognizer.callback = null;
      onlineRecognizer.audioPath = "";
      speech.recognizer.stop();
      this.logger.logInfo(null);
   }

   /**
    * The receiver field is nulled after unregistering, so a second call does nothing;
    * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
    * registered.
    */
   public final void unregisterConnectivityReceiver() {
      NetworkMonitor manager = (NetworkMonitor)this.receiverManager;
      ConnectivityReceiver receiver = manager.receiver;
      if(receiver != null) {
         manager.context.unregisterReceiver(receiver);
         manager.receiver = null;
      }

      this.logger.logInfo(null);
   }

   public final void cancelRecognitionTimer() {
      ((RecognitionTimer)this.recognitionTimer).cancel();
      this.logger.logInfo(null);
   }

   /**
    * Registers the callback on the monitor's handler and then feeds the call's present state
    * straight to onCallStateChanged, because the callback reports only later changes and the call
    * may already be ringing or active. With no current call in InCallServiceImpl, only a warning
    * is logged.
    */
   public final void registerCallListener() {
      TelecomCallManager monitor = (TelecomCallManager)this.callMonitor;
      Call call = InCallServiceImpl.currentCall;

      if (call == null) {
         monitor.logger.logWarning("Call is null");
      } else {
         call.registerCallback(new CallStateCallback(monitor), monitor.handler);
         monitor.onCallStateChanged(call.getState());
      }

      this.logger.logInfo(null);
   }

   /**
    * Flips the speaker from the audio manager's actual state rather than the cached flag, then
    * saves the result as the new default with commit(), which writes synchronously, so
    * handleSpeakerRoute applies it from then on.
    */
   public final void toggleSpeakerphone() {
      AudioRouter audio = (AudioRouter)this.audioController;
      boolean speakerOn = audio.speakerphoneEnabled = !audio.audioManager.isSpeakerphoneOn();
      audio.audioManager.setSpeakerphoneOn(speakerOn);
      audio.audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 0, 0);
      boolean enabled = audio.speakerphoneEnabled;
      MobileServiceConfig config = (MobileServiceConfig)this.preferences;
      config.useSpeakerphoneByDefault = enabled;
      config.sharedPreferences.edit().putBoolean("use_speakerphone_by_default", enabled).commit();
      this.logger.logInfo(null);
   }

   /**
    * A ringing call is answered with video state 0, which is audio only, and any other call that
    * is not yet disconnected is disconnected. With no call, or one already disconnected,
    * CallDisconnected is dispatched directly so the menu still receives that event.
    */
   public final void answerOrHangUp() {
      TelecomCallManager monitor = (TelecomCallManager)this.callMonitor;
      VoiceMenuEvent.EventType resultType = VoiceMenuEvent.EventType.CallDisconnected;
      Call call = InCallServiceImpl.currentCall;

      if(call == null) {
         monitor.logger.logWarning("Call is null");
         monitor.eventDispatcher.dispatch(new VoiceMenuEvent(resultType));
      } else if (call.getState() == Call.STATE_RINGING) {
         call.answer(0);
      } else {
         String message = String.format("Call State: %s", TelecomCallManager.stateName(call.getState()));
         monitor.logger.logInfo(message);
         if(call.getState() != Call.STATE_DISCONNECTED) {
            call.disconnect();
         } else {
            monitor.eventDispatcher.dispatch(new VoiceMenuEvent(resultType));
         }
      }

      this.logger.logInfo(null);
   }

   public final void clearCurrentEntry() {
      this.currentEntry = null;
      this.logger.logInfo(null);
   }

   /**
    * With current cleared, startListening, startRecognitionTimer(), hasMoreSteps and
    * playStatePrompt throw IllegalStateException until setState runs again.
    */
   public final void resetState() {
      StateMachine machine = this.stateMachine;
      machine.current = null;
      machine.stepIndex = 0;
      this.logger.logInfo(null);
   }

   public final void stopPrompt() {
      ((AudioPromptPlayer)((EventRouter)this.dispatcher).player).stop();
      this.logger.logInfo(null);
   }

   /**
    * currentEntry must be a ContactEntry with a non-null id; the row is deleted by _id and the
    * count of deleted rows is not checked.
    */
   public final void deleteContact() {
      ContactGateway gateway = this.contactStore;
      ContactEntry entry = (ContactEntry)this.currentEntry;
      ContactsDao dao = ((ContactsRepository)gateway).contactsDao;
      String[] args = {String.valueOf(entry.id.intValue())};
      dao.dbHelper.getWritableDatabase().delete("contacts", "_id = ?", args);
   }

   /**
    * Works like deleteContact but on the imported_contacts table, so currentEntry must be an
    * ImportedContact.
    */
   public final void deleteImportedContact() {
      ContactGateway gateway = this.contactStore;
      ContactEntry entry = (ImportedContact)this.currentEntry;
      ImportedContactsDao dao = ((ContactsRepository)gateway).importedContactsDao;
      String[] args = {String.valueOf(entry.id.intValue())};
      dao.dbHelper.getWritableDatabase().delete("imported_contacts", "_id = ?", args);
   }

   public final void enableSpeakerphone() {
      ((AudioRouter)this.audioController).enableSpeakerphone();
      this.logger.logInfo(null);
   }

   /**
    * Only a number ending in ten digits is looked up, by those last ten: "+15551234567" gives
    * "5551234567", which is passed to findByNumber with a leading '%'. A number ending in fewer
    * digits, such as "12345", skips the query and reports null to onContactFound.
    */
   public final void lookupContactByNumber(CallEntry entry) {
      ContactsRepository store = (ContactsRepository)this.contactStore;
      Matcher matcher = Pattern.compile("\\d{10}$").matcher(entry.number);
      ContactEntry found;
      if (!matcher.find()) {
         found = null;
      } else {
         String digits = matcher.group();
         found = store.contactsDao.findByNumber("%" + digits);
      }
      store.onContactFound(found);

      this.logger.logInfo(String.format("PhoneNumber: %s", entry.number));
   }

   /**
    * Releases each initializer in array order before stopSelf; an exception from any release ends
    * the loop, and stopSelf is then not reached.
    */
   public final void shutdownService() {
      Initializable[] components = ((InitSequencer)this.resourceRegistry).initializers;
      for (Initializable component : components) {
         component.release();
      }
      ((MainService.ServiceHolder)this.serviceHolder).mainService.stopSelf();
      this.logger.logInfo(null);
   }

   public final void stopAllPrompts() {
      ((AudioPromptPlayer)((EventRouter)this.dispatcher).player).stop();
      this.logger.logInfo(null);
   }

   public final void endCallMonitor() {
      ((TelecomCallManager)this.callMonitor).endCall();
      this.logger.logInfo(null);
   }

   /**
    * True while a step follows the current one: with stepCount 3, indices 0 and 1 give true and
    * index 2 gives false. advanceStep does no bound check of its own.
    */
   public final boolean hasMoreSteps() {
      StateMachine machine = this.stateMachine;
      StateConfig config = machine.current;
      if (config == null) {
         throw new IllegalStateException("Current state is not set");
      }
      return machine.stepIndex < config.stepCount - 1;
   }

   public final void advanceStep() {
      this.stateMachine.stepIndex++;
      this.logger.logInfo(null);
   }

   /**
    * Counts contacts rows grouped by number, so several rows with one number count once. The &&
    * short-circuits, so the imported table is only queried when that count is 0, and the result is
    * true only when both tables are empty. A null cursor counts as 0.
    */
   public final boolean isPhonebookEmpty() {
      ContactsRepository store = (ContactsRepository)this.contactStore;
      Cursor cursor = store.contactsDao.dbHelper.getReadableDatabase()
            .query("contacts", null, null, null, "number", null, "creation_date DESC");
      int count;
      if (cursor != null) {
         count = cursor.getCount();
         cursor.close();
      } else {
         count = 0;
      }
      return count == 0 && (int)DatabaseUtils.queryNumEntries(store.importedContactsDao.dbHelper.getReadableDatabase(),
            "imported_contacts") == 0;
   }

   public final void logMessage(String message) {
      this.logger.logError(message);
   }

   public final void nextPhonebookContact() {
      int contactIndex = ((CallTarget)this.callState).contactIndex;
      EventRouter router = (EventRouter)this.dispatcher;
      // contactIndex is reset to -1 by resetRecognitionState, and 0 is the first contact, so only an
      // index of 1 or more is preceded by the next-contact prompt.
      if (contactIndex < 1) {
         router.onCompleted();
      } else {
         router.play(PromptRouter.EventPrompt.nextPhoneBookContact);
      }

      this.logger.logInfo(null);
   }

   /**
    * Minutes above 60 are spoken as whole hours by integer division: 150 becomes 2 hours, while 60
    * stays "60 minutes". The level, the value and the unit fill the prompt's three text parts in
    * that order.
    */
   public final void announcePowerConnected(int level, int minutes) {
      EventRouter router = (EventRouter)this.dispatcher;
      String unit;
      if(minutes > 60) {
         minutes = minutes / 60;
         unit = "hours";
      } else {
         unit = "minutes";
      }

      router.play(PromptRouter.EventPrompt.powerConnected, new TextPart(String.valueOf(level)), new TextPart(String.valueOf(minutes)), new TextPart(unit));
      this.logger.logInfo(null);
   }

   /**
    * Uses the same minutes-to-hours rule as announcePowerConnected, so 90 minutes is spoken as 1
    * hour.
    */
   public final void announcePowerDisconnected(int level, int minutes) {
      EventRouter router = (EventRouter)this.dispatcher;
      String unit;
      if(minutes > 60) {
         minutes = minutes / 60;
         unit = "hours";
      } else {
         unit = "minutes";
      }

      router.play(PromptRouter.EventPrompt.powerDisconnected, new TextPart(String.valueOf(level)), new TextPart(String.valueOf(minutes)),
            new TextPart(unit));
      this.logger.logInfo(null);
   }

   /**
    * Picks the prompt's extra part, a recording file or spoken text, by the current state's
    * ordinal; states not listed play the built event alone.
    */
   public final void playStatePrompt() {
      StateConfig config = this.stateMachine.current;
      if (config == null) {
         throw new IllegalStateException("Current state is not set");
      }

      // Cases are StateId ordinals.
      switch (StateMachine.StateId.valueOf(config.name).ordinal()) {
         case 0: {
            // An empty phonebook replaces the state's own prompt with a fixed
            // mainMenuPhonebookEmpty prompt, though buildEvent is still called first.
            boolean empty = isPhonebookEmpty();
            PromptEvent event = this.stateMachine.buildEvent();
            EventRouter router = (EventRouter)this.dispatcher;
            if (empty) {
               router.playPrompt(new PromptEvent(3, "mainMenuPhonebookEmpty", "", ""));
            } else {
               router.playPrompt(event);
            }
            break;
         }
         case 7: {
            RecordingInfo recording = this.recording;
            PromptEvent event = this.stateMachine.buildEvent();
            ((EventRouter)this.dispatcher).playPrompt(event, new FilePart(new File(recording.filePath)));
            break;
         }
         case 8: {
            CallEntry entry = this.currentEntry;
            PromptEvent event = this.stateMachine.buildEvent();
            EventRouter router = (EventRouter)this.dispatcher;
            router.playPrompt(event, new FilePart(new File(((ContactEntry)entry).audioPath)));
            break;
         }
         case 9: {
            CallEntry entry = this.currentEntry;
            PromptEvent event = this.stateMachine.buildEvent();
            // Spaces out the characters so the number is read one by one.
            ((EventRouter)this.dispatcher).playPrompt(event, new TextPart(entry.number.replace("", " ").trim()));
            break;
         }
         case 10: {
            CallEntry entry = this.currentEntry;
            PromptEvent event = this.stateMachine.buildEvent();
            EventRouter router = (EventRouter)this.dispatcher;
            // ImportedContact can be held in a ContactEntry variable, as deleteImportedContact
            // does, so it is tested first, or imported contacts would take the audio-file branch.
            // A plain CallEntry has its number formatted and spoken.
            if (entry instanceof ContactEntry) {
               if (entry instanceof ImportedContact) {
                  router.playImportedContactPrompt((ImportedContact)entry, event);
                  break;
               }
               router.playPrompt(event, new FilePart(new File(((ContactEntry)entry).audioPath)));
               break;
            }
            router.playPrompt(event, new TextPart(StringEncoder.formatNumber(entry.number)));
            break;
         }
         case 12:
         case 13: {
            String text = this.spokenText;
            PromptEvent event = this.stateMachine.buildEvent();
            ((EventRouter)this.dispatcher).playPrompt(event, new TextPart(text));
            break;
         }
         case 15: {
            ImportedContact contact = (ImportedContact)this.currentEntry;
            PromptEvent event = this.stateMachine.buildEvent();
            ((EventRouter)this.dispatcher).playImportedContactPrompt(contact, event);
            break;
         }
         default: {
            PromptEvent event = this.stateMachine.buildEvent();
            ((EventRouter)this.dispatcher).playPrompt(event);
            break;
         }
      }

      this.logger.logInfo(null);
   }

   /**
    * OfflineException picks the offline error prompt; every other exception, including the
    * UnknownHostException that recognizeSpeech reports when there is no connection, plays the
    * online one.
    */
   public final void onRecognitionError(Exception err) {
      EventRouter router = (EventRouter)this.dispatcher;
      if(err instanceof OfflineException) {
         router.play(PromptRouter.EventPrompt.offlineRecognitionError);
      } else {
         router.play(PromptRouter.EventPrompt.onlineRecognitionError);
      }

      this.logger.logInfo(null);
   }

   /**
    * transition names the event on callController while the current state's handler runs, and is
    * set back to "" once it returns.
    */
   public final void pushRecognitionState() {
      callController.transition = "PushRecognitionState";
      callController.getState().pushRecognitionState(callController);
      callController.transition = "";
      this.logger.logInfo(null);
   }

   /**
    * Every failure reaches callback.onError: a missing connection is checked up front, and any
    * exception thrown by recognize is logged with its message and passed on, so results and errors
    * come back through the same callback.
    */
   public final void recognizeSpeech(String audioPath) {
      ((CallTarget)this.callState).recognitionMode = 2;
      SpeechManager manager = (SpeechManager)this.speechManager;
      // The callback is bound to the main menu's number scope, and the recognition uses that scope's speech
      // context.
      SpeechManager.SpeechRecognitionCallback callback = manager.new SpeechRecognitionCallback(manager.mainMenuNumberScope);

      try {
         if (!AppUtils.hasInternetConnection(manager.onlineRecognizer.context)) {
            manager.logger.logEvent("Internet_Connection_Unavailable", null);
            callback.onError(new UnknownHostException());
         } else {
            manager.onlineRecognizer.recognize(audioPath, manager.mainMenuNumberScope.getSpeechContext(), callback);
         }
      } catch (Exception ex) {
         Bundle bundle = new Bundle();
         bundle.putString("error_message", ex.getMessage());
         manager.logger.logEvent("Speech_Recognition_Error_Occured", bundle);
         callback.onError(ex);
      }

      this.logger.logInfo(null);
   }

   public final void clearVoicemailFlag() {
      ((MobileServiceConfig)this.preferences).sharedPreferences.edit().putBoolean("HAS_UNREAD_VOICE_MAIL", false).commit();
      this.logger.logInfo(null);
   }

   /**
    * Clears the per-interaction counters and flags. contactIndex -1 means no phonebook contact has
    * been reached yet, and recognitionMode 0 means neither main-menu listening nor recognizeSpeech
    * is in effect.
    */
   public final void resetRecognitionState() {
      CallTarget target = (CallTarget)this.callState;
      target.errorCount = 0;
      target.confirmed = false;
      target.cancelled = false;
      target.repeated = false;
      target.contactIndex = -1;
      target.recognitionMode = 0;
      target.retryCount = 0;
      target.completed = false;

      this.logger.logInfo(null);
   }

   /**
    * Copies the recording into storage first so the new row points at the persistent copy, and the
    * id is null so the database assigns one. SQLiteDatabase.insert returns -1 on failure, and both
    * that and an IOException from the copy dispatch an Error event carrying
    * ERROR_MESSAGE_RESULT_KEY.
    */
   public final void saveNewContact() {
      ContactsRepository store = (ContactsRepository)this.contactStore;
      CallEntry entry = this.currentEntry;
      RecordingInfo recording = this.recording;
      VoiceMenuEvent.EventType errorType = VoiceMenuEvent.EventType.Error;

      try {
         String audioPath = ContactsRepository.copyAudioToStorage(recording.filePath);
         ContactEntry contact = new ContactEntry(null, entry.number, recording.phoneticName, audioPath);
         ContactsDao dao = store.contactsDao;
         ContentValues values = new ContentValues();
         values.put("phonetic_name", contact.phoneticName);
         values.put("audio_path", contact.audioPath);
         values.put("number", contact.number);
         values.put("creation_date", Long.valueOf(Calendar.getInstance().getTimeInMillis()));

         if(dao.dbHelper.getWritableDatabase().insert("contacts", null, values) != -1L) {
            String message = "New contact added: " + contact;
            store.logger.logInfo(message);
         } else {
            store.logger.logError("Failed to save new contact. Insert failed");
            HashMap<String, Object> resultData = new HashMap<>();
            resultData.put("ERROR_MESSAGE_RESULT_KEY", "Failed to save new contact");
            store.resultDispatcher.dispatch(new VoiceMenuEvent(errorType, resultData));
         }
      } catch (IOException ex) {
         String message = new StringBuilder("Failed to save new contact: ").append(entry.toString()).append(" ")
               .append(recording.toString()).append(" Failed to copy audio file to persistent storage").toString();
         store.logger.logErrorWithException(message, ex);
         HashMap<String, Object> resultData = new HashMap<>();
         resultData.put("ERROR_MESSAGE_RESULT_KEY", "Failed to save new contact");
         store.resultDispatcher.dispatch(new VoiceMenuEvent(errorType, resultData));
      }

      // Runs after both success and failure: the recognizer's grammar is rebuilt and recognition
      // restarted, and Contact_Created is logged.
      SpeechManager speech = (SpeechManager)this.speechManager;
      speech.recognizer.grammar = speech.createGrammar();
      speech.recognizer.start(false);
      this.logger.logInfo(null);
      this.logger.logEvent("Contact_Created", null);
   }

   /**
    * Parsing examples: "7:30 pm" becomes "7 30 pm", giving 7, 30 and 1; "7pm" becomes "7 pm",
    * giving 7, 0 and 1; "7" alone gives 7, 0 and 0, which is AM. Any last word other than "am"
    * counts as PM, and a non-numeric hour or minute makes parseInt throw NumberFormatException,
    * which is not caught here.
    */
   public final void scheduleAlarm() {
      AlarmStateManagerImpl alarmReceiver = (AlarmStateManagerImpl)this.alarmScheduler;
      String time = this.spokenText;
      // hour, minute, AM/PM (0 = am, 1 = pm)
      int[] parts = new int[3];
      String[] words = time.toLowerCase().replaceAll("(\\d)(am|pm)", "$1 $2").replace(':', ' ').split(" ");
      if (words.length > 0) {
         parts[0] = Integer.parseInt(words[0]);
         if (words.length == 2) {
            parts[2] = !words[1].equals("am") ? 1 : 0;
         }
         if (words.length == 3) {
            parts[1] = Integer.parseInt(words[1]);
            parts[2] = !words[2].equals("am") ? 1 : 0;
         }
      }

      Calendar calendar = Calendar.getInstance();
      // Calendar.AM_PM is 0 for AM and 1 for PM, so the date moves to tomorrow only when it is now
      // PM and the requested time is AM. A time that has already passed today moves on a day below.
      if (calendar.get(Calendar.AM_PM) > parts[2]) {
         calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
      }
      // Calendar.HOUR takes 0 to 11, so a spoken "12" is taken as 0: "12 pm" is noon and "12 am"
      // midnight. For example, "7 30 pm" sets hour 7, minute
      // 30 and AM_PM 1, which is 19:30.
      calendar.set(Calendar.HOUR, parts[0] % 12);
      calendar.set(Calendar.MINUTE, parts[1]);
      calendar.set(Calendar.AM_PM, parts[2]);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      // A resulting time that is not later than now moves on a day: asking for 7 am at 9 am
      // schedules 7 am tomorrow.
      if (calendar.getTimeInMillis() <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);

      AlarmManager alarmService = (AlarmManager)alarmReceiver.context.getSystemService(Context.ALARM_SERVICE);
      if (alarmService != null) {
         Context context = alarmReceiver.context;
         // Request code 0 and the same intent give the same PendingIntent each time, so
         // setAlarmClock replaces any alarm set earlier this way instead of adding another. The
         // same broadcast also serves as the alarm clock's show intent, and nothing is scheduled
         // when ALARM_SERVICE is unavailable.
         PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmStateManagerImpl.class),
               PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
         alarmService.setAlarmClock(new AlarmManager.AlarmClockInfo(calendar.getTimeInMillis(), broadcast), broadcast);
      }

      this.logger.logInfo(null);
   }

   /** Announces a ringing call's caller: the contact's recording, the imported contact's number, or the number read out. */
   public final void announceCaller() {
      CallEntry entry = this.currentEntry;
      // Uses a fixed incomingCall event instead of the state machine's built event, so the
      // announcement does not depend on the current state.
      PromptEvent event = new PromptEvent(0, "incomingCall", "%s", "%s");
      EventRouter router = (EventRouter)this.dispatcher;
      if (entry instanceof ImportedContact) {
         router.playImportedContactPrompt((ImportedContact)entry, event);
      } else if (entry instanceof ContactEntry) {
         router.playPrompt(event, new FilePart(new File(((ContactEntry)entry).audioPath)));
      } else {
         router.playPrompt(event, new TextPart(StringEncoder.formatNumber(entry.number)));
      }
   }

   /**
    * Maps state-map transitions to handset actions: entering MainMap.Idle reports ON_HOOK,
    * entering MainMap.OnBoardingTutorial reports PICK_UP, and PICK_UP is also reported on the move
    * from MainMap.PhonePickUpNotification to MainMap.MainMenu.
    */
   public final class StateChangeListener implements PropertyChangeListener {
      @Override
      public final void propertyChange(PropertyChangeEvent event) {
         HandsetMonitor.CallAction pickUp = HandsetMonitor.CallAction.PICK_UP;
         State oldState = (State)event.getOldValue();
         State newState = (State)event.getNewValue();
         // Both old and new values must be State with a non-null name, or the cast or the
         // equals checks throw.
         VoiceStateActions.this.logger.logInfo(String.format("CurrentState: [ %s ] PreviousState: [ %s ]", newState.name, oldState.name));
         if(newState.name.equals("MainMap.Idle")) {
            VoiceStateActions.this.stateChangeCallback.onAction(HandsetMonitor.CallAction.ON_HOOK);
         }

         if(newState.name.equals("MainMap.OnBoardingTutorial")) {
            VoiceStateActions.this.stateChangeCallback.onAction(pickUp);
         }

         if(oldState.name.equals("MainMap.PhonePickUpNotification") && newState.name.equals("MainMap.MainMenu")) {
            VoiceStateActions.this.stateChangeCallback.onAction(pickUp);
         }

      }
   }
}
