package grammar;

import app.call.events.VoiceMenuEvent;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The phrases of the events that a grammar recognizer tells apart, in plain English, each event
 * with its list. The map keeps the order of load(), since the first list that holds a phrase
 * decides its event.
 */
public abstract class GrammarStore {
    public final Map<VoiceMenuEvent.EventType, List<String>> phrasesByType = new LinkedHashMap<>();

    public abstract void load();

    protected final void put(VoiceMenuEvent.EventType type, String... phrases) {
        // A second put for the same type replaces its list, but the type keeps its first place in
        // the order.
        phrasesByType.put(type, Arrays.asList(phrases));
    }
}
