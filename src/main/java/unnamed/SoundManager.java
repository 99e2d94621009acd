package unnamed;

import android.media.MediaPlayer;
import android.media.SoundPool;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.app.App;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one shared music player and one shared click-sound pool for the whole app. Both are
 * created lazily and can be released and rebuilt.
 */
public final class SoundManager {
    public static MediaPlayer mediaPlayer;
    public static SoundPool soundPool;
    public static int soundId = -1;
    public static final SoundManager instance = new SoundManager();

    public final void releaseSoundPool() {
        SoundPool soundPool2 = soundPool;
        if (soundPool2 != null) {
            soundPool2.release();
        }
        // Clearing the field lets the next initSoundPool build a fresh pool, which also reassigns
        // soundId.
        soundPool = null;
    }

    public final void initSoundPool() {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().build();
            SoundPool soundPool2 = soundPool;
            Intrinsics.checkNotNull(soundPool2);
            // SoundPool.load is asynchronous, so a play issued before loading completes may be
            // silent.
            soundId = soundPool2.load(App.Companion.getInstance().getApplicationContext(), R.raw.click, 1);
        }
    }

    public final void pauseMusic() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.pause();
        }
    }

    public final void playSound() {
        // Does nothing while app sound is turned off.
        if (AppPrefs.instance.isAppSound()) {
            initSoundPool();
            int id = soundId;
            if (id != -1) {
                SoundPool soundPool2 = soundPool;
                if (soundPool2 != null) {
                    soundPool2.play(id, 1.0f, 1.0f, 0, 0, 1.0f);
                }
            }
        }
    }

    public final void playMusic() {
        MediaPlayer player = mediaPlayer;
        if (player == null) {
            // MediaPlayer.create returns null on failure, which is why every later step checks for
            // null.
            mediaPlayer = MediaPlayer.create(App.Companion.getInstance(), R.raw.music2);
            MediaPlayer player2 = mediaPlayer;
            if (player2 != null) {
                // 3 is AudioManager.STREAM_MUSIC. The track loops at 0.78 volume.
                player2.setAudioStreamType(3);
            }
            MediaPlayer player3 = mediaPlayer;
            if (player3 != null) {
                player3.setLooping(true);
            }
            MediaPlayer player4 = mediaPlayer;
            if (player4 != null) {
                player4.setVolume(0.78f, 0.78f);
            }
        }
        MediaPlayer player5 = mediaPlayer;
        // Starting only when not already playing makes repeated calls harmless. A paused player
        // resumes here.
        if (!(player5 != null && player5.isPlaying())) {
            MediaPlayer player6 = mediaPlayer;
            if (player6 != null) {
                player6.start();
            }
        }
    }

    public final void stopMusic() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.stop();
            player.release();
        }
        // Dropping the reference makes the next playMusic create a new player. pauseMusic keeps it
        // instead.
        mediaPlayer = null;
    }
}
