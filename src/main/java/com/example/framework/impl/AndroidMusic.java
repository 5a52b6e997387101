/*
 * Wraps one MediaPlayer per music and keeps a prepared flag that says whether the player can start
 * without preparing again. stop, and the end of playback through onCompletion, clear the flag.
 * play prepares again when the flag is clear, since a stopped MediaPlayer must be prepared before
 * it can start.
 */
package com.example.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.example.framework.Music;

import java.io.IOException;

/**
 * Music played by a MediaPlayer; once stopped, or played to its end, it is prepared again on play.
 */
public class AndroidMusic implements Music, MediaPlayer.OnCompletionListener {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean prepared;

    /**
     * Asset music sits inside the package file, so the player reads only the descriptor's offset
     * and length within that file.
     */
    public AndroidMusic(AssetFileDescriptor descriptor) throws IOException {
        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                descriptor.getLength());
        mediaPlayer.prepare();
        prepared = true;
        mediaPlayer.setOnCompletionListener(this);
    }

    public void dispose() {
        mediaPlayer.release();
    }

    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public synchronized boolean isStopped() {
        return !prepared;
    }

    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public synchronized void play() {
        if (mediaPlayer.isPlaying()) {
            return;
        }
        try {
            // After pause the flag is still set, so start simply resumes.
            if (!prepared) {
                mediaPlayer.prepare();
                prepared = true;
            }
            mediaPlayer.start();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't prepare music", e);
        }
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    public synchronized void stop() {
        mediaPlayer.stop();
        prepared = false;
    }

    public void onCompletion(MediaPlayer player) {
        // Playing to the end leaves the music stopped, so the next play prepares and starts from
        // the beginning.
        stop();
    }
}
