package com.talreto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.di.ApplicationComponent;

import callstate.CallState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import onboarding.OnBoardingRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** Onboarding from the app's start: each page in order with its permission or action, the questions, Skip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnBoardingTest {
    private MainActivity activity;

    @Before
    public void startOnBoarding() {
        CallState.published.setValue(CallState.Initial.INSTANCE);
        SettingsScreenTest.Contacts contacts = Robolectric.setupContentProvider(SettingsScreenTest.Contacts.class, ContactsContract.AUTHORITY);
        contacts.people.add(new String[]{"Alice", "5550101"});
        contacts.people.add(new String[]{"Bob", "5550102"});
        activity = StartTest.launch();
        Screens.awaitRoute(activity, "on_boarding");
    }

    @Test
    public void walksThePagesInOrder() {
        assertShown("Welcome");
        click("Start");

        // A refused permission keeps its page; granted, the page moves on.
        assertShown("Phone calls");
        click("Allow");
        answerPermission(PackageManager.PERMISSION_DENIED);
        assertShown("Phone calls");
        grant(Manifest.permission.CALL_PHONE);
        click("Allow");

        assertShown("Microphone");
        grant(Manifest.permission.RECORD_AUDIO);
        click("Allow");

        // From Android 13 apps are not granted the storage permission, so a refusal moves on.
        assertShown("Media");
        click("Allow");
        answerPermission(PackageManager.PERMISSION_DENIED);

        assertShown("Contacts");
        grant(Manifest.permission.READ_CONTACTS);
        click("Import contacts");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("2 contacts imported. Now you can try to use them in phone mode",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(300);

        assertShown("Default phone app");
        click("Allow");
        answerActivity(Activity.RESULT_OK);

        assertShown("Display over other apps");
        click("Allow");
        Intent overlay = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Uri.parse("package:" + activity.getPackageName()), overlay.getData());
        ShadowSettings.setCanDrawOverlays(true);
        answerActivity(Activity.RESULT_CANCELED);

        click("I am planning to use app for myself");
        click("No");
        click("65 and older");
        Function1<AnnotatedString, Boolean> setText = action(node("Email"), SemanticsActions.INSTANCE.getSetText());
        setText.invoke(new AnnotatedString("user@example.com", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        Screens.run(300);
        click("Done");

        Screens.awaitRoute(activity, "phone_call");
        OnBoardingRepository repository = ApplicationComponent.provideOnBoardingRepository(
                (ApplicationComponent) ((MainApplication) RuntimeEnvironment.getApplication()).generatedComponent());
        assertTrue(repository.isOnBoardingCompleted());
        assertEquals("I am planning to use app for myself", repository.getAnswer("use_for"));
        assertEquals("No", repository.getAnswer("blind_question"));
        assertEquals("65 and older", repository.getAnswer("age_range"));
        assertEquals("user@example.com", repository.getAnswer("newsletter"));

        // The next start goes from the splash to the phone-call screen.
        activity = StartTest.launch();
        Screens.awaitRoute(activity, "phone_call");
    }

    @Test
    public void skipLeavesTheContactsPageWithoutImporting() {
        click("Start");
        grant(Manifest.permission.CALL_PHONE);
        click("Allow");
        grant(Manifest.permission.RECORD_AUDIO);
        click("Allow");
        click("Allow");
        answerPermission(PackageManager.PERMISSION_DENIED);
        assertShown("Contacts");
        click("Skip");
        assertShown("Default phone app");
        assertNull(ShadowDialog.getLatestDialog());
    }

    private void grant(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    /** Nodes as a screen reader reads them: a button with its label. */
    private List<SemanticsNode> nodes() {
        return SemanticsOwnerKt.getAllSemanticsNodes(Screens.root(activity.getWindow().getDecorView()).getSemanticsOwner(), true, true);
    }

    private static boolean shows(SemanticsNode node, String label) {
        SemanticsConfiguration config = node.getConfig();
        return config.contains(SemanticsProperties.INSTANCE.getText())
                && config.get(SemanticsProperties.INSTANCE.getText()).toString().equals("[" + label + "]");
    }

    private void assertShown(String label) {
        for (SemanticsNode node : nodes()) {
            if (shows(node, label)) {
                return;
            }
        }
        throw new AssertionError(label + " not on screen: " + Screens.texts(activity));
    }

    private SemanticsNode node(String label) {
        for (SemanticsNode node : nodes()) {
            if (shows(node, label) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                return node;
            }
        }
        throw new AssertionError("no button " + label + " on screen: " + Screens.texts(activity));
    }

    private static <T extends kotlin.Function<? extends Boolean>> T action(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<AccessibilityAction<T>> key) {
        return node.getConfig().get(key).getAction();
    }

    private void click(String label) {
        kotlin.jvm.functions.Function0<Boolean> onClick = action(node(label), SemanticsActions.INSTANCE.getOnClick());
        onClick.invoke();
        Screens.run(300);
    }

    private void answerPermission(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        Screens.run(300);
    }

    private void answerActivity(int resultCode) {
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, resultCode, null);
        Screens.run(300);
    }
}
