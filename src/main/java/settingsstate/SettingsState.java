package settingsstate;

/**
 * The settings screen's state; it has only its initial value.
 */
public abstract class SettingsState {
    public static final class Initial extends SettingsState {
        public static final Initial INSTANCE = new Initial();

        /**
         * The constructor is private, so INSTANCE is the only Initial and identity comparison
         * works.
         */
        private Initial() {
        }
    }
}
