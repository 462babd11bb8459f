/*
 * Checks that the recording presenter, given a path whose file already exists, reports start and
 * then finish to its view and writes mp3 bytes into that file. The view stub records each callback
 * into a list, and the test waits on that list between calls, so stopRecording runs only after
 * start has been reported.
 */
package com.cytevan.lame.presenter;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.lame.RecordingProtocol;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class MJBRecordingPresenterTest {

    /** A recording into a path whose file is already there starts, finishes and leaves its mp3 in that file. */
    @Test
    public void aRecordingIntoAnExistingFileIsWritten() throws Exception {
        // Callbacks land here in arrival order; volume changes are not recorded, so only start,
        // cancel, finish and errors change the count.
        final List<String> events = new ArrayList<>();
        MJBRecordingPresenter presenter = new MJBRecordingPresenter(RuntimeEnvironment.getApplication(), new RecordingProtocol.View() {
            @Override public void onStartRecording() { events.add("start"); }
            @Override public void onCancelRecording() { events.add("cancel"); }
            @Override public void onFinishedRecording() { events.add("finished"); }
            @Override public void onVolumeChanged(int volume) { }
            @Override public void onRecordingError(String errorMessage) { events.add("error"); }
            @Override public void onCreateMp3FileError() { events.add("file error"); }
            @Override public boolean isRecording() { return false; }
        });
        File mp3 = new File(presenter.getMp3FilePath());
        // createNewFile returns true only when no file was there, so the path starts out free and
        // then holds an empty file.
        assertTrue(mp3.createNewFile());
        presenter.startRecordingWithFileOutputStream(mp3.getPath());
        // Callbacks arrive later than the call, so the test idles until the first one lands.
        BackendTestApp.idleUntil(() -> !events.isEmpty());
        assertEquals("[start]", events.toString());
        presenter.stopRecording();
        // A size of two means exactly one event after start, and the comparison below shows
        // whether it was finished, cancel or an error.
        BackendTestApp.idleUntil(() -> events.size() == 2);
        assertEquals("[start, finished]", events.toString());
        // The file was empty when created, so any length above zero came from the recording.
        assertTrue(mp3.length() > 0);
    }
}
