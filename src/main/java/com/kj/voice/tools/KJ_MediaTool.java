/*
 * Plays one recording at a time through a single static player; each new play releases the
 * previous player first.
 */
package com.kj.voice.tools;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 播放录音
 */
public class KJ_MediaTool {
    private static MediaPlayer mediaPlayer;

    public static void playSound(String path, MediaPlayer.OnCompletionListener listener) {
        release();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(listener);
            // prepare is synchronous and blocks the calling thread until the file is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // On a bad path or format the player is released, and the completion listener is never
            // called.
            release();
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
