/*
 * Gson target for the states file: state names mapped to their settings.
 */
package com.talreto.app._draft_or_temp.configuration;

import java.util.Map;

public class StatesConfigDto {

    private Map<String, StateDto> states;

    public Map<String, StateDto> getStates() {
        return states;
    }
}
