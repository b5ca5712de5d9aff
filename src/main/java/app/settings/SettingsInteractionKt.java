package app.settings;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.ContextThemeWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavController;

import app.util2.AppUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.talreto.app.business.service.settings.SettingsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;

import settingsstate.SettingsState;

public final class SettingsInteractionKt {
    /**
     * Collects settings state, remembers a coroutine scope, registers the contact-import launcher,
     * logs the screen once, and hands callbacks to SettingsContent.
     */
    public static final void SettingsInteraction(NavController navController, SettingsViewModel settingsViewModel, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer composer = parentComposer.startRestartGroup(-799271675);
        // No view model passed: obtain it from the current ViewModelStoreOwner.
        if ((defaults & 2) != 0) {
            composer.startReplaceableGroup(-550968255);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (owner != null) {
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
                composer.startReplaceableGroup(564614654);
                settingsViewModel = ViewModelKt.viewModel(SettingsViewModel.class, owner, null, factory, null, composer, 0, 16);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
        }
        final State state = SnapshotStateKt.collectAsState(settingsViewModel.settings, null, composer, 8, 1);
        final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceableGroup(-723524056);
        composer.startReplaceableGroup(-3687241);
        // The scope holder is created only when nothing is stored yet. Later compositions reuse
        // it, so scope stays the same object across recompositions.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            CoroutineScope coroutineScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
            composer.updateRememberedValue(scopeHolder);
            remembered = scopeHolder;
        }
        composer.endReplaceableGroup();
        final CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
        composer.endReplaceableGroup();
        final class ImportResultCallback extends Lambda implements Function1 {
            public ImportResultCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object granted) {
                // Contacts are imported only on true. False does nothing, and a null result fails
                // on unboxing.
                if ((Boolean) granted) {
                    AppUtils.importContacts(context, null);
                }
                return Unit.INSTANCE;
            }
        }
        ManagedActivityResultLauncher importLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(), new ImportResultCallback(), composer, 8);
        @DebugMetadata(c = "com.talreto.app.business.service.settings.SettingsInteractionKt$SettingsInteraction$1", f = "SettingsInteraction.kt", l = {}, m = "invokeSuspend")
        final class ScreenShownEffect extends SuspendLambda implements Function2<Object, Object, Object> {
            public ScreenShownEffect(Continuation<? super ScreenShownEffect> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ScreenShownEffect((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((ScreenShownEffect) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                AppUtils.logEvent(context, "Settings_Screen_Shown", null);
                return Unit.INSTANCE;
            }
        }
        // Keyed on the constant Boolean.TRUE, which never changes between compositions.
        EffectsKt.LaunchedEffect(Boolean.TRUE, new ScreenShownEffect(null), composer, 6);
        // Passes changed = 0, so every slot is unknown and SettingsContent compares the callbacks
        // itself. Argument order is start-calling, feedback, then import, matching
        // SettingsContent's parameters.
        SettingsScreenKt.SettingsContent((SettingsState) state.getValue(), new NavigatePhoneAction(navController), new SendFeedbackAction(context), new ImportContactsAction(context, scope, importLauncher), composer, 0);
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Stores the resolved view model, but defaults passes through unchanged. With the 2
            // bit set, a restart looks the model up again.
            recomposeScope.updateScope(new RestartSettingsInteraction(navController, settingsViewModel, changed, defaults));
        }
    }

    public static final class NavigatePhoneAction extends Lambda implements Function0 {
        public final NavController navController;

        public NavigatePhoneAction(NavController navController) {
            super(0);
            this.navController = navController;
        }

        @Override
        public Object invoke() {
            this.navController.popBackStack();
            this.navController.navigate("phone_call");
            return Unit.INSTANCE;
        }
    }

    public static final class SendFeedbackAction extends Lambda implements Function0 {
        public final Context context;

        public SendFeedbackAction(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public Object invoke() {
            AppUtils.logEvent(this.context, "Send_Feedback_Clicked", null);
            Intent intent = new Intent("android.intent.action.SEND");
            // Uses message/rfc822 with ACTION_SEND and a chooser. The body ends with the OS
            // release, manufacturer and model, and repeats the version shown on the settings
            // screen.
            intent.setType("message/rfc822");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@helpdesk.example"});
            intent.putExtra("android.intent.extra.SUBJECT", "");
            intent.putExtra("android.intent.extra.TEXT",
                    "\n--\nNo reply to your email? Check your Spam folder\n\nUser ID: <unknown user id>\nApp Version: 0.9.49\nPlatform: "
                    + Build.VERSION.RELEASE + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL);
            // If no activity can handle the chooser, the exception is caught and shown as a dialog
            // instead of propagating out of the click.
            try {
                context.startActivity(Intent.createChooser(intent, "Choose an Email Client:"));
            } catch (ActivityNotFoundException e) {
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(new ContextThemeWrapper(context, com.talreto.app.R.style.MaterialAlertDialog));
                dialogBuilder.setMessage("No email client found");
                dialogBuilder.setPositiveButton("Ok", null);
                dialogBuilder.create().show();
            }
            return Unit.INSTANCE;
        }
    }

    public static final class ImportContactsAction extends Lambda implements Function0 {
        public final ManagedActivityResultLauncher importContacts;
        public final CoroutineScope scope;
        public final Context context;

        public ImportContactsAction(Context context, CoroutineScope scope, ManagedActivityResultLauncher importContacts) {
            super(0);
            this.context = context;
            this.scope = scope;
            this.importContacts = importContacts;
        }

        @Override
        public Object invoke() {
            AppUtils.logEvent(this.context, "Import_Contacts_Clicked", null);
            // Logs the click first, then hands ImportContactsTask and the import launcher to
            // scope, the scope remembered across compositions.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportContactsTask(this.importContacts, null));
            return Unit.INSTANCE;
        }
    }

    public static final class RestartSettingsInteraction extends Lambda implements Function2 {
        public final int changed;
        public final int defaults;
        public final NavController navController;
        public final SettingsViewModel viewModel;

        public RestartSettingsInteraction(NavController navController, SettingsViewModel settingsViewModel, int changed, int defaults) {
            super(2);
            this.navController = navController;
            this.viewModel = settingsViewModel;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composerObject, Object changedObject) {
            Composer composer = (Composer) composerObject;
            // changed | 1 sets bit 0; defaults is kept as passed.
            SettingsInteractionKt.SettingsInteraction(this.navController, this.viewModel, composer, this.changed | 1, this.defaults);
            return Unit.INSTANCE;
        }
    }
}
