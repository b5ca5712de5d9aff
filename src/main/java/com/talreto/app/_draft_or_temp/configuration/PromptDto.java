/*
 * Gson target for one prompt. Configurator replaces id with the enum name for top-level prompts,
 * and longPromptsNumber stays 0 when absent.
 */
package com.talreto.app._draft_or_temp.configuration;

public class PromptDto {

	private String id;
	private String shortPrompt;
	private String longPrompt;
	private int longPromptsNumber;

	public String getId() {
		return id;
	}

	public String getLongPrompt() {
		return longPrompt;
	}

	public int getLongPromptsNumber() {
		return longPromptsNumber;
	}

	public String getShortPrompt() {
		return shortPrompt;
	}

	public void setId(String id) {
		this.id = id;
	}
}
