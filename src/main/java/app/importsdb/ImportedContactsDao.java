package app.importsdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.ImportedContact;

/**
 * Reads the imported_contacts table (the contacts copied from the device).
 */
public class ImportedContactsDao {
    public final SQLiteOpenHelper dbHelper;

    public ImportedContactsDao(SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public static ImportedContact fromCursor(Cursor cursor) {
        // Read by column name, so the column order of the table does not matter; a missing column
        // throws.
        return new ImportedContact(cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("phone_number")),
                cursor.getString(cursor.getColumnIndexOrThrow("display_name")));
    }
}
