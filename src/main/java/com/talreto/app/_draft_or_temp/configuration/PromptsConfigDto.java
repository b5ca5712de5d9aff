/*
 * Gson target for the prompts file: prompt names mapped to their settings.
 */
package com.talreto.app._draft_or_temp.configuration;

import java.util.Map;

public class PromptsConfigDto {

    private Map<String, PromptDto> prompts;

    public Map<String, PromptDto> getPrompts() {
        return prompts;
    }

}
