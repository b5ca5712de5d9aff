/*
 * initialize stores the callback and then runs the whole setup synchronously. States are read,
 * parsed and mapped first, then prompts, and each map's string keys are turned into enum keys.
 * Success calls advance() and failure calls fail(). Either way the callback is cleared afterwards,
 * so one initialize notifies it at most once.
 */
package com.talreto.app._draft_or_temp.configuration;

import android.content.Context;
import android.text.TextUtils;

import app.contracts.PromptRouter;
import app.logging.MessageLogger;

import app.startup.InitSequencer;
import app.startup.Initializable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import app.stateconfig.PromptEvent;
import app.stateconfig.StateConfig;

import app.prompts.EventRouter;

import app.state.StateMachine;

/**
 * Loads state and prompt settings from bundled JSON assets and hands them to StateMachine and the
 * prompt router.
 */
public class Configurator implements Initializable {

  /**
   * One Gson instance parses both asset files.
   */
  private Gson gson = new Gson();
  private Context context;
  private StateMachine stateMachine;
  private PromptRouter promptRouter;
  /**
   * Holds a value only between initialize and the first advance or fail. When it is null, the
   * result is logged but reported to no one.
   */
  private Initializable.Callback initCompleteListener;
  private MessageLogger logger;

  public Configurator(
      Context context,
      StateMachine stateMachine,
      PromptRouter promptRouter,
      MessageLogger messageLogger) {
    this.context = context;
    this.stateMachine = stateMachine;
    this.promptRouter = promptRouter;
    this.logger = messageLogger;
  }

  /**
   * Returns null on IOException. The stream is read to its end, whatever available() reports.
   */
  private String getJsonFromAssets(Context context, String fileName) {
    String jsonString;
    try {
      InputStream is = context.getAssets().open(fileName);

      ByteArrayOutputStream out = new ByteArrayOutputStream();

      byte[] buffer = new byte[8192];

      for (int read; (read = is.read(buffer)) != -1; ) out.write(buffer, 0, read);
      is.close();

      // The bytes are decoded only after all chunks are read, so a multi-byte UTF-8 character
      // split across two 8192-byte reads still decodes correctly.
      jsonString = new String(out.toByteArray(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
    return jsonString;
  }

  private void initConfiguration(Context context) {
    String statesJson = getJsonFromAssets(context, "states-settings-default.json");

    // A missing or empty states file stops setup before prompts are loaded, and the listener gets
    // a fail() call.
    if (!TextUtils.isEmpty(statesJson)) {
      // Malformed JSON makes fromJson throw here instead of reaching notifyError.
      StatesConfigDto statesDto = gson.fromJson(statesJson, StatesConfigDto.class);
      Map<StateMachine.StateId, StateConfig> stateMap = mapStateDtoMapToStateMap(statesDto.getStates());
      // States are assigned before prompts are read, so a later prompts failure leaves these new
      // states in place.
      stateMachine.states = stateMap;
    } else {
      notifyError();
      return;
    }

    String promptsJson = getJsonFromAssets(context, "prompts-settings-default.json");

    if (!TextUtils.isEmpty(promptsJson)) {
      PromptsConfigDto promptsDto = gson.fromJson(promptsJson, PromptsConfigDto.class);
      Map<PromptRouter.EventPrompt, PromptEvent> promptsMap =
          mapPromptDtoMapToPromptMap(promptsDto.getPrompts());
      ((EventRouter) promptRouter).prompts = promptsMap;
    } else {
      notifyError();
      return;
    }

    if (initCompleteListener != null) {
      ((InitSequencer) initCompleteListener).advance();
      initCompleteListener = null;
    }
  }

  /**
   * Keys that name no EventPrompt constant are logged and left out. For example, with keys "A" and
   * "Z", where only A is a constant, the result holds A alone.
   */
  private Map<PromptRouter.EventPrompt, PromptEvent> mapPromptDtoMapToPromptMap(
      Map<String, PromptDto> promptDtoMap) {

    Map<PromptRouter.EventPrompt, PromptEvent> promptMap = new HashMap<>();
    for (Map.Entry<String, PromptDto> entry : promptDtoMap.entrySet()) {
      PromptDto promptDto = entry.getValue();
      PromptRouter.EventPrompt promptName;
      try {
        promptName = PromptRouter.EventPrompt.valueOf(entry.getKey());
      } catch (IllegalArgumentException e) {
        logger.logInfo("Prompt " + entry.getKey() + " from config is not found in AudioPlayer prompts. Skipping...");
        continue;
      }
      // This overwrites any id from the JSON with the enum name, mutating the parsed DTO.
      promptDto.setId(promptName.name());
      PromptEvent prompt = mapPromptDtoToPrompt(promptDto);
      promptMap.put(promptName, prompt);
    }
    return promptMap;
  }

  private PromptEvent mapPromptDtoToPrompt(PromptDto promptDto) {
    String id = promptDto.getId();
    String shortPrompt = promptDto.getShortPrompt();
    String longPrompt = promptDto.getLongPrompt();
    int longPromptsNumber = promptDto.getLongPromptsNumber();
    // PromptEvent takes the long-prompt count first, then id, short and long text.
    return new PromptEvent(longPromptsNumber, id, shortPrompt, longPrompt);
  }

  /**
   * Keys that name no StateId constant are logged and skipped, the same way prompts are.
   */
  private Map<StateMachine.StateId, StateConfig> mapStateDtoMapToStateMap(Map<String, StateDto> stateDtoMap) {
    Map<StateMachine.StateId, StateConfig> stateMap = new HashMap<>();
    for (Map.Entry<String, StateDto> entry : stateDtoMap.entrySet()) {
      StateMachine.StateId stateName;
      try {
        stateName = StateMachine.StateId.valueOf(entry.getKey());
      } catch (IllegalArgumentException e) {
        logger.logInfo(
            "State " + entry.getKey() + " from online config is not found in StateManager states. Skipping...");
        continue;
      }
      StateDto stateDto = entry.getValue();
      StateConfig state = mapStateDtoToState(stateDto, stateName.name());
      stateMap.put(stateName, state);
    }
    return stateMap;
  }

  /**
   * Builds one PromptEvent per attempt from prompts keyed "1" to attempts. A missing key reuses
   * the previous attempt's prompt; for example, attempts 3 with keys "1"=A and "3"=C gives [A, A,
   * C]. attempts must be present, because unboxing null throws, and prompt ids here keep their
   * JSON values.
   */
  private StateConfig mapStateDtoToState(StateDto stateDto, String stateName) {
    List<PromptEvent> promptList = new ArrayList<>();
    Map<String, PromptDto> stateDtoPrompts = stateDto.getPrompts();
    int numberOfAttempts = stateDto.getAttempts();
    PromptDto previousAttemptPrompt = null;
    for (int i = 0; i < numberOfAttempts; i++) {
      PromptDto promptDto = stateDtoPrompts.get(String.valueOf(i + 1));
      if (promptDto == null) {
        //no prompt for such attempt means that the same as in previous attempt
        if (i == 0) //but for the first attempt it is a mistake
        throw new RuntimeException("No prompt found for first attempt for state " + stateName);
      } else {
        previousAttemptPrompt = promptDto;
      }

      // A new PromptEvent is built even when a DTO is reused, so repeated attempts get separate
      // objects with equal data.
      PromptEvent prompt = mapPromptDtoToPrompt(previousAttemptPrompt);
      promptList.add(prompt);
    }
    StateConfig state = new StateConfig(stateDto.getAttempts(), stateDto.getTimer(), stateName, promptList);
    return state;
  }

  /**
   * Logs every failure but calls fail() only once per initialize, because the callback is cleared
   * afterwards.
   */
  private void notifyError() {
    logger.logError("Config init failed");
    if (initCompleteListener != null) {
      ((InitSequencer) initCompleteListener).fail("Config init failed");
      initCompleteListener = null;
    }
  }

  @Override
  public void initialize(Initializable.Callback listener) {
    // The listener is stored before setup runs because advance() or fail() is called from within
    // initConfiguration.
    this.initCompleteListener = listener;
    initConfiguration(context);
  }

  @Override
  public void release() {}
}
