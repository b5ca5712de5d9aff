package app.speech;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.talreto.app._unsorted_important.interaction.auditory.speech_recognition.keen_research.ZenvoVioService;

import app.logging.MessageLogger;
import app.recognition.OfflineException;

import java.util.UUID;

/**
 * The client of the on-device engine, ZenvoVioService, over its Messenger protocol: it starts and
 * binds the service, sends it the grammar's sentences and listens in sessions. A result of a session
 * that was stopped or replaced is dropped.
 */
public final class OfflineRecognizer implements ServiceConnection {
    public final Context context;
    public final MessageLogger logger;
    /** The sentences to listen for; none listens with the engine's open vocabulary. */
    public String[] grammar = new String[0];
    public SpeechManager.SpeechRecognitionCallback callback;

    /**
     * Replies come in on the main looper, so onReply runs on the main thread.
     */
    private final Messenger replies = new Messenger(new Handler(Looper.getMainLooper(), this::onReply));
    private Messenger service;
    /**
     * Set while a bind is pending, so repeated start calls do not bind twice.
     */
    private boolean binding;
    /**
     * A listen asked for before the service connected, carried out once it does.
     */
    private boolean listenWhenBound;
    private String sessionId;

    public OfflineRecognizer(Context context, MessageLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    /** Sends the grammar to the engine and, if listen is set, starts listening with it. */
    public void start(boolean listen) {
        // Until the service is bound, only the wish to listen is kept. The grammar is sent on
        // connection, from the field as it is then.
        if (service == null) {
            listenWhenBound |= listen;
            if (!binding) {
                Intent intent = new Intent(context, ZenvoVioService.class);
                context.startForegroundService(intent);
                // bindService returns false when it cannot bind. binding then stays false, so the
                // next start tries again.
                binding = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            }
            return;
        }
        Bundle sentences = new Bundle();
        sentences.putStringArray("RECOGNITION_CONTEXT_KEY", grammar);
        // The grammar is sent before every listen, so a change to the field takes effect at the
        // next start.
        send(5, 0, sentences);
        if (listen) {
            // A fresh id per listen. A reply carrying any other id is dropped in onReply.
            sessionId = UUID.randomUUID().toString();
            Bundle session = new Bundle();
            session.putString("LISTENING_SESSION_ID_KEY", sessionId);
            // arg1 1 listens with the sentences, 0 with the open vocabulary.
            send(3, grammar.length > 0 ? 1 : 0, session);
        }
    }

    public void stop() {
        // Cleared first, so a late result of this session is dropped even when no stop reaches the
        // engine.
        sessionId = null;
        if (service != null) {
            send(4, 0, null);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = new Messenger(binder);
        binding = false;
        // Registers replies as the address for replies. This must go before the grammar and listen
        // messages.
        Message register = Message.obtain(null, 1);
        register.replyTo = replies;
        try {
            service.send(register);
        } catch (RemoteException ex) {
            // A failed register is treated like a lost connection, so a later start binds again.
            onServiceDisconnected(name);
            return;
        }
        // Cleared before start, so start does not keep it for a later connection.
        boolean listen = listenWhenBound;
        listenWhenBound = false;
        start(listen);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
        binding = false;
    }

    private void send(int what, int arg1, Bundle data) {
        Message message = Message.obtain(null, what, arg1, 0);
        if (data != null) {
            message.setData(data);
        }
        try {
            service.send(message);
        } catch (RemoteException ex) {
            // The service is dropped so the next start binds again. A session in progress ends
            // with an error.
            service = null;
            if (callback != null && sessionId != null) {
                callback.onError(new OfflineException("The speech engine is gone", ex));
            }
            sessionId = null;
        }
    }

    /** Replies: 1 a result, 2 an error (both of a session), 3 whether the grammar was built. */
    private boolean onReply(Message reply) {
        Bundle data = reply.getData();
        if (reply.what == 3) {
            if (reply.arg1 != 1) {
                logger.logWarning("The speech engine could not build the grammar");
            }
            return true;
        }
        // Results of stopped or replaced sessions, or arriving with no callback, are dropped.
        if (sessionId == null || !sessionId.equals(data.getString("LISTENING_SESSION_ID_KEY")) || callback == null) {
            return true;
        }
        // Cleared before the callback, so a second reply for the same session is ignored.
        sessionId = null;
        if (reply.what == 1) {
            callback.onResult(data.getString("RECOGNITION_RESULT_KEY"), data.getString("RECORDED_FILE_PATH_KEY"));
        } else if (reply.what == 2) {
            Exception cause = (Exception) data.getSerializable("RECOGNITION_ERROR_KEY");
            callback.onError(new OfflineException(cause == null ? "Speech engine error" : cause.getMessage(), cause));
        }
        return true;
    }
}
