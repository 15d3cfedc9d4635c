package ralrodor.uc548ub4dcub85cuc774ub4dc;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseArray;

import java.io.IOException;

/**
 * Audio backed by one SoundPool. The activity's volume keys control the music stream, which the
 * sounds play on. Loads complete in the background; SoundPool reports them on the thread that
 * built this object (the UI thread), and a sound waiting to play then starts.
 */
public class MintAudio implements Audio {
    private static final int MAX_STREAMS = 20;

    private final AssetManager assets;
    private final SoundPool soundPool;
    private final SparseArray<MintSound> sounds = new SparseArray<MintSound>();

    public MintAudio(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        assets = activity.getAssets();
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(MAX_STREAMS)
                .setAudioAttributes(attributes)
                .build();
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                MintSound sound;
                synchronized (sounds) {
                    sound = sounds.get(sampleId);
                }
                if (sound != null) {
                    sound.loaded(status == 0);
                }
            }
        });
    }

    /**
     * Starts loading the asset into the pool. Throws RuntimeException if the asset cannot be
     * opened (for example a missing or compressed file).
     */
    @Override
    public Sound newSound(String fileName) {
        AssetFileDescriptor descriptor = null;
        try {
            descriptor = assets.openFd(fileName);
            MintSound sound;
            // Registered under the lock before the listener can look the id up.
            synchronized (sounds) {
                int soundId = soundPool.load(descriptor, 1);
                sound = new MintSound(soundPool, soundId);
                sounds.put(soundId, sound);
            }
            return sound;
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
        } finally {
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException e) {
                    // The pool keeps its own copy of the descriptor.
                }
            }
        }
    }
}
