package app.settings;

import a.j_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertController;
import androidx.compose.ui.platform.n2_2;
import androidx.compose.ui.platform.y_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.l0_2;

import app.util2.AppUtils;

import c0.f0_2;
import c0.k_2;
import c0.p1_2;

import com.talreto.app.business.service.settings.SettingsViewModel;

import fb.l_2;
import fb.p_2;

import gb.h;

import ha.e_2;

import k3.i_2;

import pb.a0_2;

import y.o0_2;

public final class SettingsInteractionKt {
    /**
     * Collects settings state, remembers a coroutine scope, registers the contact-import launcher,
     * logs the screen once, and hands callbacks to SettingsContent.
     */
    public static final void SettingsInteraction(i_2 navController, SettingsViewModel settingsViewModel, c0.i_2 parentComposer, int changed, int defaults) {
        h.e(navController, "navController");
        k_2 composer = parentComposer.e(-799271675);
        // No view model passed: obtain it from the current ViewModelStoreOwner.
        if ((defaults & 2) != 0) {
            composer.q(-550968255);
            l0_2 owner = h3.a_2.a(composer);
            if (owner != null) {
                e_2 factory = n2_2.d(owner, composer);
                composer.q(564614654);
                g0_2 viewModel = o0_2.p(SettingsViewModel.class, owner, factory, composer);
                composer.L(false);
                composer.L(false);
                settingsViewModel = (SettingsViewModel) viewModel;
            } else {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
        }
        final c0.n2_2 state = c0.h.l(settingsViewModel.settings, composer);
        final Context context = (Context) composer.t(y_2.b_4);
        composer.q(-723524056);
        composer.q(-3687241);
        // The scope holder is created only when nothing is stored yet. Later compositions reuse
        // it, so scope stays the same object across recompositions.
        Object remembered = composer.U();
        if (remembered == c0.i_2.a_2.a) {
            ub.c_2 coroutineScope = c0.o0_2.h(composer);
            f0_2 scopeHolder = new f0_2(coroutineScope);
            composer.v0(scopeHolder);
            remembered = scopeHolder;
        }
        composer.L(false);
        final a0_2 scope = ((f0_2) remembered).a;
        composer.L(false);
        final class ImportResultCallback extends gb.i_2 implements l_2 {
            public ImportResultCallback() {
                super(1);
            }

            @Override // fb.l_2
            public final Object l(Object granted) {
                // Contacts are imported only on true. False does nothing, and a null result fails
                // on unboxing.
                if ((Boolean) granted) {
                    AppUtils.importContacts(context, null);
                }
                return wa.l_2.a;
            }
        }
        j_2 importLauncher = a.f.b(new c.c_2(), new ImportResultCallback(), composer);
        @ab.e_2(c = "com.talreto.app.business.service.settings.SettingsInteractionKt$SettingsInteraction$1", f = "SettingsInteraction.kt", l = {}, m = "invokeSuspend")
        final class ScreenShownEffect extends ab.i_2 implements p_2 {
            public ScreenShownEffect(ya.d_2<? super ScreenShownEffect> completion) {
                super(2, (ya.d_2) completion);
            }

            @Override
            public final ya.d_2<wa.l_2> f(Object value, ya.d_2<?> completion) {
                return (ya.d_2<wa.l_2>) (ya.d_2) new ScreenShownEffect((ya.d_2) completion);
            }

            @Override
            public final Object g0(Object obj, Object obj2) {
                return ((ScreenShownEffect) (Object) f((a0_2) obj, (ya.d_2) obj2)).j(wa.l_2.a);
            }

            @Override
            public final Object j(Object result) {
                cd.e_2.o(result);
                AppUtils.logEvent(context, "Settings_Screen_Shown", null);
                return wa.l_2.a;
            }
        }
        // Keyed on the constant Boolean.TRUE, which never changes between compositions.
        c0.o0_2.c(Boolean.TRUE, new ScreenShownEffect(null), composer);
        // Passes changed = 0, so every slot is unknown and SettingsContent compares the callbacks
        // itself. Argument order is start-calling, feedback, then import, matching
        // SettingsContent's parameters.
        SettingsScreenKt.SettingsContent((SettingsViewState) state.getValue(), new NavigatePhoneAction(navController), new SendFeedbackAction(context), new ImportContactsAction(context, scope, importLauncher), composer, 0);
        p1_2 recomposeScope = composer.O();
        if (recomposeScope != null) {
            // Stores the resolved view model, but defaults passes through unchanged. With the 2
            // bit set, a restart looks the model up again.
            recomposeScope.d = new InteractionBlock(navController, settingsViewModel, changed, defaults);
        }
    }

    public static final class NavigatePhoneAction extends gb.i_2 implements fb.a_2 {
        public final i_2 $navController;

        public NavigatePhoneAction(i_2 navController) {
            super(0);
            this.$navController = navController;
        }

        @Override // fb.a_2
        public Object e() {
            this.$navController.j();
            i_2.i(this.$navController, "phone_call");
            return wa.l_2.a;
        }
    }

    public static final class SendFeedbackAction extends gb.i_2 implements fb.a_2 {
        public final Context $context;

        public SendFeedbackAction(Context context) {
            super(0);
            this.$context = context;
        }

        @Override // fb.a_2
        public Object e() {
            AppUtils.logEvent(this.$context, "Send_Feedback_Clicked", null);
            Context activity = this.$context;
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
                activity.startActivity(Intent.createChooser(intent, "Choose an Email Client:"));
            } catch (ActivityNotFoundException e) {
                u4.b_2 dialogBuilder = new u4.b_2(new ContextThemeWrapper(activity, com.talreto.app.R.style.MaterialAlertDialog));
                AlertController.b_2 params = dialogBuilder.a;
                params.f = "No email client found";
                params.g = "Ok";
                params.h = null;
                dialogBuilder.a().show();
            }
            return wa.l_2.a;
        }
    }

    public static final class ImportContactsAction extends gb.i_2 implements fb.a_2 {
        public final j_2 $importContacts;
        public final a0_2 $scope;
        public final Context $context;

        public ImportContactsAction(Context context, a0_2 scope, j_2 importContacts) {
            super(0);
            this.$context = context;
            this.$scope = scope;
            this.$importContacts = importContacts;
        }

        @Override // fb.a_2
        public Object e() {
            AppUtils.logEvent(this.$context, "Import_Contacts_Clicked", null);
            // Logs the click first, then hands ImportContactsTask and the import launcher to
            // $scope, the scope remembered across compositions.
            d.a_2.m(this.$scope, null, 0, new ImportContactsTask(this.$importContacts, null), 3);
            return wa.l_2.a;
        }
    }

    public static final class InteractionBlock extends gb.i_2 implements p_2 {
        public final int $$changed;
        public final int $$default;
        public final i_2 $navController;
        public final SettingsViewModel $viewModel;

        public InteractionBlock(i_2 navController, SettingsViewModel settingsViewModel, int changed, int defaults) {
            super(2);
            this.$navController = navController;
            this.$viewModel = settingsViewModel;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        @Override // fb.p_2
        public Object g0(Object obj, Object obj2) {
            c0.i_2 composer = (c0.i_2) obj;
            ((Number) obj2).intValue();
            // changed | 1 sets bit 0; defaults is kept as passed.
            SettingsInteractionKt.SettingsInteraction(this.$navController, this.$viewModel, composer, this.$$changed | 1, this.$$default);
            return wa.l_2.a;
        }
    }
}
