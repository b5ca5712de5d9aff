package grammar;

import app.call.events.RecognitionResult.ResultType;

/**
 * The main menu's commands.
 */
public class MainMenuGrammar extends GrammarStore {
    @Override
    public void load() {
        put(ResultType.WhatTimeCommand, "what time is it", "what is the time", "time");
        put(ResultType.HelpCommand, "help");
        put(ResultType.PhoneBookCommand, "phone book");
        put(ResultType.ClearPhoneBookCommand, "clear phone book");
        put(ResultType.SpeakerphoneCommand, "speakerphone", "speaker");
        put(ResultType.AlarmCommand, "alarm", "set alarm", "set an alarm");
        put(ResultType.CurrentVersionCommand, "version");
        put(ResultType.PhoneStateMonitoringCommand, "phone status", "status");
        put(ResultType.OnBoardingTutorialCommand, "tutorial");
    }
}
