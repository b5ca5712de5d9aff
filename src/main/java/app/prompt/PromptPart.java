package app.prompt;

/**
 * One piece of a prompt sequence: a text (TextPart), a recorded file (FilePart) or a raw resource
 * (ResourcePart).
 */
public interface PromptPart {
}
