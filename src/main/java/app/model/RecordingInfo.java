package app.model;

/**
 * A name recorded by voice for a new contact: the recording's file and the name as recognised.
 */
public class RecordingInfo {
    public String filePath;
    /**
     * The recognised name, kept next to the file it was recognised from.
     */
    public String phoneticName;

    public RecordingInfo(String filePath, String phoneticName) {
        this.filePath = filePath;
        this.phoneticName = phoneticName;
    }

    @Override
    public String toString() {
        return "RecordingInfo(filePath=" + filePath + ", phoneticName=" + phoneticName + ")";
    }
}
