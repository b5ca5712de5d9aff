package grammar;

/**
 * The imported contacts' commands: the same as the phonebook's.
 */
public class ImportedContactCommandGrammar extends ContactCommandGrammar {
}
