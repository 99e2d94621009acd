/*
 * Plays a short click sound through a lazily built SoundPool and a looping background track
 * through a MediaPlayer. Both are held in static fields shared by every caller. The release
 * methods null the fields, so the next play call rebuilds them.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.app.App;

public final class SoundManager {
    public static MediaPlayer mediaPlayer;
    public static SoundPool soundPool;
    /**
     * -1 marks that no sound has been loaded into the pool.
     */
    public static int soundId = -1;
    public static final SoundManager instance = new SoundManager();

    public final void releaseSoundPool() {
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = null;
    }

    public final void initSoundPool() {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().build();
            soundId = soundPool.load(App.Companion.getInstance().getApplicationContext(), R.raw.click, 1);
        }
    }

    public final void pauseMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public final void playSound() {
        // Nothing is built or played while app sound is off in AppPrefs.
        if (AppPrefs.instance.isAppSound()) {
            initSoundPool();
            if (soundId != -1 && soundPool != null) {
                soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
            }
        }
    }

    public final void playMusic() {
        if (mediaPlayer == null) {
            // MediaPlayer.create returns null when the player cannot be made, so the setup is
            // skipped then.
            mediaPlayer = MediaPlayer.create(App.Companion.getInstance(), R.raw.music2);
            if (mediaPlayer != null) {
                // The track loops at 0.78 volume.
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0.78f, 0.78f);
            }
        }
        // A paused player resumes here; a playing one is left alone.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public final void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }
}
