package ralrodor.uc548ub4dcub85cuc774ub4dc;

import android.media.SoundPool;

/**
 * One sample in MintAudio's SoundPool. Each play starts one non-looping stream.
 */
public class MintSound implements Sound {
    private final SoundPool soundPool;
    private final int soundId;
    private boolean loaded = false;
    // Volume of a play requested before the load finished, or -1 when none waits.
    private float pendingVolume = -1;

    MintSound(SoundPool soundPool, int soundId) {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    @Override
    public void play(float volume) {
        soundPool.play(soundId, volume, volume, 0, 0, 1);
    }

    /**
     * With whenLoaded true and the load not yet reported, tries to play at once; if the pool
     * refuses (it answers stream 0 for a sample still loading), remembers the volume (the latest
     * request wins) and plays once when MintAudio reports the load finished.
     */
    @Override
    public void play(float volume, boolean whenLoaded) {
        synchronized (this) {
            if (whenLoaded && !loaded) {
                if (soundPool.play(soundId, volume, volume, 0, 0, 1) == 0) {
                    pendingVolume = volume;
                }
                return;
            }
        }
        play(volume);
    }

    /**
     * Called by MintAudio when the load finished; success false means the sample is unusable and
     * a waiting play is dropped.
     */
    void loaded(boolean success) {
        float volume;
        synchronized (this) {
            loaded = true;
            volume = pendingVolume;
            pendingVolume = -1;
        }
        if (success && volume >= 0) {
            play(volume);
        }
    }
}
