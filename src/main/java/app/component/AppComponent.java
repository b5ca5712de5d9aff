package app.component;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mixpanel.android.mpmetrics.MPConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.talreto.app.R;

import app.analytics.AnalyticsLogger;
import app.config.MobileServiceConfig;
import com.talreto.app._unsorted_important.modules.alarms.AlarmStateManagerImpl;
import com.talreto.app._draft_or_temp.configuration.Configurator;
import calls.CallSettings;
import app.timers.RecognitionTimer;
import app.timers.DelayTimer;
import app.telephony.TelephonyMonitor;
import app.telecom.TelecomCallManager;
import app.state.StateMachine;
import app.startup.InitSequencer;
import app.speech.SpeechManager;
import app.prompts.EventRouter;
import app.power2.WakeLockHolder;
import app.network.NetworkMonitor;
import app.model.CallTarget;
import app.core.MainThreadHandler;
import app.call.events.HandlerEventDispatcher;
import app.audio2.AudioRouter;
import app.recording.WavWriter;
import app.audio.AudioPromptPlayer;
import android.os.PowerManager;
import android.media.MediaPlayer;
import app.contactsdb.ContactsDao;
import app.contactstore.ContactsRepository;
import app.db.DatabaseHelper;
import app.importsdb.ImportedContactsDao;

/**
 * The app's object graph: one instance of each collaborator the services ask for, built once from
 * the application context.
 */
public final class AppComponent {
    /**
     * Replaced whenever get is called with another application context.
     */
    private static AppComponent instance;

    public final Context context;
    public final MobileServiceConfig mobileConfig;
    public final FirebaseCrashlytics crashLogger;
    public final AnalyticsLogger logger;
    public final ContactsRepository contactsRepository;
    public final HandlerEventDispatcher eventDispatcher;
    /** The alarm receiver's bus: the same one, so that AlarmFired reaches the voice menu. */
    public final HandlerEventDispatcher alarmEventDispatcher;
    public final CallSettings callSettings;
    public final StateMachine stateMachine;
    public final AudioPromptPlayer audioPlayer;
    public final EventRouter eventRouter;
    public final AudioRouter audioRouter;
    public final NetworkMonitor networkMonitor;
    public final SpeechManager speechManager;
    public final TelecomCallManager callManager;
    public final CallTarget callTarget;
    public final RecognitionTimer recognitionTimer;
    public final DelayTimer delayTimer;
    public final WavWriter wavWriter;
    public final AlarmStateManagerImpl alarmManager;
    public final TelephonyMonitor telephonyMonitor;
    public final WakeLockHolder wakeLockHolder;
    /** The start-up components of the voice layer, in the order they are started. */
    public final InitSequencer initSequencer;


    /**
     * Synchronized on the class, so two threads never build two graphs. The context is compared by
     * identity after getApplicationContext, so an activity of the same app reuses the instance.
     */
    public static synchronized AppComponent get(Context context) {
        // Built again only for another application.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppComponent(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Runs once per application context. The bus is built before everything that reports events,
     * and each collaborator is built before the ones it is handed to.
     */
    private AppComponent(Context context) {
        this.context = context;
        this.mobileConfig = new MobileServiceConfig(PreferenceManager.getDefaultSharedPreferences(context));
        this.crashLogger = FirebaseCrashlytics.getInstance();
        // The Mixpanel project token and server are settings (res/values/strings.xml). Without a
        // token nothing is sent: the events stay queued in Mixpanel's database.
        String token = context.getString(R.string.mixpanel_token);
        String serverUrl = context.getString(R.string.mixpanel_server_url);
        MPConfig mixpanelConfig = MPConfig.getInstance(context);
        // An empty server setting leaves MPConfig's server as it is.
        if (!serverUrl.isEmpty()) {
            mixpanelConfig.setServerURL(serverUrl);
        }
        // A supplier, so offline mode is asked for on each use; with an empty token it is always
        // on.
        mixpanelConfig.setOfflineMode(token::isEmpty);
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(context, token, false);
        this.logger = new AnalyticsLogger(mobileConfig, FirebaseAnalytics.getInstance(context), mixpanel, null);
        // Published statically before the rest of the graph is built.
        AnalyticsLogger.instance = logger;
        // One helper for both DAOs, so both tables live in contacts.db.
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        this.contactsRepository = new ContactsRepository(new ContactsDao(dbHelper), new ImportedContactsDao(dbHelper), logger);
        // Static, so it is shared by every repository and reset on each rebuild;
        // copyAudioToStorage needs it set first.
        ContactsRepository.audioDir = new java.io.File(context.getFilesDir(), "contacts_audio");

        MainThreadHandler mainThread = new MainThreadHandler();
        this.eventDispatcher = new HandlerEventDispatcher(mainThread, logger);
        this.alarmEventDispatcher = eventDispatcher;
        // Set after construction because the repository is built before the bus. onContactFound
        // uses it without a null check, so it must be set before any search reports.
        contactsRepository.resultDispatcher = eventDispatcher;
        this.callSettings = new CallSettings();
        this.callTarget = new CallTarget();
        this.stateMachine = new StateMachine();
        // Gets the main thread's handler, the one the bus runs its events on.
        this.audioPlayer = new AudioPromptPlayer(context, mainThread.handler, new MediaPlayer(), logger);
        this.eventRouter = new EventRouter(audioPlayer, eventDispatcher);
        this.audioRouter = new AudioRouter(context, callTarget);
        this.networkMonitor = new NetworkMonitor(context, eventDispatcher, logger);
        this.speechManager = new SpeechManager(context, dbHelper, eventDispatcher, logger);
        this.callManager = new TelecomCallManager(context, eventDispatcher, callSettings, mainThread.handler, logger);
        this.recognitionTimer = new RecognitionTimer(eventDispatcher);
        this.delayTimer = new DelayTimer(eventDispatcher);
        this.wavWriter = new WavWriter();
        this.alarmManager = new AlarmStateManagerImpl(context);
        this.telephonyMonitor = new TelephonyMonitor(context, eventDispatcher, logger);
        this.wakeLockHolder = new WakeLockHolder((PowerManager) context.getSystemService(Context.POWER_SERVICE));
        // The configurator shares this graph's state machine, prompt router and logger.
        this.initSequencer = new InitSequencer(eventDispatcher, logger,
                new Configurator(context, stateMachine, eventRouter, logger), audioPlayer, audioRouter);
    }
}
