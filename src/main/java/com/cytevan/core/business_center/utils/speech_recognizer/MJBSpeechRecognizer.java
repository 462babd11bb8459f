/*
 * Wraps one shared cloud dictation recognizer from the iFlytek SDK and collects the text of a
 * session. getInstance builds it once: the constructor creates the SDK utility if none exists,
 * creates the recognizer and applies setParam. startListening clears the collected text, the
 * caller's listener hands every partial result to handleResult, and fetchResult joins them. The
 * results map is the state shared across these calls, so each new session wipes what the previous
 * one gathered.
 */
package com.cytevan.core.business_center.utils.speech_recognizer;

import android.util.Log;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.cytevan.core.business_center.utils.speech_recognizer.util.JsonParser;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.helper.AppContextHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class MJBSpeechRecognizer {

    private static final String APP_ID = "YOUR_IFLYTEK_APP_ID";
    public static final String TAG = "MJBSpeechRecognizer";

    private static MJBSpeechRecognizer instance;
    private SpeechRecognizer recognizer;
    /**
     * Must keep insertion order, because fetchResult joins segments in the order LinkedHashMap
     * iterates them. A repeated sn replaces its text without moving its position.
     */
    private HashMap<String,String> results = new LinkedHashMap<>();

    private MJBSpeechRecognizer() {
        // 初始化识别对象
        if( null == SpeechUtility.getUtility() ) {
            // Skipped when a utility already exists, so the app ID is registered only on first
            // use.
            SpeechUtility.createUtility(AppContextHelper.application(), "appid=" + APP_ID);
        }

        recognizer = SpeechRecognizer.createRecognizer(AppContextHelper.application(), new InitListener(){
            @Override
            public void onInit(int code) {
                Log.d(TAG, "SpeechRecognizer init() code = " + code);
                // A nonzero code means init failed. It is only reported by toast and log, and the
                // recognizer reference is still kept.
                if (code != 0) {
                    XToastUtil.showToast("语音初始化失败，错误码：" + code);
                    XLogUtil.log().e("语音初始化失败，错误码："+code);
                }else{
                    XLogUtil.log().i("init speech recognizer success code : " + code);
                }
            }
        });
        setParam();
    }

    public static MJBSpeechRecognizer getInstance(){
        if (instance == null){
            synchronized (MJBSpeechRecognizer.class){
                // Checked again inside the lock so that two threads passing the first check still
                // build one instance.
                if (instance == null){
                    instance = new MJBSpeechRecognizer();
                }
            }
        }
        return instance;
    }

    /**
     * 设置识别参数
     */
	public void setParam () {
		// 清空参数
		recognizer.setParameter("params", null);

		// 设置识别引擎
		recognizer.setParameter("engine_type", "cloud");

		// 设置返回结果格式
		recognizer.setParameter("result_type", "json");

        // 设置语言
		recognizer.setParameter("language", "zh_cn");
		
		// 设置语言区域
		recognizer.setParameter("accent", "mandarin");
		
		// 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
		recognizer.setParameter("vad_bos", "3000");
		
		// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
		recognizer.setParameter("vad_eos", "3000");
		
		// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
		recognizer.setParameter("asr_ptt", "0");

	}

	/**
	 * 开始录音并返回结果
	 */
	public void startListening (RecognizerListener mRecoListener) {

        // Cleared first so that text from an earlier session never shows up in this session's
        // fetchResult.
        results.clear();
		//开始返回录音并识别结果
        int ret = recognizer.startListening(mRecoListener);
        if (ret != 0) {
            XToastUtil.showToast("听写失败,错误码：" + ret);
        } else {
            XToastUtil.showToast("");
        }


	}

    /**
     * 取消听写
     */
    public void cancelListening() {
        recognizer.cancel();
    }

    /**
     * 用户主动停止录音
     */
    public void stopListening() {
        recognizer.stopListening();
    }

    public void handleResult(RecognizerResult recognizerResult){
        String text = JsonParser.parseIatResult(recognizerResult.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(recognizerResult.getResultString());
            // sn orders the segments. If parsing fails, sn stays null and the text is stored under
            // the null key, which LinkedHashMap allows.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        results.put(sn, text);
    }

    public String fetchResult() {
        // Example: entries sn 1 -> "ab" and sn 2 -> "cd" give "abcd". An empty map gives "", which
        // the presenter treats as no speech.
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : results.keySet()) {
            resultBuffer.append(results.get(key));
        }
        return resultBuffer.toString();
    }

    public boolean isListening(){
        return recognizer.isListening();
    }

}
