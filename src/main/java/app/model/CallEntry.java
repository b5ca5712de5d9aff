package app.model;

/**
 * A phone number taking part in a call; the contact classes extend it.
 */
public class CallEntry {
    /**
     * Public and mutable, and the only field the contact subclasses inherit.
     */
    public String number;

    public CallEntry(String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        return "CallEntry(number=" + number + ")";
    }
}
