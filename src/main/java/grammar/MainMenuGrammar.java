package grammar;

import app.call.events.VoiceMenuEvent.EventType;

/**
 * The main menu's commands.
 */
public class MainMenuGrammar extends GrammarStore {
    @Override
    public void load() {
        put(EventType.WhatTimeCommand, "what time is it", "what is the time", "time");
        put(EventType.HelpCommand, "help");
        put(EventType.PhoneBookCommand, "phone book");
        // Ends with "phone book", but the two are separate phrases and neither list holds the
        // other's, so the order does not choose between them.
        put(EventType.ClearPhoneBookCommand, "clear phone book");
        put(EventType.SpeakerphoneCommand, "speakerphone", "speaker");
        put(EventType.AlarmCommand, "alarm", "set alarm", "set an alarm");
        put(EventType.CurrentVersionCommand, "version");
        put(EventType.PhoneStateMonitoringCommand, "phone status", "status");
        put(EventType.OnBoardingTutorialCommand, "tutorial");
    }
}
