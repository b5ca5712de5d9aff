/*
 * Gson target for one state. Its prompts are keyed by attempt number as a string, from "1", and
 * absent boxed fields stay null.
 */
package com.talreto.app._draft_or_temp.configuration;

import java.util.Map;

public class StateDto {

    private Integer timer;

    private Integer attempts;

    private Map<String, PromptDto> prompts;

    public Integer getAttempts() {
        return attempts;
    }

    public Map<String, PromptDto> getPrompts() {
        return prompts;
    }

    public Integer getTimer() {
        return timer;
    }

}
