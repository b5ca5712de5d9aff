package app.ivr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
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
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;

import com.talreto.app._unsorted_important.service.MainService;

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
    public void spokenTimeSetsTheAlarmClockAndItsFiringReachesTheVoiceMenu() {
        Application app = RuntimeEnvironment.getApplication();
        MainService service = Robolectric.buildService(MainService.class, new Intent(app, MainService.class))
                .create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        VoiceStateActions actions = service.controller;
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(alarmManager);

        // "7pm", as the recogniser also accepts it, with no space before pm.
        actions.spokenText = "7pm";
        actions.scheduleAlarm();
        assertEquals(next(19, 0), alarmManager.getNextAlarmClock().getTriggerTime());

        // A new time replaces the alarm set before it.
        actions.spokenText = "7 30 pm";
        actions.scheduleAlarm();
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(next(19, 30), alarm.getTriggerAtMs());
        assertEquals(next(19, 30), alarmManager.getNextAlarmClock().getTriggerTime());

        // At that time the system broadcasts the alarm's PendingIntent to the receiver, whose
        // AlarmFired reaches the voice menu through the service's bus.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Transition AlarmFired")));
    }
}
