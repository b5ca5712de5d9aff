package com.talreto.app._unsorted_important.modules.telephony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.ParcelableCall;

import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;
import com.talreto.app._unsorted_important.service.MainService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.content.ContentValues;

import app.call.events.VoiceMenuEvent;
import app.contactstore.ContactsRepository;
import app.ivr.CallController;
import app.audio.AudioPromptPlayer;
import app.prompts.EventRouter;
import app.prompts.PromptClips;
import app.ivr.VoiceStateActions;
import app.model.CallEntry;
import callstate.CallState;

/** Calls reach InCallServiceImpl as Telecom hands them in: through its binder, with an adapter that records the commands. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InCallServiceImplTest {
    /**
     * Each adapter call is recorded as its method name plus its first argument, e.g.
     * "disconnectCall 1".
     */
    private final List<String> commands = new ArrayList<>();
    private IInCallService telecom;

    @Before
    public void bind() throws Exception {
        InCallServiceImpl service = Robolectric.buildService(InCallServiceImpl.class).create().get();
        // This is the binder Telecom binds to, so calls arrive through the same path as on a
        // device.
        telecom = IInCallService.Stub.asInterface(service.onBind(new Intent(InCallServiceImpl.SERVICE_INTERFACE)));
        telecom.setInCallAdapter((IInCallAdapter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IInCallAdapter.class},
                (proxy, method, args) -> {
                    // Every adapter method returns null, and only the first argument is kept.
                    commands.add(method.getName() + (args != null && args.length > 0 ? " " + args[0] : ""));
                    return null;
                }));
        // The adapter is handed over on the main looper; idling makes it set before any call is
        // added.
        idle();
    }

    @After
    public void reset() {
        // Both fields are static and survive between tests.
        MainService.running = false;
        InCallServiceImpl.currentCall = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ParcelableCall call(String id, int state, Uri handle) {
        return new ParcelableCall.ParcelableCallBuilder().setId(id).setState(state).setHandle(handle)
                .setConferenceableCallIds(Collections.emptyList()).setChildCallIds(Collections.emptyList())
                .createParcelableCall();
    }

    @Test
    public void aCallWhileTheServiceIsDownIsRejected() throws Exception {
        // MainService.running is false here, so the ringing call is disconnected by its id and
        // never becomes current.
        telecom.addCall(call("1", Call.STATE_RINGING, Uri.parse("tel:+79161234567")));
        idle();
        assertEquals(List.of("disconnectCall 1"), commands);
        assertNull(InCallServiceImpl.currentCall);
    }

    @Test
    public void aSecondCallIsRejectedAndTheFirstStaysCurrent() throws Exception {
        // Marked running without starting MainService, so the call is accepted and only a service
        // start is asked for.
        MainService.running = true;
        Application app = RuntimeEnvironment.getApplication();
        // a hidden number: the call has no handle
        telecom.addCall(call("1", Call.STATE_RINGING, null));
        idle();
        Call first = InCallServiceImpl.currentCall;
        assertEquals("1", shadowOf(first).getId());
        // An accepted incoming call asks for MainService with IncomingCallAdded and the number; a
        // call with no handle gives "".
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(VoiceMenuEvent.EventType.IncomingCallAdded, started.getSerializableExtra(MainService.EVENT_ACTION));
        assertEquals("", started.getStringExtra(MainService.PHONE_NUMBER_KEY));

        telecom.addCall(call("2", Call.STATE_RINGING, Uri.parse("tel:+79161234567")));
        idle();
        // Only the second call is disconnected; nothing is sent for the first.
        assertEquals(List.of("disconnectCall 2"), commands);
        // Telecom reports the rejected call disconnected and removes it: the first call stays current.
        telecom.updateCall(call("2", Call.STATE_DISCONNECTED, Uri.parse("tel:+79161234567")));
        idle();
        // The same Call object, not one rebuilt from the update.
        assertSame(first, InCallServiceImpl.currentCall);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Another call already exists")));
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    private static ServiceController<MainService> startMainService(Application app) {
        ServiceController<MainService> main = Robolectric.buildService(MainService.class,
                new Intent(app, MainService.class)).create().startCommand(0, 1);
        // Idled so the work the service posts while starting has run before the test uses it.
        idle();
        return main;
    }

    @Test
    public void aRingingCallIsAnnouncedAndTheKeyAnswersItThenHangsUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> opened = Collections.synchronizedList(new ArrayList<>());
        // Every source the prompt player opens is added to the list, which is synchronized because
        // the player's own thread writes to it.
        PromptClips.register(app, opened);
        MainService main = startMainService(app).get();
        VoiceStateActions actions = main.controller;
        File recording = new File(app.getFilesDir(), "anna.wav");
        Files.write(recording.toPath(), new byte[] {0});
        ContentValues contact = new ContentValues();
        contact.put("phonetic_name", "anna");
        contact.put("audio_path", recording.getPath());
        // Stored with a leading 8 while the caller has +7: the announcement at the end shows the
        // contact is found for that caller.
        contact.put("number", "89161234567");
        ((ContactsRepository) actions.contactStore).contactsDao.dbHelper.getWritableDatabase().insert("contacts", null, contact);
        Uri caller = Uri.parse("tel:+79161234567");
        // The call rings while the user is in the main menu.
        actions.callController.onShortButtonPress();
        assertSame(CallController.MainMap.MainMenu, actions.callController.getState());

        telecom.addCall(call("1", Call.STATE_RINGING, caller));
        idle();
        // Robolectric only records the service start, so the intent is handed to onStartCommand by
        // hand.
        main.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        idle();
        assertSame(CallController.MainMap.IncomingCall, actions.callController.getState());
        // The announcement plays on the player's own looper, which has to be idled before the
        // opened sources are checked.
        shadowOf(((AudioPromptPlayer) ((EventRouter) actions.dispatcher).player).thread.getLooper()).idle();
        // the caller announced with the contact's recording (a source that is no prompt clip)
        assertEquals(String.valueOf(DataSource.toDataSource(recording.getAbsolutePath())), opened.get(opened.size() - 1));

        Intent key = new Intent(app, MainService.class).putExtra(MainService.EVENT_ACTION, VoiceMenuEvent.EventType.ShortButtonPress);
        // The same key answers a ringing call; the start ids 3 and 4 follow the 1 and 2 already
        // used.
        main.onStartCommand(key, 0, 3);
        idle();
        assertEquals("answerCall 1", commands.get(commands.size() - 1));
        // Once Telecom reports the call active, the same key hangs up instead of answering.
        telecom.updateCall(call("1", Call.STATE_ACTIVE, caller));
        main.onStartCommand(key, 0, 4);
        idle();
        assertEquals("disconnectCall 1", commands.get(commands.size() - 1));
        telecom.updateCall(call("1", Call.STATE_DISCONNECTED, caller));
        idle();
        // the call over, the handset is picked up and the main menu listens again
        assertSame(CallController.MainMap.MainMenu, actions.callController.getState());
        assertSame(CallState.PickUp.INSTANCE, CallState.published.getValue());
        assertNull(actions.currentEntry);
    }

    @Test
    public void anOutgoingCallsStatesReachTheVoiceMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<MainService> main = startMainService(app);
        VoiceStateActions actions = main.get().controller;
        // the number the voice menu dialed
        actions.currentEntry = new CallEntry("89161234567");

        telecom.addCall(call("1", Call.STATE_CONNECTING, Uri.parse("tel:+79161234567")));
        idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("89161234567", started.getStringExtra(MainService.PHONE_NUMBER_KEY));
        main.get().onStartCommand(started, 0, 2);
        idle();
        assertTrue(logged("Handling event: OutgoingCallAdded"));

        // The listener is registered after OutgoingCallAdded is handled, so the later states reach
        // the voice menu as events.
        actions.registerCallListener();
        telecom.updateCall(call("1", Call.STATE_DIALING, Uri.parse("tel:+79161234567")));
        idle();
        assertTrue(logged("Handling event: CallDialing"));
        telecom.updateCall(call("1", Call.STATE_ACTIVE, Uri.parse("tel:+79161234567")));
        idle();
        assertTrue(logged("Handling event: CallActive"));
        // An active call publishes MeetUp; after the disconnect, PickUp is published and
        // currentCall is cleared.
        assertSame(CallState.MeetUp.INSTANCE, CallState.published.getValue());
        telecom.updateCall(call("1", Call.STATE_DISCONNECTED, Uri.parse("tel:+79161234567")));
        idle();
        assertTrue(logged("Handling event: CallDisconnected"));
        assertSame(CallState.PickUp.INSTANCE, CallState.published.getValue());
        assertNull(InCallServiceImpl.currentCall);
    }
}
