package grammar;

/**
 * The imported contacts' commands: the same as the phonebook's.
 */
public class GrammarStoreSix extends GrammarStoreFive {
}
