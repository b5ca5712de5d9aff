package app.contracts;

/**
 * The contacts as the voice-state actions hold them (ContactsRepository).
 */
public interface ContactGateway {
}
