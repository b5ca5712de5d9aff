package onboarding;

/**
 * Onboarding data: whether onboarding is complete and the answers to its questions, kept across
 * restarts, plus the holders the onboarding pages read their context from.
 */
public final class OnBoardingRepository {
    private static final String KEY_COMPLETED = "on_boarding_completed";

    public final StoreAccess access;

    public final StoreCleaner permissionRequests;

    public final StoreWatcher overlayStatus;

    public final StoreExporter overlayRequests;

    public final StoreImporter phoneAppRequests;

    public OnBoardingRepository(StoreAccess access, StoreCleaner permissionRequests,
            StoreWatcher overlayStatus, StoreExporter overlayRequests,
            StoreImporter phoneAppRequests) {
        this.access = access;
        this.permissionRequests = permissionRequests;
        this.overlayStatus = overlayStatus;
        this.overlayRequests = overlayRequests;
        this.phoneAppRequests = phoneAppRequests;
    }

    public boolean isOnBoardingCompleted() {
        // Reads false when the flag was never written, so a fresh install leads to onboarding.
        return access.reader.readFlag(KEY_COMPLETED);
    }

    public void setOnBoardingCompleted(boolean completed) {
        access.writer.writeFlag(KEY_COMPLETED, completed);
    }

    /** Stores the answer to one onboarding question under the question's key. */
    public void saveAnswer(String question, String answer) {
        // Answer keys are prefixed apart from the completion flag; for example, question "age" is
        // stored as "answer_age".
        access.writer.writeText("answer_" + question, answer);
    }

    public String getAnswer(String question) {
        // Null when the question was never answered.
        return access.reader.readText("answer_" + question);
    }
}
