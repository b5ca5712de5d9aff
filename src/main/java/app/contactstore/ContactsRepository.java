package app.contactstore;

import android.database.Cursor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

import app.call.events.EventDispatcher;
import app.call.events.VoiceMenuEvent;
import app.contactsdb.ContactsDao;
import app.contracts.ContactGateway;
import app.importsdb.ImportedContactsDao;
import app.logging.MessageLogger;
import app.model.ContactEntry;
import app.model.ImportedContact;

/**
 * The contacts the app knows: those recorded by voice (contactsDao) and those imported from the
 * device (importedContactsDao).
 */
public class ContactsRepository implements ContactGateway {
    /** Where the recorded names of saved contacts are kept (set with the app's files directory). */
    public static File audioDir;

    public final ContactsDao contactsDao;
    public final ImportedContactsDao importedContactsDao;
    public final MessageLogger logger;
    /** The voice menu's event bus, told what a phonebook search found. */
    public EventDispatcher resultDispatcher;

    public ContactsRepository(ContactsDao contactsDao, ImportedContactsDao importedContactsDao, MessageLogger logger) {
        this.contactsDao = contactsDao;
        this.importedContactsDao = importedContactsDao;
        this.logger = logger;
    }

    /** The imported contact with exactly this phone number, or null. */
    public ImportedContact findByPhoneNumber(String phoneNumber) {
        // Exact match, so the same number stored in another format, with spaces or a country code,
        // is not found.
        Cursor cursor = importedContactsDao.dbHelper.getReadableDatabase()
                .query("imported_contacts", null, "phone_number = ?", new String[]{phoneNumber}, null, null, null, "1");
        try {
            return cursor.moveToFirst() ? ImportedContactsDao.fromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /** Tells the voice menu whether the number belongs to a recorded contact. */
    public void onContactFound(ContactEntry contact) {
        // A null contact means the search found nothing. It is reported as ContactNotFound, never
        // as ContactFound with a null value.
        if (contact == null) {
            resultDispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.ContactNotFound));
            return;
        }
        HashMap<String, Object> extras = new HashMap<>();
        // The receiver reads the contact under this key.
        extras.put("CONTACT_SEARCH_RESULT_KEY", contact);
        resultDispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.ContactFound, extras));
    }

    /** Copies a temporary recording into the contacts' audio directory; returns the copy's path. */
    public static String copyAudioToStorage(String recordingPath) throws IOException {
        File source = new File(recordingPath);
        // audioDir must have been set (AppComponent does it). An existing directory is reused, and
        // a failed mkdirs is reported as IOException before any copy is tried.
        if (!audioDir.isDirectory() && !audioDir.mkdirs()) {
            throw new IOException("Cannot create " + audioDir);
        }
        // The millisecond prefix keeps apart recordings with the same file name, as in
        // <millis>_rec.wav. Files.copy without options throws if that target already exists.
        File target = new File(audioDir, System.currentTimeMillis() + "_" + source.getName());
        Files.copy(source.toPath(), target.toPath());
        return target.getAbsolutePath();
    }
}
