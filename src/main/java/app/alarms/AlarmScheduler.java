package app.alarms;

/**
 * The alarm receiver as the voice-state actions hold it (AlarmStateManagerImpl).
 */
public interface AlarmScheduler {
}
