package app.contactsdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.ContactEntry;

/**
 * Reads the contacts table (the contacts the user recorded).
 */
public class ContactsDao {
    public final SQLiteOpenHelper dbHelper;

    public ContactsDao(SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /** The first contact whose number matches the LIKE pattern, or null. */
    public ContactEntry findByNumber(String numberPattern) {
        // The pattern is used as given, so % and _ in it act as wildcards. With limit 1 and no
        // order, which of several matches comes back is up to SQLite.
        Cursor cursor = dbHelper.getReadableDatabase()
                .query("contacts", null, "number LIKE ?", new String[]{numberPattern}, null, null, null, "1");
        try {
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        } finally {
            // Closed even when fromCursor throws.
            cursor.close();
        }
    }

    public static ContactEntry fromCursor(Cursor cursor) {
        // Columns are read by name and must match the contacts table in DatabaseHelper.
        // getColumnIndexOrThrow throws IllegalArgumentException for a missing one.
        return new ContactEntry(cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("number")),
                cursor.getString(cursor.getColumnIndexOrThrow("phonetic_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("audio_path")));
    }
}
