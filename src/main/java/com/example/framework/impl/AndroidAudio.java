/*
 * Creates the game's sounds and music from asset files. Each sound is loaded into one shared
 * SoundPool and wrapped in an AndroidSound, while each music gets its own AndroidMusic over a
 * MediaPlayer. A failed asset open is rethrown unchecked, with the file name in the message.
 */
package com.example.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import com.example.framework.Audio;
import com.example.framework.Music;
import com.example.framework.Sound;

import java.io.IOException;

/**
 * Sounds from the assets through one SoundPool, music through a MediaPlayer each.
 */
public class AndroidAudio implements Audio {
    private final AssetManager assets;
    /**
     * At most 20 sounds play at once, across all sounds made here.
     */
    private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(20).build();

    public AndroidAudio(Activity activity) {
        this.assets = activity.getAssets();
    }

    public Music newMusic(String fileName) {
        // The descriptor is closed when this block ends, after AndroidMusic has set its data
        // source and prepared.
        try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
            return new AndroidMusic(descriptor);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
        }
    }

    public Sound newSound(String fileName) {
        try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
            return new AndroidSound(soundPool, soundPool.load(descriptor, 0));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
        }
    }
}
