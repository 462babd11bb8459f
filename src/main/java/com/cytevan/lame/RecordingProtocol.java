/*
 * Connects a recording screen with the object that drives the recorder. The Presenter starts
 * recording to a stream or file path, and stops or cancels it. The View receives start, volume,
 * finish, cancel and error events.
 */
package com.cytevan.lame;

import java.io.OutputStream;

/**
 * 录音 MVP 协议: Presenter 通过 MJBRecorder 录制 mp3, View 接收录音回调
 */
public interface RecordingProtocol {

    interface View {
        void onStartRecording();

        void onCancelRecording();

        void onFinishedRecording();

        void onVolumeChanged(int volume);

        void onRecordingError(String errorMessage);

        void onCreateMp3FileError();

        boolean isRecording();
    }

    interface Presenter {
        void startRecording(OutputStream outputMP3);

        void startRecordingWithFileOutputStream(String mp3FilePath);

        void stopRecording();

        void cancelRecording();

        boolean isRecording();

        String getMp3FilePath();
    }
}
