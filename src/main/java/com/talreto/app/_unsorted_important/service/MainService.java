/*
 * Runs as the foreground service that hosts the voice-menu controller and turns start intents into
 * VoiceMenuEvents for the shared event dispatcher. onCreate builds a VoiceStateActions from
 * AppComponent objects but leaves it detached. The first onStartCommand, while the static running
 * flag is false, posts the foreground notification, attaches the controller, enters the start
 * state and registers the battery, connectivity and telephony listeners. Later start commands,
 * sent by InCallServiceImpl and PowerButtonReceiver, are decoded from the EVENT_ACTION extra and
 * dispatched, or used to arm or cancel delayedStopAction. onDestroy reverses the attach and
 * registration steps and releases the shared wake lock.
 */
package com.talreto.app._unsorted_important.service;

import app.analytics.AnalyticsLogger;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;

import app.contracts.ServiceHost;

import app.model.CallEntry;

import com.google.firebase.iid.FirebaseInstanceId;
import com.talreto.app.MainActivity;

import app.config.MobileServiceConfig;

import app.crash.CrashHandler;

import app.component.AppComponent;

import app.call.events.HandlerEventDispatcher;
import app.call.events.VoiceMenuEvent;

import app.hook.HandsetMonitor;
import app.ivr.CallController;
import app.ivr.VoiceStateActions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.app.NotificationCompat;

import app.power.BatteryStateReceiver;
import app.power.WakeLockHelper;

import app.network.ConnectivityReceiver;
import app.network.NetworkMonitor;
import app.telephony.TelephonyMonitor;

import tasks.DelayedAction;

import token.TokenListener;

public class MainService extends Service {
    /**
     * Static flag read by InCallServiceImpl and PowerButtonReceiver; it is false from onCreate
     * until the first onStartCommand finishes setup and is reset in onDestroy, so it also picks
     * which branch of onStartCommand runs.
     */
    public static boolean running = false;
    public VoiceStateActions controller;
    public static final String PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY";
    public static final String EVENT_ACTION = "EVENT_ACTION";
    public HandlerEventDispatcher eventDispatcher;

    /**
     * Bound to the looper of the constructing thread, the main thread for a service, so
     * delayedStopAction runs there.
     */
    public Handler handler = new Handler();

    /**
     * Wraps this service as the ServiceHost handed to VoiceStateActions in onCreate.
     */
    public ServiceHolder serviceHolder = new ServiceHolder(this);

    public BatteryStateReceiver batteryReceiver = new BatteryStateReceiver();

    public MobileServiceConfig mobileConfig;
    public AnalyticsLogger logger;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Reset here so a newly created instance always runs the setup branch of its first
        // onStartCommand, even if the static value was left true.
        MainService.running = false;

        // Installed before the controller is built, so exceptions thrown from that point on, on
        // any thread without its own handler, reach CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(AppComponent.get(this).logger, AppComponent.get(this).mobileConfig));

        AppComponent component = AppComponent.get(this);
        this.eventDispatcher = component.eventDispatcher;
        this.mobileConfig = component.mobileConfig;
        this.logger = component.logger;
        // The controller is only constructed here; it receives no events until onStartCommand sets
        // eventSink.listener and adds its state listener.
        this.controller = new VoiceStateActions(
                this.eventDispatcher,
                this.serviceHolder,
                component.initSequencer,
                component.eventRouter,
                component.audioRouter,
                this.mobileConfig,
                component.networkMonitor,
                null,
                component.speechManager,
                component.contactsRepository,
                component.callManager,
                component.callTarget,
                component.recognitionTimer,
                component.delayTimer,
                component.stateMachine,
                component.wavWriter,
                component.alarmManager,
                component.telephonyMonitor,
                component.wakeLockHolder,
                null,
                this.logger,
                HandsetMonitor.phoneCallScreen);

        //get firebaseToken
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        // The token request completes asynchronously; TokenListener gets the result together with
        // this service.
        instanceId.getInstanceId().addOnCompleteListener(new TokenListener(this));

        String versionName;
        // A missing package entry leaves the version as an empty string, which is still stored and
        // logged.
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        MobileServiceConfig config = this.mobileConfig;
        config.version = versionName;
        // commit writes synchronously, so the version is persisted before onCreate returns.
        config.sharedPreferences.edit().putString("MOBILE_SERVICE_VERSION_PREF_KEY", versionName).commit();

        this.logger.logInfo(String.format("MobileServiceConfiguration: Version: %s, UseSpeakerPhoneByDefault: %s", versionName, this.mobileConfig.useSpeakerphoneByDefault));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // detach the controller from events and state changes
        VoiceStateActions actions = this.controller;
        // Event delivery is cut first, so no event reaches the controller while its listeners and
        // receivers are being removed.
        actions.eventSink.listener = null;
        CallController stateModel = actions.callController;
        VoiceStateActions.StateChangeListener stateListener = actions.stateListener;
        stateModel.removeStateChangeListener(stateListener);
        // the receivers and the listener registered at the first start
        actions.unregisterConnectivityReceiver();
        // Mirrors the registerReceiver call made in the setup branch of onStartCommand.
        unregisterReceiver(this.batteryReceiver);
        TelephonyMonitor telephony = AppComponent.get(this).telephonyMonitor;
        // LISTEN_NONE stops the service-state and signal-strength callbacks requested during
        // setup.
        telephony.telephonyManager.listen(telephony.listener, PhoneStateListener.LISTEN_NONE);
        this.controller = null;

        stopForeground(true);
        MainService.running = false;

        // This is the static wake lock that WakeLockHelper.acquire fills, for example from
        // PowerButtonReceiver; it is released only if one exists.
        PowerManager.WakeLock wakeLock = WakeLockHelper.wakeLock;
        if (wakeLock != null) {
            wakeLock.release();
        }

        this.logger.logDebug("MainService destroyed");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Only the first start after creation takes this branch, and it does not read the
        // EVENT_ACTION extra of that intent.
        if (!MainService.running) {
            boolean mainActivityRunning = false;

            {
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                // Any task whose base activity belongs to this package counts as the main activity
                // running.
                List<ActivityManager.RunningTaskInfo> taskinfo = am.getRunningTasks(Integer.MAX_VALUE);
                for (int i = 0; i < taskinfo.size(); i++) {
                    if (this.getPackageName().equalsIgnoreCase(taskinfo.get(i).baseActivity.getPackageName())) {
                        mainActivityRunning = true;
                    }
                }
            }

            if (!mainActivityRunning) {
                //start main activity
                Intent launchIntent = new Intent(this, MainActivity.class);
                // CLEAR_TASK with NEW_TASK replaces an existing task with a fresh one; NEW_TASK is
                // required to start an activity from a service.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(launchIntent);
            }

            this.logger.logDebug("Starting MainService");

            NotificationChannel channel = new NotificationChannel("com.talreto.app.main.service", "TalreTo Main Service", NotificationManager.IMPORTANCE_LOW);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.talreto.app.main.service");
            builder.setOngoing(true);
            builder.setContentTitle("Main Service");
            builder.setSmallIcon(android.R.drawable.star_on);

            // Callers use startForegroundService, so the service must call startForeground
            // promptly or the system stops it; notification id 1 is kept for the whole run.
            startForeground(1, builder.build());

            // From here on, start intents take the event branch below.
            MainService.running = true;

            // attach the controller to events and state changes, then enter the current state
            VoiceStateActions actions = this.controller;
            actions.eventSink.listener = actions;
            CallController stateModel = actions.callController;
            VoiceStateActions.StateChangeListener stateListener = actions.stateListener;
            stateModel.addStateChangeListener(stateListener);
            // Called after the state listener is added, so that listener is already registered
            // when the start state is entered.
            stateModel.enterStartState();

            // while it runs, the battery, the network and the telephony state reach the machine as events
            IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
            batteryFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            batteryFilter.addAction(Intent.ACTION_BATTERY_LOW);
            registerReceiver(this.batteryReceiver, batteryFilter);
            NetworkMonitor monitor = AppComponent.get(this).networkMonitor;
            // A new receiver is created on each setup and stored on the shared monitor.
            monitor.receiver = new ConnectivityReceiver(monitor);
            monitor.context.registerReceiver(monitor.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            TelephonyMonitor telephony = AppComponent.get(this).telephonyMonitor;
            telephony.telephonyManager.listen(telephony.listener, PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        } else {
            // Events arrive as serializable enum extras; an intent without EVENT_ACTION is
            // ignored.
            VoiceMenuEvent.EventType event = (VoiceMenuEvent.EventType) intent.getSerializableExtra(EVENT_ACTION);
            if (event != null) {
                Map<String, Object> parameters = new HashMap<>();

                this.logger.logDebug("Service is processing action: " + event.name());
                switch (event) {
                    case ShortButtonPress:
                        this.eventDispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.ShortButtonPress));
                        break;
                    case LongButtonPress:
                        this.eventDispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.LongButtonPress));
                        break;
                    case ButtonPressed:
                    case ButtonReleased:
                        // Press arms delayedStopAction after mobileConfig.longPressDelay
                        // milliseconds and release cancels it, so it runs only if the key is held.
                        // Example: with a delay of 1500, a release at 900 ms removes the callback
                        // and nothing runs.
                        switch (event) {
                            case ButtonPressed:
                                handler.postDelayed(delayedStopAction, AppComponent.get(getApplicationContext()).mobileConfig.longPressDelay);
                                break;
                            case ButtonReleased:
                                handler.removeCallbacks(delayedStopAction);
                                break;
                        }
                        break;
                    case IncomingCallAdded: {
                        String phoneNumber = intent.getStringExtra(PHONE_NUMBER_KEY);
                        // Both call events wrap the number sent by InCallServiceImpl in a
                        // CallEntry stored under PHONE_NUMBER_KEY in the event parameters.
                        parameters.put(PHONE_NUMBER_KEY, new CallEntry(phoneNumber));
                        this.eventDispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.IncomingCallAdded, parameters));
                        break;
                    }
                    case OutgoingCallAdded: {
                        String phoneNumber = intent.getStringExtra(PHONE_NUMBER_KEY);
                        parameters.put(PHONE_NUMBER_KEY, new CallEntry(phoneNumber));
                        this.eventDispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.OutgoingCallAdded, parameters));
                        break;
                    }
                }

            }
        }

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    /**
     * The Runnable that the button-press path posts and the release path removes.
     */
    public DelayedAction delayedStopAction = new DelayedAction(this, 1);

    /**
     * Exposes the owning service to the controller through the ServiceHost interface via its
     * mainService field.
     */
    public static class ServiceHolder implements ServiceHost {
        public final MainService mainService;

        ServiceHolder(MainService mainService) {
            this.mainService = mainService;
        }
    }
}
