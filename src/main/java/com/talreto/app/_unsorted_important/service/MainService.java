package com.talreto.app._unsorted_important.service;

import app.analytics.AnalyticsLogger;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import call.BaseCallListener;

import calllog.CallEntry;

import com.google.firebase.iid.FirebaseInstanceId;
import com.talreto.app.MainActivity;

import config.MobileServiceConfig;

import crash.CrashHandler;

import di.AppComponent;

import app.call.events.HandlerEventDispatcher;
import app.call.events.RecognitionResult;

import iid.SenderIdLookup;

import app.ivr.VoiceStateActions;
import ivr.VoiceStateMachine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.CallStateModel;

import notifications.NotificationBuilder;

import app.power.WakeLockHelper;

import tasks.DelayedAction;

import token.TokenListener;

public class MainService extends Service {
    public static boolean running = false;
    public VoiceStateActions controller;
    public static final String PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY";
    public static final String EVENT_ACTION = "EVENT_ACTION";
    public HandlerEventDispatcher eventHandler;

    public Handler handler = new Handler();

    public ServiceHandler listener = new ServiceHandler();

    public MobileServiceConfig mobileConfig;
    public AnalyticsLogger logger;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        MainService.running = false;

        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(AppComponent.get(this).logger, AppComponent.get(this).mobileConfig));

        AppComponent component = AppComponent.get(this);
        this.eventHandler = component.eventDispatcher;
        this.mobileConfig = component.mobileConfig;
        this.logger = component.logger;
        this.controller = new VoiceStateActions(
                this.eventHandler,
                this.listener,
                component.voiceStateMachine,
                component.speechRecognizer,
                component.textToSpeech,
                this.mobileConfig,
                component.audioPlayer,
                component.contactsRepository,
                component.callManager,
                component.smsManager,
                component.settingsRepository,
                component.batteryMonitor,
                component.voiceMenu,
                component.networkMonitor,
                component.apiClient,
                component.callHistory,
                component.vibrationHelper,
                component.soundPlayer,
                component.permissionChecker,
                component.deviceInfo,
                this.logger,
                component.remoteConfig);

        //get firebaseToken
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        instanceId.b(SenderIdLookup.senderIdOf(instanceId.b)).addOnCompleteListener(new TokenListener(this));

        String stringVersionName;
        try {
            stringVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            stringVersionName = "";
        }
        MobileServiceConfig config = this.mobileConfig;
        config.version = stringVersionName;
        config.preferences.edit().putString("MOBILE_SERVICE_VERSION_PREF_KEY", stringVersionName).commit();

        this.logger.logInfo(String.format("MobileServiceConfiguration: Version: %s, UseSpeakerPhoneByDefault: %s", stringVersionName, Boolean.valueOf(this.mobileConfig.useSpeakerPhoneByDefault)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // detach the controller from events and state changes
        VoiceStateActions actions = this.controller;
        actions.eventDispatcher.eventReceiver = null;
        CallStateModel stateModel = actions.stateMachine;
        VoiceStateActions.StateChangeListener stateListener = actions.stateListener;
        stateModel.changeSupport.removePropertyChangeListener("State", stateListener);
        this.controller = null;

        stopForeground(true);
        MainService.running = false;

        PowerManager.WakeLock wakeLock = WakeLockHelper.wakeLock;
        if (wakeLock != null) {
            wakeLock.release();
        }

        this.logger.logDebug("MainService destroyed");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (!MainService.running) {
            boolean mainActivityRunning = false;

            {
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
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

            NotificationBuilder builder = new NotificationBuilder(this, "com.talreto.app.main.service");
            builder.setFlags(2);
            builder.contentTitle = NotificationBuilder.limitLength("Main Service");
            builder.notification.icon = android.R.drawable.star_on;

            startForeground(1, builder.build());

            MainService.running = true;

            // attach the controller to events and state changes, then enter the current state
            VoiceStateActions actions = this.controller;
            actions.eventDispatcher.eventReceiver = actions;
            CallStateModel stateModel = actions.stateMachine;
            VoiceStateActions.StateChangeListener stateListener = actions.stateListener;
            stateModel.changeSupport.addPropertyChangeListener("State", stateListener);
            VoiceStateMachine stateMachine = actions.stateMachine;
            stateMachine.getState().enter(stateMachine);
        } else {
            RecognitionResult.ResultType event = (RecognitionResult.ResultType) intent.getSerializableExtra(EVENT_ACTION);
            if (event != null) {
                Map<String, Object> parameters = new HashMap<>();

                this.logger.logDebug("Service is processing action: " + event.name());
                switch (event) {
                    case ShortButtonPress:
                        this.eventHandler.dispatch(new RecognitionResult(RecognitionResult.ResultType.ShortButtonPress));
                        break;
                    case LongButtonPress:
                        this.eventHandler.dispatch(new RecognitionResult(RecognitionResult.ResultType.LongButtonPress));
                        break;
                    case ButtonPressed:
                    case ButtonReleased:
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
                        parameters.put(PHONE_NUMBER_KEY, new CallEntry(phoneNumber));
                        this.eventHandler.dispatch(new RecognitionResult(RecognitionResult.ResultType.IncomingCallAdded, parameters));
                        break;
                    }
                    case OutgoingCallAdded: {
                        String phoneNumber = intent.getStringExtra(PHONE_NUMBER_KEY);
                        parameters.put(PHONE_NUMBER_KEY, new CallEntry(phoneNumber));
                        this.eventHandler.dispatch(new RecognitionResult(RecognitionResult.ResultType.OutgoingCallAdded, parameters));
                        break;
                    }
                }

            }
        }

        return START_STICKY;
    }

    public DelayedAction delayedStopAction = new DelayedAction(this, 1);

    private static class ServiceHandler extends BaseCallListener {

    }
}
