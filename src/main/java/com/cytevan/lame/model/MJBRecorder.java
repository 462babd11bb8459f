/*
 * The caller sets a listener, then calls startRecording, which opens the microphone and a fresh
 * encoder and hands both to a new background thread. stopRecording only flips two volatile flags.
 * The thread notices them at its next read, flushes the encoder, stops the microphone and closes
 * the stream, then posts exactly one closing callback. A later start first joins the previous
 * thread, so two recordings never share the microphone.
 */
package com.cytevan.lame.model;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cytevan.lame.RecordingProtocol;

import java.io.IOException;
import java.io.OutputStream;

import de.sciss.jump3r.mp3.BitStream;
import de.sciss.jump3r.mp3.GainAnalysis;
import de.sciss.jump3r.mp3.GetAudio;
import de.sciss.jump3r.mp3.ID3Tag;
import de.sciss.jump3r.mp3.Lame;
import de.sciss.jump3r.mp3.LameGlobalFlags;
import de.sciss.jump3r.mp3.MPEGMode;
import de.sciss.jump3r.mp3.Parse;
import de.sciss.jump3r.mp3.Presets;
import de.sciss.jump3r.mp3.Quantize;
import de.sciss.jump3r.mp3.QuantizePVT;
import de.sciss.jump3r.mp3.Reservoir;
import de.sciss.jump3r.mp3.Takehiro;
import de.sciss.jump3r.mp3.VBRTag;
import de.sciss.jump3r.mp3.Version;
import de.sciss.jump3r.mpg.Common;
import de.sciss.jump3r.mpg.Interface;
import de.sciss.jump3r.mpg.MPGLib;

/**
 * 全局唯一的录音器: 从麦克风读取 16 位单声道 PCM, 用 LAME(jump3r) 编码成 mp3 写入输出流。
 * 录音在独立线程进行, 回调(开始、音量、结束、取消、错误)在主线程发给当前的 listener。
 */
public class MJBRecorder {

    private static final String TAG = "MJBRecorder";
    private static final int SAMPLE_RATE = 16000; //采样率 Hz
    private static final int BIT_RATE = 32; //mp3 码率 kbps
    private static final int FRAME_SAMPLES = 1600; //每次读取 100ms

    /**
     * Created lazily under the class lock in getInstance; every caller shares this one recorder.
     */
    private static MJBRecorder instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecordingProtocol.View recordingListener;
    /**
     * Volatile because stopRecording writes these flags on the caller's thread while the record
     * loop reads them on its own thread.
     */
    private volatile boolean recording;
    private volatile boolean cancelled;
    /**
     * The thread of the latest recording, kept so the next start can wait for it to finish.
     */
    private Thread recordThread;

    private MJBRecorder() {
    }

    public static synchronized MJBRecorder getInstance() {
        if (instance == null) {
            instance = new MJBRecorder();
        }
        return instance;
    }

    /**
     * Read only when a recording starts; changing it mid-recording does not redirect that
     * recording's callbacks.
     */
    public MJBRecorder setRecordingListener(RecordingProtocol.View recordingListener) {
        this.recordingListener = recordingListener;
        return this;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * 开始录音; 正在录音、没有输出流或麦克风无法打开时抛出 IOException
     */
    public synchronized void startRecording(final OutputStream outputMP3, Context context) throws IOException {
        if (recording) {
            throw new IOException("recording is running");
        }
        if (outputMP3 == null) {
            throw new IOException("no mp3 output stream");
        }
        // stopRecording returns before the thread finishes flushing and closing, so this join
        // waits for that to complete. If the wait is interrupted, the interrupt flag is restored
        // and the start is refused.
        if (recordThread != null) {
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("previous recording not finished");
            }
            recordThread = null;
        }
        // The buffer holds at least one frame: 1600 samples × 2 bytes = 3200 bytes, or the
        // platform minimum if that is larger.
        int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        final AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufferSize, FRAME_SAMPLES * 2));
        } catch (RuntimeException e) {
            throw new IOException("microphone unavailable: " + e.getMessage());
        }
        // A constructed AudioRecord can still be uninitialized; it is released before failing so
        // the microphone is not held.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new IOException("microphone unavailable");
        }
        // A new encoder is needed for each recording because flush closes the previous one.
        final Mp3Encoder encoder = new Mp3Encoder();
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            audioRecord.release();
            throw new IOException("start recording failed: " + e.getMessage());
        }
        // Both flags are set before the thread starts, so the loop sees recording true on its
        // first check and a cancel left over from the last recording is cleared.
        recording = true;
        cancelled = false;
        // Captured here, so every callback of this recording goes to the listener that was set at
        // start.
        final RecordingProtocol.View listener = recordingListener;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onStartRecording();
            }
        });
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                record(audioRecord, encoder, outputMP3, listener);
            }
        }, TAG);
        recordThread.start();
    }

    /**
     * 停止录音; cancel 为 true 时回调 onCancelRecording, 否则写完 mp3 后回调 onFinishedRecording
     */
    public void stopRecording(boolean cancel) {
        // cancelled is written before recording, so once the loop sees recording false it also
        // sees the cancel choice. The loop exits after its current read, up to one 100 ms frame
        // later. Audio already encoded is still flushed and written even when cancelled; only the
        // final callback differs.
        cancelled = cancel;
        recording = false;
    }

    private void record(AudioRecord audioRecord, Mp3Encoder encoder, OutputStream out, final RecordingProtocol.View listener) {
        short[] pcm = new short[FRAME_SAMPLES];
        // Sized by LAME's worst-case output of 1.25 × samples + 7200 bytes: 1.25 × 1600 + 7200 =
        // 9200 bytes per frame.
        byte[] mp3 = new byte[(int) (1.25 * FRAME_SAMPLES) + 7200];
        String error = null;
        try {
            while (recording) {
                int read = audioRecord.read(pcm, 0, pcm.length);
                // A negative value is an AudioRecord error code; the loop ends, but the audio
                // encoded so far is still flushed.
                if (read < 0) {
                    error = "read audio failed: " + read;
                    break;
                }
                // Empty reads are skipped because volumeOf divides by the sample count.
                if (read == 0) continue;
                // One volume update is posted per frame, about ten per second.
                final int volume = volumeOf(pcm, read);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onVolumeChanged(volume);
                    }
                });
                int size = encoder.encode(pcm, read, mp3);
                if (size > 0) out.write(mp3, 0, size);
            }
            // Runs after a normal stop and after a read error, and writes the frames LAME still
            // buffers.
            int size = encoder.flush(mp3);
            if (size > 0) out.write(mp3, 0, size);
        } catch (IOException e) {
            error = e.getLocalizedMessage();
        } finally {
            // In finally so that, whatever went wrong, isRecording turns false, the microphone is
            // stopped and released, and the stream is closed.
            recording = false;
            try {
                audioRecord.stop();
            } catch (IllegalStateException e) {
                Log.e(TAG, "stop: " + e.getMessage());
            }
            audioRecord.release();
            try {
                out.close();
            } catch (IOException e) {
                Log.e(TAG, "close: " + e.getMessage());
            }
        }
        final String errorMessage = error;
        // An error takes precedence over a cancel, and a cancel over a normal finish; only one of
        // the three callbacks is sent.
        final boolean wasCancelled = cancelled;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (errorMessage != null) listener.onRecordingError(errorMessage);
                else if (wasCancelled) listener.onCancelRecording();
                else listener.onFinishedRecording();
            }
        });
    }

    /**
     * 音量 0~100: 这一段采样的均方根相对满幅的分贝数, -60dB 以下为 0
     */
    private static int volumeOf(short[] pcm, int count) {
        // Example: an RMS of 3277, about a tenth of full scale, gives −20 dB, and (−20 + 60) × 100
        // / 60 = 66. Full scale gives 100, and −60 dB or below gives 0.
        double sum = 0;
        for (int i = 0; i < count; i++) {
            sum += (double) pcm[i] * pcm[i];
        }
        double rms = Math.sqrt(sum / count);
        // Below 1 the result is 0, which also keeps log10 away from zero.
        if (rms < 1) return 0;
        double db = 20 * Math.log10(rms / Short.MAX_VALUE);
        return (int) Math.max(0, Math.min(100, (db + 60) * 100 / 60));
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * LAME 编码器(jump3r), 单声道 16kHz 固定码率
     */
    private static class Mp3Encoder {
        private final Lame lame = new Lame();
        private final LameGlobalFlags flags;

        /**
         * Each jump3r module receives its collaborators through setModules before lame_init runs,
         * so the encoder is fully connected when its flags are prepared.
         */
        Mp3Encoder() {
            GetAudio getAudio = new GetAudio();
            GainAnalysis gainAnalysis = new GainAnalysis();
            BitStream bitStream = new BitStream();
            Presets presets = new Presets();
            QuantizePVT quantizePVT = new QuantizePVT();
            Quantize quantize = new Quantize();
            VBRTag vbrTag = new VBRTag();
            Version version = new Version();
            ID3Tag id3Tag = new ID3Tag();
            Reservoir reservoir = new Reservoir();
            Takehiro takehiro = new Takehiro();
            Parse parse = new Parse();
            MPGLib mpgLib = new MPGLib();
            Interface mpgInterface = new Interface();
            Common common = new Common();

            lame.setModules(gainAnalysis, bitStream, presets, quantizePVT, quantize, vbrTag, version, id3Tag, mpgLib);
            bitStream.setModules(gainAnalysis, mpgLib, version, vbrTag);
            id3Tag.setModules(bitStream, version);
            presets.setModules(lame);
            quantize.setModules(bitStream, reservoir, quantizePVT, takehiro);
            quantizePVT.setModules(takehiro, reservoir, lame.enc.psy);
            reservoir.setModules(bitStream);
            takehiro.setModules(quantizePVT);
            vbrTag.setModules(lame, bitStream, version);
            getAudio.setModules(parse, mpgLib);
            parse.setModules(version, id3Tag, presets);
            mpgLib.setModules(mpgInterface, common);
            mpgInterface.setModules(vbrTag, common);

            // Mono at 16 kHz in and out means no resampling, at a constant 32 kbps. The ID3 tag is
            // initialised and then turned off, so no tag is written. lame_init_params must come
            // after the fields are set for them to take effect.
            flags = lame.lame_init();
            flags.num_channels = 1;
            flags.in_samplerate = SAMPLE_RATE;
            flags.out_samplerate = SAMPLE_RATE;
            flags.mode = MPEGMode.MONO;
            flags.brate = BIT_RATE;
            flags.quality = 5;
            id3Tag.id3tag_init(flags);
            flags.write_id3tag_automatic = false;
            lame.lame_init_params(flags);
        }

        /**
         * @return mp3 字节数
         */
        int encode(short[] pcm, int count, byte[] mp3) {
            // Shifting left by 16 scales 16-bit samples to the full int range this call takes: 1
            // becomes 65536 and −32768 becomes Integer.MIN_VALUE. The same array is passed for
            // both channels.
            int[] samples = new int[count];
            for (int i = 0; i < count; i++) {
                samples[i] = pcm[i] << 16;
            }
            return lame.lame_encode_buffer_int(flags, samples, samples, count, mp3, 0, mp3.length);
        }

        int flush(byte[] mp3) {
            // Writes what LAME still buffers, then closes the encoder; this instance cannot encode
            // afterwards.
            int size = lame.lame_encode_flush(flags, mp3, 0, mp3.length);
            lame.lame_close(flags);
            return size;
        }
    }
}
