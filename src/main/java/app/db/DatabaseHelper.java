package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database: the contacts the user recorded by voice and the contacts imported
 * from the device.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "contacts.db";

    public DatabaseHelper(Context context) {
        // Version 1. Raising it runs onUpgrade, which leaves the existing tables as they are.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The DAOs read these columns by name. creation_date orders the phonebook walk, newest
        // first.
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, phonetic_name TEXT, audio_path TEXT, number TEXT, creation_date INTEGER)");
        db.execSQL("CREATE TABLE imported_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, phone_number TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
