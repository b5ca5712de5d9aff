/*
 * Counts down the shared latch once each time the task it is attached to finishes, whatever the
 * outcome, so a thread waiting on that latch can continue; the continuation's own result is null.
 */
package app.util4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.FilenameFilter;
import java.util.concurrent.CountDownLatch;

public final class CountDownContinuation implements Continuation {
    public final CountDownLatch latch;

    public CountDownContinuation(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = this.latch;
        FilenameFilter filenameFilter = FilenameFilters.defaultFilter;
        countDownLatch.countDown();
        return null;
    }
}
