/*
 * Runs after a settings task succeeds, sending stored crash reports with the loaded settings. A
 * null result is logged and ends in a completed task with nothing sent. Otherwise a single payload
 * built from the settings is shared by every report file. Each file is first prepared against the
 * settings' report limit and then queued as a ReportTask. The returned task finishes only when
 * both the pending reports and the upload started on the given executor have finished.
 */
package app.util4;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

import files.ReportFile;
import reporting.ReportPayload;
import settings.AppSettings;
import storage.FileStore;

public final class ReportsSendingContinuation implements SuccessContinuation {
    public final CrashHandler crashHandler;
    public final Executor executor;

    public ReportsSendingContinuation(CrashHandler crashHandler, Executor executor) {
        this.crashHandler = crashHandler;
        this.executor = executor;
    }

    @Override
    public final Task then(Object obj) throws FileNotFoundException, FileStore.StoreException {
        AppSettings appSettings = (AppSettings) obj;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            // An already-completed task keeps the continuation chain going rather than failing it.
            return Tasks.forResult(null);
        }
        ReportController controller = crashHandler.controller;
        Context context = controller.context;

        // The payload is built once, before the loop, so every queued sender gets the same
        // instance.
        ReportPayload payload = ((PayloadFactory) controller.payloadFactory).create(appSettings);
        for (File file : controller.reportFiles()) {
            // Each file is prepared against appSettings.reportLimit before its sender is created.
            ReportController.prepareFile(file, appSettings.reportLimit);
            ReportController.ReportSender sender = new ReportController.ReportSender(context, new ReportFile(file, ReportController.fileOptions), payload);
            TaskQueue taskQueue = controller.taskQueue;

            taskQueue.submit(new ReportTask(sender));
        }
        // Tasks.whenAll completes once both tasks are done, and fails if either of them fails.
        return Tasks.whenAll(ReportController.pendingReports(crashHandler.controller), crashHandler.controller.uploader.upload(this.executor, com.google.api.b_2.a(appSettings)));
    }
}
