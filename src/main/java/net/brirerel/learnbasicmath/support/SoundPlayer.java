/*
 * Extends SoundPool so that a sound plays only after SoundPool has reported its load complete, at
 * the current music stream volume. The constructor registers a SoundLoadListener, which adds each
 * finished sample id to loadedSounds. playSound skips any id not yet in that set, so a call made
 * while the sound is still loading is silent and is not queued.
 */
package net.brirerel.learnbasicmath.support;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashSet;
import java.util.Set;

public class SoundPlayer extends SoundPool {

    private Context context;
    Set<Integer> loadedSounds;

    public SoundPlayer(int maxStreams, int streamType, int srcQuality, Context context) {
        super(maxStreams, streamType, srcQuality);
        this.context = context;
        this.loadedSounds = new HashSet<>();
        this.setOnLoadCompleteListener(new SoundLoadListener(this));
    }

    public SoundPlayer(int maxStreams, Context context) {
        this(maxStreams, AudioManager.STREAM_MUSIC, 0, context);
    }

    public void playSound(int soundId) {
        AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        final int currentVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int maxVolume = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Scales the volume to the range 0 to 1 from the music stream, so 6 of 15 gives 0.4; the
        // float cast keeps the division from truncating to 0.
        float volume = (float) currentVolume / maxVolume;
        if (loadedSounds.contains(soundId)) {
            // Plays at the same volume on both channels, with priority 1, no loop (0) and normal
            // rate 1.0.
            this.play(soundId, volume, volume, 1, 0, 1.0f);
        }
    }
}
