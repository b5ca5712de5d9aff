/*
 * Matches spoken text against saved contacts, trying the phonetic names in the contacts table
 * before the display names in the imported_contacts table. getSpeechContext offers every stored
 * name both plain and prefixed with "call". recognize lowercases the text, keeps only letters and
 * spaces, drops the word "call" and looks the rest up by exact equality. Both methods query
 * through each DAO's dbHelper and close each non-null cursor they open. Any non-empty name yields
 * an event: ContactRecognized with the contact when one is found, otherwise
 * FeatureToggleInvalidContactRecognized carrying only the audio path.
 */
package app.voice.recognizer;

import android.database.Cursor;
import app.call.events.VoiceMenuEvent;
import app.contactsdb.ContactsDao;
import app.importsdb.ImportedContactsDao;
import app.model.ContactEntry;
import app.model.ImportedContact;
import speech.RecognitionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ContactRecognizer extends RecognizerBase {
    public ContactsDao contactsStore;
    public ImportedContactsDao importedContactsStore;

    public ContactRecognizer(final ContactsDao contactsStore, final ImportedContactsDao importedContactsStore) {
        this.contactsStore = contactsStore;
        this.importedContactsStore = importedContactsStore;
    }

    @Override
    public final int getPriority() {
        // Returns 1000, the same value that DialToneRecognizer gives.
        return 1000;
    }

    @Override
    public final HashSet getSpeechContext() {
        final HashSet set = new HashSet();
        final String[] phoneticColumns = {"phonetic_name"};
        final Cursor contactsCursor = this.contactsStore.dbHelper.getReadableDatabase()
                .query("contacts", phoneticColumns, null, null, null, null, null);
        final ArrayList phoneticNames = new ArrayList();
        // An empty cursor is closed without being read, and a null cursor is skipped, so that
        // table's names simply stay out of the set.
        if (contactsCursor != null && contactsCursor.getCount() > 0) {
            while (contactsCursor.moveToNext()) {
                phoneticNames.add(contactsCursor.getString(contactsCursor.getColumnIndexOrThrow("phonetic_name")));
            }
            contactsCursor.close();
        } else if (contactsCursor != null) {
            contactsCursor.close();
        }
        // Because this is a set, a name stored in both tables, or stored twice, appears only once.
        set.addAll(phoneticNames);
        final String[] displayColumns = {"display_name"};
        final Cursor importedCursor = this.importedContactsStore.dbHelper.getReadableDatabase()
                .query("imported_contacts", displayColumns, null, null, null, null, null);
        final ArrayList displayNames = new ArrayList();
        if (importedCursor != null && importedCursor.getCount() > 0) {
            while (importedCursor.moveToNext()) {
                displayNames.add(importedCursor.getString(importedCursor.getColumnIndexOrThrow("display_name")));
            }
            importedCursor.close();
        } else if (importedCursor != null) {
            importedCursor.close();
        }
        set.addAll(displayNames);
        // A name is also said after "call" ("call anna"), which recognize takes off.
        for (final Object name : new ArrayList<Object>(set)) {
            set.add("call " + name);
        }
        return set;
    }

    @Override
    public final VoiceMenuEvent recognize(final RecognitionRequest recognitionRequest) {
        // The word "call" is removed ("call anna" finds anna); a name containing "call" stays whole.
        final String name = recognitionRequest.text.toLowerCase().replaceAll("[^a-z\\s]", "").replaceAll("\\bcall\\b", "").trim();
        // Text with no letters left after filtering, such as "123" or "call" alone, ends here with
        // null.
        if (isEmpty(name)) {
            return null;
        }
        final String[] selectionArgs = {name};
        final Cursor contactsCursor = this.contactsStore.dbHelper.getReadableDatabase()
                .query("contacts", null, "phonetic_name = ?", selectionArgs, null, null, null);
        ContactEntry contactEntry;
        // When several rows share the name, only the first row is turned into a contact.
        if (contactsCursor != null && contactsCursor.getCount() != 0) {
            contactsCursor.moveToFirst();
            contactEntry = ContactsDao.fromCursor(contactsCursor);
            contactsCursor.close();
        } else {
            if (contactsCursor != null) {
                contactsCursor.close();
            }
            contactEntry = null;
        }
        // Imported contacts are searched only when the contacts table has no match, so a name
        // found in both tables resolves to the contacts entry.
        if (contactEntry == null) {
            final String[] importedSelectionArgs = {name};
            final Cursor importedCursor = this.importedContactsStore.dbHelper.getReadableDatabase()
                    .query("imported_contacts", null, "display_name = ?", importedSelectionArgs, null, null, null);
            ImportedContact importedContact = null;
            if (importedCursor != null && importedCursor.getCount() != 0) {
                importedCursor.moveToFirst();
                importedContact = ImportedContactsDao.fromCursor(importedCursor);
                importedCursor.close();
            } else if (importedCursor != null) {
                importedCursor.close();
            }
            // This assignment compiles because ImportedContact is a ContactEntry, which lets the
            // rest of the method treat both sources alike.
            contactEntry = importedContact;
        }
        final HashMap<String, Object> extras = new HashMap<String, Object>();
        // When neither table has a match, the method still reports an event, carrying the
        // request's audio path instead of a result.
        if (contactEntry == null) {
            extras.put("VOICE_RECOGNITION_AUDIO_PATH_KEY", recognitionRequest.audioPath);
            return new VoiceMenuEvent(VoiceMenuEvent.EventType.FeatureToggleInvalidContactRecognized, extras);
        }
        extras.put("VOICE_RECOGNITION_RESULT_KEY", name);
        extras.put("CONTACT_SEARCH_RESULT_KEY", contactEntry);
        return new VoiceMenuEvent(VoiceMenuEvent.EventType.ContactRecognized, extras);
    }
}
