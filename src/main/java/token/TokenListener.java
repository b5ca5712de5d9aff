package token;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.talreto.app._unsorted_important.service.MainService;

/**
 * Logs the Firebase Instance ID token that the service asks for when it starts, or why there is none.
 */
public final class TokenListener implements OnCompleteListener<InstanceIdResult> {
    private final MainService service;

    public TokenListener(MainService service) {
        this.service = service;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (task.isSuccessful()) {
            // getResult() is read only on success, because it throws on a failed task. A cancelled
            // task has no exception, so the else branch may log null.
            service.logger.logInfo("Firebase token: " + task.getResult().getToken());
        } else {
            service.logger.logWarning("Firebase token unavailable: " + task.getException());
        }
    }
}
