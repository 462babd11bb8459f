/*
 * Connects the recording view to the shared MJBRecorder instance. Each call goes to
 * MJBRecorder.getInstance(), and failures are turned into view callbacks instead of being thrown.
 * startRecordingWithFileOutputStream opens a file and hands its stream to startRecording, and
 * getMp3FilePath supplies a fresh file path for that method.
 */
package com.cytevan.lame.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.cytevan.lame.RecordingProtocol;
import com.cytevan.lame.model.MJBRecorder;
import com.cytevan.lame.utils.RecordingFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MJBRecordingPresenter implements RecordingProtocol.Presenter {

    private Context context;
    private RecordingProtocol.View view;

    public MJBRecordingPresenter(Context context, @NonNull RecordingProtocol.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void startRecording(OutputStream outputMP3) {
        try {
            // The view is registered as listener in the same chained call, before recording
            // starts. An IOException is reported through onRecordingError with its localized
            // message.
            MJBRecorder.getInstance().setRecordingListener(view).startRecording(outputMP3,context);
        } catch (IOException e) {
            e.printStackTrace();
            view.onRecordingError(e.getLocalizedMessage());
        }
    }

    @Override
    public void startRecordingWithFileOutputStream(String mp3FilePath) {
        File file = new File(mp3FilePath);
        OutputStream fileOutputStream = null;
        try {
            // If the file cannot be created or opened, the view gets onCreateMp3FileError and
            // recording does not start. A file already there is written over.
            if (!file.exists()) {
                file.createNewFile();
            }
            fileOutputStream = new FileOutputStream(file);
        } catch (IOException e) {
            e.printStackTrace();
            view.onCreateMp3FileError();
            return;
        }
        startRecording(fileOutputStream);
    }

    @Override
    public void stopRecording() {
        try {
            // Differs from cancelRecording only in the flag passed. Any exception is reported to
            // the view, not thrown.
            MJBRecorder.getInstance().stopRecording(false);
        } catch (Exception e) {
            e.printStackTrace();
            view.onRecordingError(e.getLocalizedMessage());
        }
    }

    @Override
    public void cancelRecording() {
        try {
            MJBRecorder.getInstance().stopRecording(true);
        } catch (Exception e) {
            // onCancelRecording is reached only from this catch, so a cancel that succeeds reports
            // nothing from here.
            view.onCancelRecording();
        }
    }

    @Override
    public boolean isRecording() {
        return MJBRecorder.getInstance().isRecording();
    }

    @Override
    public String getMp3FilePath() {
        // getTempSoundsPath also creates the directory if it is absent. The name uses the current
        // millisecond, e.g. time 1500 gives .../mjb_temp_mp3/mjb_temp_mp3_1500.mp3, so two calls
        // in the same millisecond return the same path.
        return RecordingFileUtils.getTempSoundsPath(context) + File.separator +
                "mjb_temp_mp3" + "_" + System.currentTimeMillis() +".mp3";
    }

}
