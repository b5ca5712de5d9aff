package grammar;

/**
 * The help state's commands: the ones the help prompt lists, those of the main menu.
 */
public class HelpGrammar extends MainMenuGrammar {
}
