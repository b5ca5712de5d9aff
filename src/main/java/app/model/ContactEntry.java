package app.model;

/**
 * A row of the contacts table: a number with the name the user recorded for it.
 */
public class ContactEntry extends CallEntry {
    /**
     * Boxed, so a row may carry a null id.
     */
    public Integer id;
    public String phoneticName;
    public String audioPath;

    /**
     * ImportedContact calls this with null phoneticName and audioPath, so neither may be assumed
     * set.
     */
    public ContactEntry(Integer id, String number, String phoneticName, String audioPath) {
        super(number);
        this.id = id;
        this.phoneticName = phoneticName;
        this.audioPath = audioPath;
    }

    @Override
    public String toString() {
        return "ContactEntry(id=" + id + ", number=" + number + ", phoneticName=" + phoneticName + ", audioPath=" + audioPath + ")";
    }
}
