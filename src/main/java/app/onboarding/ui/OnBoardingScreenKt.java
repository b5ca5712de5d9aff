/*
 * Builds the onboarding screen as a composable: it resolves the view model, collects its state,
 * and renders OnBoardingContent with a navigation handler that receives request strings. The
 * handler maps each request string to one of six activity result launchers and starts it from a
 * coroutine in the view model scope. The launcher callbacks advance the step, start a contacts
 * import, or hand a permission result to the view model, and most of them log an analytics event.
 * A disposable effect keyed on the state value logs the welcome screen and, at the final step,
 * navigates to the phone call screen. All launchers are remembered unconditionally and in the same
 * order on every composition, so Compose can match them across recompositions.
 */
package app.onboarding.ui;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavController;

import app.onboarding.state.OnBoardingState;
import app.util2.AppUtils;

import com.talreto.app.business.service.on_boarding.a_interaction.OnBoardingViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnBoardingScreenKt {
    /**
     * Onboarding entry screen. If bit 2 of defaults is set, the view model is taken from the
     * current ViewModelStoreOwner through Hilt and not from the caller.
     */
    public static final void OnBoardingScreen(final NavController navController, OnBoardingViewModel model, Composer parentComposer, int changed, int defaults) {
        // The restart group lets Compose rerun just this function later, through the scope
        // registered at the end.
        Composer composer = parentComposer.startRestartGroup(-500669163);
        if ((defaults & 2) != 0) {
            composer.startReplaceableGroup(-550968255);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
            // A null owner means there is no store to hold the view model, so composition fails
            // here with an exception.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            // Hilt's factory supplies the view model's injected dependencies, and viewModel
            // returns the instance already stored in owner on later calls, so recomposition keeps
            // the same model.
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
            composer.startReplaceableGroup(564614654);
            model = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(OnBoardingViewModel.class, owner, null, factory, null, composer, 0, 16);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }

        // Collecting the flow as Compose state makes this function recompose whenever the view
        // model emits a new onboarding state.
        final State state = SnapshotStateKt.collectAsState(model.state, null, composer, 8, 1);

        // The Android context is captured by the callbacks below for analytics logging and the
        // contacts import.
        final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final class DisposableStateEffect extends Lambda implements Function1 {
            public DisposableStateEffect() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                if (state.getValue() instanceof OnBoardingState.StartStep) {
                    AppUtils.logEvent(context, "Welcome_Screen_Shown", null);
                }

                // Onboarding finished: leave this screen and open the phone call screen
                if (state.getValue() instanceof OnBoardingState.FinalStep) {
                    // Popping first removes the current destination from the back stack, so going
                    // back from the phone call screen does not return here.
                    navController.popBackStack();
                    navController.navigate("phone_call");
                }

                // Nothing needs undoing when the key changes, so a no-op result is returned.
                return new NoOpDisposable();
            }
        }

        // The effect runs on first composition and again only when the state value changes. So the
        // welcome event is logged, and the final navigation happens, once per state reached rather
        // than on every recomposition.
        EffectsKt.DisposableEffect(state.getValue(), new DisposableStateEffect(), composer, 0);

        // model may be reassigned above, so the local classes capture this copy; Java requires
        // captured locals to be effectively final.
        OnBoardingViewModel viewModel = model;

        // Request Runtime Permissions
        final class ContactsPermissionResult extends Lambda implements Function1 {
            public ContactsPermissionResult() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                Boolean contactsGranted = (Boolean) result;

                // Accept Contacts Permission - Contacts import start
                if (contactsGranted) {
                    // Advancing is left to the listener handed to the import, which moves the step
                    // on when its dialog is clicked.
                    AppUtils.importContacts(context, new ProceedClickListener(viewModel));
                    // If No, advance anyway
                } else {
                    viewModel.advanceStep();
                }

                return Unit.INSTANCE;
            }
        }

        // Remembered across recompositions; the RequestPermission contract gives the callback
        // above a Boolean grant flag.
        ManagedActivityResultLauncher contactsLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(), new ContactsPermissionResult(), composer, 0);
        final class DefaultPhoneAppResult extends Lambda implements Function1 {
            public DefaultPhoneAppResult() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                ActivityResult activityResult = (ActivityResult) result;

                // Only a confirmed result advances; a cancelled screen leaves the step unchanged,
                // though the event is still logged.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    viewModel.advanceStep();
                }

                AppUtils.logEvent(context, "Default_Phone_App_Screen_Shown", null);
                return Unit.INSTANCE;
            }
        }

        ManagedActivityResultLauncher defaultPhoneAppLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DefaultPhoneAppResult(), composer, 0);
        final class CallPhonePermissionResult extends Lambda implements Function1 {
            public CallPhonePermissionResult() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                boolean granted = ((Boolean) result).booleanValue();
                // The view model decides what the outcome means; this callback does not advance
                // the step itself.
                viewModel.onPermissionResult("android.permission.CALL_PHONE", granted);
                AppUtils.logEvent(context, "Phone_Calls_Permission_Screen_Shown", null);
                return Unit.INSTANCE;
            }
        }

        // Each permission has its own launcher, so its callback can name the permission it
        // reports.
        ManagedActivityResultLauncher callPhoneLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(), new CallPhonePermissionResult(), composer, 0);
        final class RecordAudioPermissionResult extends Lambda implements Function1 {
            public RecordAudioPermissionResult() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {

                boolean granted = ((Boolean) result).booleanValue();
                viewModel.onPermissionResult("android.permission.RECORD_AUDIO", granted);
                AppUtils.logEvent(context, "Record_Audio_Permission_Screen_Shown", null);
                return Unit.INSTANCE;
            }
        }

        ManagedActivityResultLauncher recordAudioLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(), new RecordAudioPermissionResult(), composer, 0);
        final class StoragePermissionResult extends Lambda implements Function1 {
            public StoragePermissionResult() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {

                boolean granted = ((Boolean) result).booleanValue();
                viewModel.onPermissionResult("android.permission.WRITE_EXTERNAL_STORAGE", granted);
                AppUtils.logEvent(context, "Access_Media_Permission_Screen_Shown", null);
                return Unit.INSTANCE;
            }
        }

        ManagedActivityResultLauncher storageLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(), new StoragePermissionResult(), composer, 0);
        final class DrawOverlaysResult extends Lambda implements Function1 {
            public DrawOverlaysResult() {
                super(1);
            }

            @Override
            final public Object invoke(Object result) {
                // The activity result is ignored. The permission is rechecked against the app
                // context, and the step advances only if it is now granted.
                if (Settings.canDrawOverlays(viewModel.repository.overlayStatus.source.context)) {
                    viewModel.advanceStep();
                }

                AppUtils.logEvent(context, "Draw_Overlays_Permission_Screen_Shown", null);
                return Unit.INSTANCE;
            }

        }

        // StartActivityForResult is used because overlay permission is granted in a system
        // settings screen, not through a runtime permission prompt.
        ManagedActivityResultLauncher drawOverlaysLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DrawOverlaysResult(), composer, 0);
        final class NavigationHandler extends Lambda implements Function1 {
            public NavigationHandler() {
                super(1);
            }

            @Override
            final public Object invoke(Object value) {
                // A null request, and any string not listed below, is ignored.
                String request = (String) value;
                if (request != null) {
                    switch (request) {
                        case "android.permission.CALL_PHONE":
                            // Each case launches a coroutine in the view model scope whose body
                            // calls the matching launcher. RequestPermission is given the
                            // permission string itself, while the two settings cases build their
                            // own intents.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestPermission(viewModel, request, callPhoneLauncher, null));
                            break;
                        case "android.permission.READ_CONTACTS":
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestPermission(viewModel, request, contactsLauncher, null));
                            break;
                        case "com.talreto.app.onboarding.operating_system_dependency.DEFAULT_PHONE_APP":
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestDefaultPhoneApp(viewModel, defaultPhoneAppLauncher, null));
                            break;
                        case "android.permission.WRITE_EXTERNAL_STORAGE":
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestPermission(viewModel, request, storageLauncher, null));
                            break;
                        case "com.talreto.app.onboarding.operating_system_dependency.DRAW_OVER_OTHER_APPS":
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestDrawOverlaysPermission(viewModel, drawOverlaysLauncher, null));
                            break;
                        case "android.permission.RECORD_AUDIO":
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestPermission(viewModel, request, recordAudioLauncher, null));
                            break;
                        case "":
                            // An empty request names no permission to ask for, so it just advances
                            // the step.
                            viewModel.advanceStep();
                            break;
                    }
                }

                return Unit.INSTANCE;
            }
        }

        // The content gets the current state and reports its requests through the navigation
        // handler.
        OnBoardingContentKt.OnBoardingContent((OnBoardingState) state.getValue(), new NavigationHandler(), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing read in this group can change, and then no
        // restart callback is needed.
        if (scope != null) {
            final class ScopeUpdate extends Lambda implements Function2 {
                public ScopeUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object changedObject) {
                    Composer recomposer = (Composer) nextComposer;
                    // Restarts with the resolved view model and changed | 1 to force this
                    // recomposition, without resolving the model again.
                    OnBoardingScreenKt.OnBoardingScreen(navController, viewModel, recomposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }

            // Registering the callback lets Compose recompose this screen alone, reusing the
            // captured navigation controller, view model and defaults.
            scope.updateScope(new ScopeUpdate());
        }
    }
}
