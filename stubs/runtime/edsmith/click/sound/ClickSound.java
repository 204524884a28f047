// Stand-in: our own small replacement of the click-sound library, written from this app's calls.
// Plays the system's key click.
package edsmith.click.sound;

import android.content.Context;
import android.media.AudioManager;

import anywheresoftware.b4a.BA;

public class ClickSound {
    private AudioManager audio;

    public void Initialize(BA ba) {
        audio = (AudioManager) ba.context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void keyclickFx(float volume) {
        audio.playSoundEffect(AudioManager.FX_KEY_CLICK, volume);
    }
}
