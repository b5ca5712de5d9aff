package app.ivr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import com.talreto.app._unsorted_important.service.MainService;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceAlarmTest {
    /**
     * Each test builds the voice menu on a fresh temporary folder.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
        // The flag is static, so it is reset to keep it from carrying over into the next test.
        MainService.running = false;
    }

    /** The next time of day hour:minute from now, as scheduleAlarm must pick it. */
    private static long next(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time equal to now also moves to tomorrow, so the expected alarm is never in the past.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    @Test
    public void spokenTimeSetsTheAlarmClockAndItsFiringIsAnnounced() throws Exception {
        VoiceMenu menu = new VoiceMenu(folder);
        CallController machine = menu.machine;
        List<String> opened = menu.opened;
        AlarmManager alarmManager = (AlarmManager) menu.app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(alarmManager);

        // "alarm" in the main menu asks for the time.
        menu.say("alarm");
        menu.press();
        menu.until(() -> machine.getState() == CallController.MainMap.AskAlarmTime);
        // An hour with no a m or p m is not a time: asked again.
        menu.say("seven");
        menu.until(() -> opened.contains("askAlarmTimeRetry_longPrompt_0"));
        // The time is read back for confirmation; "no" asks for it again, "yes" sets the alarm.
        menu.say("seven thirty pm");
        menu.until(() -> machine.getState() == CallController.MainMap.ConfirmAlarmTime);
        assertEquals("7:30 PM", menu.actions.spokenText);
        menu.say("no");
        menu.until(() -> machine.getState() == CallController.MainMap.AskAlarmTime);
        menu.say("seven thirty pm");
        menu.until(() -> machine.getState() == CallController.MainMap.ConfirmAlarmTime);
        menu.say("yes");
        menu.until(() -> machine.getState() == CallController.MainMap.Idle);
        // Exactly one alarm after confirming: the rejected first reading scheduled nothing.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(next(19, 30), alarm.getTriggerAtMs());
        // Set as an alarm clock, so the system also reports it as the next alarm.
        assertEquals(next(19, 30), alarmManager.getNextAlarmClock().getTriggerTime());

        // At that time the system broadcasts the alarm's PendingIntent to the receiver, whose
        // AlarmFired reaches the voice menu through the service's bus: the alarm is announced.
        opened.clear();
        alarms.fireAlarm(alarm);
        // Idling the main looper delivers the broadcast, so the state is AlarmFired before the
        // announcement ends.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(CallController.MainMap.AlarmFired, machine.getState());
        menu.until(() -> machine.getState() == CallController.MainMap.Idle);
        // The time is spoken as hour, minute and am/pm prompts between the two alarmFired prompts;
        // 7:30 PM plays 7, 30 and pm.
        assertEquals(Arrays.asList("alarmFired_longPrompt_0", "numbers_longPrompt_7", "numbers_longPrompt_30",
                "am_pm_pm_longPrompt_0", "alarmFired_longPrompt_1"), opened);

        // "7 pm" works the same, and replaces that alarm.
        menu.say("alarm");
        menu.press();
        menu.until(() -> machine.getState() == CallController.MainMap.AskAlarmTime);
        menu.say("seven pm");
        menu.until(() -> machine.getState() == CallController.MainMap.ConfirmAlarmTime);
        menu.say("yes");
        menu.until(() -> machine.getState() == CallController.MainMap.Idle);
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(next(19, 0), alarmManager.getNextAlarmClock().getTriggerTime());

        // "7pm", as the recogniser also accepts it, with no space before pm.
        menu.actions.spokenText = "7pm";
        // Called directly, without the dialogue, to test the time parsing alone.
        menu.actions.scheduleAlarm();
        assertEquals(next(19, 0), alarmManager.getNextAlarmClock().getTriggerTime());
        // "12 am" is midnight and "12 pm" noon; a time of day already gone is set for tomorrow.
        menu.actions.spokenText = "12 am";
        menu.actions.scheduleAlarm();
        assertEquals(next(0, 0), alarmManager.getNextAlarmClock().getTriggerTime());
        menu.actions.spokenText = "12 pm";
        menu.actions.scheduleAlarm();
        assertEquals(next(12, 0), alarmManager.getNextAlarmClock().getTriggerTime());
        Calendar gone = Calendar.getInstance();
        gone.add(Calendar.MINUTE, -1);
        // Builds a 12-hour phrase for one minute ago, where Calendar.HOUR gives 0 for twelve. At
        // 1:00 PM this is "12 59 pm".
        menu.actions.spokenText = (gone.get(Calendar.HOUR) == 0 ? 12 : gone.get(Calendar.HOUR)) + " "
                + gone.get(Calendar.MINUTE) + (gone.get(Calendar.AM_PM) == Calendar.AM ? " am" : " pm");
        menu.actions.scheduleAlarm();
        // One minute ago has already passed, so next() rolls it to tomorrow and scheduleAlarm must
        // do the same.
        assertEquals(next(gone.get(Calendar.HOUR_OF_DAY), gone.get(Calendar.MINUTE)), alarmManager.getNextAlarmClock().getTriggerTime());
    }
}
