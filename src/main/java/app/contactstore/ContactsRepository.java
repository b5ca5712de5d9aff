package app.contactstore;

import android.database.Cursor;

import app.contactsdb.ContactsDao;
import app.importsdb.ImportedContactsDao;
import app.logging.MessageLogger;
import app.model.ImportedContact;

/**
 * The contacts the app knows: those recorded by voice (contactsDao) and those imported from the
 * device (importedContactsDao).
 */
public class ContactsRepository {
    public final ContactsDao contactsDao;
    public final ImportedContactsDao importedContactsDao;
    public final MessageLogger logger;

    public ContactsRepository(ContactsDao contactsDao, ImportedContactsDao importedContactsDao, MessageLogger logger) {
        this.contactsDao = contactsDao;
        this.importedContactsDao = importedContactsDao;
        this.logger = logger;
    }

    /** The imported contact with exactly this phone number, or null. */
    public ImportedContact findByPhoneNumber(String phoneNumber) {
        Cursor cursor = importedContactsDao.dbHelper.getReadableDatabase()
                .query("imported_contacts", null, "phone_number = ?", new String[]{phoneNumber}, null, null, null, "1");
        try {
            return cursor.moveToFirst() ? ImportedContactsDao.fromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }
}
