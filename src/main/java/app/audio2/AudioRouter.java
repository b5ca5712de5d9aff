package app.audio2;

import android.content.Context;
import android.media.AudioManager;

import app.startup.Initializable;
import app.startup.InitSequencer;

import app.model.CallTarget;

import app.contracts.CallSetupState;

/**
 * audioManager stays null until initialize succeeds, and enableSpeakerphone must not run before
 * that.
 */
public final class AudioRouter implements AudioController, Initializable {
    public AudioManager audioManager;
    public Context context;
    public CallSetupState callSettings;
    public boolean speakerphoneEnabled = false;

    public AudioRouter(Context context, CallTarget callSettings) {
        this.context = context;
        this.callSettings = callSettings;
    }

    public final void enableSpeakerphone() {
        this.speakerphoneEnabled = true;
        // The flag is set even when speakerphone is already on, but routing and volume change only
        // when it was off.
        if (!this.audioManager.isSpeakerphoneOn()) {
            this.audioManager.setSpeakerphoneOn(this.speakerphoneEnabled);
            this.callSettings.getClass();
            // Stream 0 is AudioManager.STREAM_VOICE_CALL; this sets index 0 with no flags.
            this.audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 0, 0);
        }
    }

    @Override // app.startup.Initializable
    public final void initialize(Initializable.Callback callback) {
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        if (this.audioManager != null) {
            ((InitSequencer) callback).advance();
        } else {
            ((InitSequencer) callback).fail("AudioManager is not available");
        }
    }

    @Override
    public final void release() {
    }
}
