package app.model;

/**
 * A row of the imported_contacts table: a contact copied from the device's contacts.
 */
public class ImportedContact extends ContactEntry {
    public String displayName;

    public ImportedContact(Integer id, String number, String displayName) {
        // An imported contact has no recorded name, so phoneticName and audioPath stay null.
        super(id, number, null, null);
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return "ImportedContact(id=" + id + ", number=" + number + ", displayName=" + displayName + ")";
    }
}
