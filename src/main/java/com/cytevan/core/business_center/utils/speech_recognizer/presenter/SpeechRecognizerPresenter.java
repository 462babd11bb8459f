/*
 * Runs a dictation session between a view and the shared MJBSpeechRecognizer. startListening
 * checks the network, then starts the recognizer with a listener that passes readiness, volume,
 * errors and the final text back to the view. Stop and cancel act on the same singleton and then
 * notify the view. stopListening only ends recording, so the joined text still arrives later
 * through onResult.
 */
package com.cytevan.core.business_center.utils.speech_recognizer.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.cytevan.core.business_center.utils.speech_recognizer.MJBSpeechRecognizer;
import com.cytevan.core.business_center.utils.speech_recognizer.SpeechRecognizerProtocol;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XNetUtil;

public class SpeechRecognizerPresenter implements SpeechRecognizerProtocol.Presenter{

    private SpeechRecognizerProtocol.View view;
    private Context context;

    public SpeechRecognizerPresenter(Context context,SpeechRecognizerProtocol.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void startListening() {
        // Without a network the recognizer is never started, and the view gets an error message at
        // once, since the engine is set to cloud.
        if (XNetUtil.isNetworkAvailable(context)){
            MJBSpeechRecognizer.getInstance().startListening(new RecognizerListener() {
                @Override
                public void onBeginOfSpeech() {
                    // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
                    view.onStartListening();
                }

                @Override
                public void onEndOfSpeech() {
                    // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
                }

                @Override
                public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                    // Every partial result, the last one included, is stored before checking
                    // isLast, so fetchResult sees the full set.
                    MJBSpeechRecognizer.getInstance().handleResult(recognizerResult);
                    if (isLast){
                        String result = MJBSpeechRecognizer.getInstance().fetchResult();
                        XLogUtil.log().d("onResult: " + result);
                        // An empty joined text, as when nothing was recognized, is reported to the
                        // view as an error rather than as a result.
                        if (TextUtils.isEmpty(result)){
                            view.onListeningError("你好像没有说话哦");
                        }else{
                            view.onResultReturn(result);
                        }
                    }
                }

                @Override
                public void onError(SpeechError speechError) {
                    view.onListeningError(speechError.getPlainDescription(false));
                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                }

                @Override
                public void onVolumeChanged(int i, byte[] bytes) {
                    XLogUtil.log().d("当前正在说话，音量大小：" + i);
                    view.onVolumeChanged(i);
                }
            });
        }else{
            view.onListeningError("没有网络哦，请检查网络连接");
        }

    }

    @Override
    public void stopListening() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. The stop and the view notification run 300 ms later on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MJBSpeechRecognizer.getInstance().stopListening();
                view.onStopListening();
            }
        },300);
    }

    @Override
    public void cancelListening() {
        // Cancel takes effect immediately with no delay, and the view is told right after.
        MJBSpeechRecognizer.getInstance().cancelListening();
        view.onCancelListening();
    }

    @Override
    public boolean isListening() {
        return MJBSpeechRecognizer.getInstance().isListening();
    }

}
