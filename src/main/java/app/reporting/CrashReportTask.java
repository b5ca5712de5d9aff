/*
 * Builds a chain of Play Services tasks for crash reporting. A task fed by two tasks of the
 * arbiter gates a step built from the settings, which in turn gates a step built from the kernel,
 * the app id and the settings, both run on the executor. When reporting is enabled it also queues
 * a send job on the report manager's own executor. No task is awaited, and call always returns
 * null.
 */
package app.reporting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import f6.e_2;

import app.util4.a1_2;
import app.util4.b1_2;
import app.util4.e0_2;
import app.util4.g0_2;
import app.util4.m0_2;
import app.util4.z0_2;

import java.io.FilenameFilter;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class CrashReportTask implements Callable {
  public final e_2 kernel;
  public final ExecutorService executor;
  public final t6.c_2 settings;
  public final boolean reportsEnabled;
  public final g0_2 reportManager;

  public CrashReportTask(
      e_2 report,
      ExecutorService executor,
      t6.c_2 settings,
      boolean reportsEnabled,
      g0_2 reportManager) {
    this.kernel = report;
    this.executor = executor;
    this.settings = settings;
    this.reportsEnabled = reportsEnabled;
    this.reportManager = reportManager;
  }

  @Override
  public final Object call() {
    v5.d_2 app = kernel.b;
    app.a();
    String appId = app.c.b;

    m0_2 arbiter = kernel.l;
    Task Kt = arbiter.f.getTask();
    Task Ct;
    // The arbiter's c task is read while holding the monitor of its b field.
    synchronized (arbiter.b) {
      Ct = arbiter.c.getTask();
    }
    // reading the field triggers the class's static initialization
    FilenameFilter filter = z0_2.a;
    // both tasks feed the same completion source
    TaskCompletionSource source = new TaskCompletionSource<>();
    a1_2 continuation = new a1_2(source);
    Kt.continueWith(continuation);
    Ct.continueWith(continuation);
    Task Lt = source.getTask();

    // onSuccessTask runs the step only if Lt succeeds; a failure or cancellation passes straight
    // to Gt, and likewise on to Ht.
    Task Gt =
        Lt.onSuccessTask(
            executor,
            new f6.d_2(settings));

    Task Ht =
        Gt.onSuccessTask(
            executor,
            new f6.c_2(
                kernel,
                appId,
                settings,
                executor));

    if (reportsEnabled) {
      g0_2 manager = reportManager;
      Executor managerExecutor = manager.k;
      e0_2 sendTask = new e0_2(manager, settings);
      TaskCompletionSource sendSource = new TaskCompletionSource<>();
      // The task of sendSource is fetched but neither kept nor awaited.
      managerExecutor.execute(new b1_2(sendTask, sendSource));
      sendSource.getTask();
    }

    return null;
  }
}
