package app.ivr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.audio.AudioPromptPlayer;
import app.call.events.RecognitionResult;
import app.component.AppComponent;
import app.call.events.RecognitionResult.ResultType;
import app.prompts.PromptClips;

import com.talreto.app._unsorted_important.interaction.auditory.speech_recognition.keen_research.ZenvoVioService;
import com.talreto.app._unsorted_important.service.MainService;
import com.zenvovio.keenasr.KASRRecognizer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceAlarmTest {
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
        MainService.running = false;
    }

    /** The next time of day hour:minute from now, as scheduleAlarm must pick it. */
    private static long next(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    @Test
    public void spokenTimeSetsTheAlarmClockAndItsFiringIsAnnounced() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> opened = Collections.synchronizedList(new ArrayList<>());
        PromptClips.register(app, opened);
        // The speech engine's service, with no microphone input: the test says what is recognised.
        ReflectionHelpers.setStaticField(KASRRecognizer.class, "sharedInstance", null);
        System.clearProperty("keenasr.microphone");
        ZenvoVioService engine = Robolectric.buildService(ZenvoVioService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ZenvoVioService.class), engine.onBind(null));
        MainService service = Robolectric.buildService(MainService.class, new Intent(app, MainService.class))
                .create().startCommand(0, 1).get();
        idle();
        VoiceStateActions actions = service.controller;
        CallController machine = actions.recognitionFlow;
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(alarmManager);

        // "alarm" asks for the time, which is read back for confirmation; "yes" sets the alarm.
        service.eventHandler.dispatch(new RecognitionResult(ResultType.AlarmCommand));
        idle();
        assertSame(CallController.MainMap.AskAlarmTime, machine.getState());
        assertTrue(opened.toString(), opened.contains("askAlarmTime_longPrompt_0"));
        // A time not understood asks again.
        service.eventHandler.dispatch(new RecognitionResult(ResultType.SpeechRecognitionFailed));
        idle();
        assertSame(CallController.MainMap.AskAlarmTime, machine.getState());
        assertTrue(opened.toString(), opened.contains("askAlarmTimeRetry_longPrompt_0"));
        service.eventHandler.dispatch(new RecognitionResult(ResultType.AlarmTimeRecognized,
                Collections.singletonMap("VOICE_RECOGNITION_RESULT_KEY", "7 30 pm")));
        idle();
        assertSame(CallController.MainMap.ConfirmAlarmTime, machine.getState());
        assertTrue(opened.toString(), opened.contains("confirmAlarmTime_longPrompt_0"));
        service.eventHandler.dispatch(new RecognitionResult(ResultType.ApproveCommand));
        idle();
        assertSame(CallController.MainMap.Idle, machine.getState());
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(next(19, 30), alarm.getTriggerAtMs());
        assertEquals(next(19, 30), alarmManager.getNextAlarmClock().getTriggerTime());

        // At that time the system broadcasts the alarm's PendingIntent to the receiver, whose
        // AlarmFired reaches the voice menu through the service's bus: the alarm is announced.
        opened.clear();
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(CallController.MainMap.AlarmFired, machine.getState());
        idle();
        assertEquals(Arrays.asList("alarmFired_longPrompt_0", "numbers_longPrompt_7", "numbers_longPrompt_30",
                "am_pm_pm_longPrompt_0", "alarmFired_longPrompt_1"), opened);
        assertSame(CallController.MainMap.Idle, machine.getState());

        // "7pm", as the recogniser also accepts it, with no space before pm, replaces that alarm.
        actions.spokenText = "7pm";
        actions.scheduleAlarm();
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(next(19, 0), alarmManager.getNextAlarmClock().getTriggerTime());
    }

    /** Lets the prompts play out: the player's thread and the main looper, 5 s of clock. */
    private static void idle() {
        AudioPromptPlayer player = AppComponent.get(RuntimeEnvironment.getApplication()).audioPlayer;
        for (int i = 0; i < 50; i++) {
            shadowOf(player.thread.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
