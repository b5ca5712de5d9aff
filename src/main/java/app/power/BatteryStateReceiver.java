package app.power;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import app.call.events.VoiceMenuEvent;
import app.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered by MainService while it runs: turns the system's power connected, power disconnected
 * and battery low broadcasts into the PowerConnected, PowerDisconnected and BatteryLow events on the
 * service's bus, with the battery level (percent) and the minutes to a full charge or of talk time
 * left, as the system's BatteryManager gives them; a value the system does not know is sent as 0.
 */
public final class BatteryStateReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        Map<String, Object> extras = new HashMap<>();
        extras.put("BATTERY_STATE_BATTERY_LEVEL_KEY", known(battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)));

        VoiceMenuEvent.EventType event;
        // Every action other than the two power ones becomes BatteryLow, with the level as its
        // only extra.
        switch (intent.getAction()) {
            // computeChargeTimeRemaining is in milliseconds: 5,400,000 gives 90 minutes, and the
            // unknown -1 gives 0.
            case Intent.ACTION_POWER_CONNECTED:
                // -1 while the system cannot tell the time to full.
                extras.put("BATTERY_STATE_FULL_CHARGE_TIME_KEY", (int) Math.max(0, battery.computeChargeTimeRemaining() / 60000));
                event = VoiceMenuEvent.EventType.PowerConnected;
                break;
            case Intent.ACTION_POWER_DISCONNECTED: {
                // The remaining charge (microampere-hours) over the draw (microamperes, negative
                // while discharging), in minutes.
                int charge = known(battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
                // The average current is preferred. The instantaneous reading is used only when
                // the average is 0 or unknown.
                int current = known(battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE));
                if (current == 0) {
                    current = known(battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW));
                }
                // 2,000,000 µAh at -500,000 µA gives 2,000,000 * 60 / 500,000 = 240 minutes. The
                // 60L keeps the product in long so a large counter cannot overflow int. A zero or
                // positive current (charging or unknown) gives 0.
                extras.put("BATTERY_STATE_TALK_TIME_KEY", current < 0 ? (int) (charge * 60L / -current) : 0);
                event = VoiceMenuEvent.EventType.PowerDisconnected;
                break;
            }
            default:
                event = VoiceMenuEvent.EventType.BatteryLow;
                break;
        }
        AppComponent.get(context).eventDispatcher.dispatch(new VoiceMenuEvent(event, extras));
    }

    /** The system's value, or 0 where it has none (Integer.MIN_VALUE). */
    private static int known(int value) {
        return value == Integer.MIN_VALUE ? 0 : value;
    }
}
