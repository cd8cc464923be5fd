/*
 * Records microphone audio to AMR files under the app's record folder. startRecord creates the
 * recorder and starts a main-thread loop that polls loudness every 100ms; stopRecord ends the
 * loop, finalizes or deletes the file, and passes a valid path to the listener. A null
 * mediaRecorder means nothing is recording, and both the loop and stopRecord check it.
 */
package com.kj.voice.tools;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.kj.voice.KJ_MyApplication;

import java.io.File;

/**
 * 录音：用手机的录音机录到应用自己的目录，停止时报告文件路径
 */
public class KJ_AudioRecordTool {
    private static final long UPDATE_INTERVAL = 100;

    private MediaRecorder mediaRecorder;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    //定时报告音量与时长
    private final Runnable updateStatus = new Runnable() {
        @Override
        public void run() {
            // Ends the polling loop once the recorder has been cleared.
            if (mediaRecorder == null) return;
            int amplitude = mediaRecorder.getMaxAmplitude();
            // Converts the peak amplitude since the last call to decibels relative to 1: 32767
            // gives about 90.3, 100 gives 40, and 0 or 1 gives 0.
            double db = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
            if (listener != null) {
                listener.onUpdate(db, System.currentTimeMillis() - startTime);
            }
            // Reschedules itself, so it keeps running until stopRecord removes it.
            handler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.listener = listener;
    }

    public void startRecord() {
        File dir = new File(KJ_MyApplication.getmContext().getFilesDir(), "record");
        dir.mkdirs();
        // A timestamp in the name gives each recording its own file.
        filePath = new File(dir, System.currentTimeMillis() + ".amr").getPath();
        // Replaces any earlier recorder reference, so stopRecord must be called before recording
        // again.
        mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order, source, format, encoder, output file, prepare,
            // start, and throws if it is broken.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
            // The start time is taken after start, so reported durations leave out setup.
            startTime = System.currentTimeMillis();
            handler.post(updateStatus);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the recorder is released and cleared, so stopRecord does nothing and no
            // path is reported.
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public void stopRecord() {
        if (mediaRecorder == null) return;
        handler.removeCallbacks(updateStatus);
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            //录音太短时 stop 会失败，文件无效
            e.printStackTrace();
            new File(filePath).delete();
            // An empty path marks the recording as invalid, so onStop is skipped below.
            filePath = "";
        }
        // Released in both cases, and the field is cleared so a second stopRecord returns early.
        mediaRecorder.release();
        mediaRecorder = null;
        if (listener != null && !filePath.isEmpty()) {
            listener.onStop(filePath);
        }
    }

    public interface OnAudioStatusUpdateListener {
        void onUpdate(double db, long time);

        void onStop(String filePath);
    }
}
