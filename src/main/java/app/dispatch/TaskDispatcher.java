/*
 * Contract for registering a task listener and running a task on a given executor.
 */
package app.dispatch;

import common.TaskListener;

import java.util.concurrent.Executor;

public interface TaskDispatcher {
    void register(TaskListener taskListener);

    void dispatch(Executor executor, Task task);
}
