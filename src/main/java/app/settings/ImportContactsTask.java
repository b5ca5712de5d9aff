package app.settings;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched on the settings screen's scope when "import contacts" is tapped: asks for
 * READ_CONTACTS through the launcher, whose result callback imports the contacts.
 */
public final class ImportContactsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ManagedActivityResultLauncher importContacts;

    public ImportContactsTask(ManagedActivityResultLauncher importContacts, Continuation<? super ImportContactsTask> completion) {
        // Arity 2: the body takes the coroutine scope and its continuation.
        super(2, (Continuation) completion);
        this.importContacts = importContacts;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance bound to the new continuation, so the task can run
        // again.
        return (Continuation<Unit>) (Continuation) new ImportContactsTask(this.importContacts, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImportContactsTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before the body runs.
        ResultKt.throwOnFailure(result);
        this.importContacts.launch("android.permission.READ_CONTACTS");
        return Unit.INSTANCE;
    }
}
