package com.cytevan.core.business_center.utils.speech_recognizer;

/**
 * 语音识别：the view (press-to-talk popup) and the presenter that drives MJBSpeechRecognizer.
 */
public interface SpeechRecognizerProtocol {

    interface View {

        void onStartListening();

        void onStopListening();

        void onCancelListening();

        void onResultReturn(String result);

        void onListeningError(String msg);

        /**
         * @param volume 0 to 30
         */
        void onVolumeChanged(int volume);

        /** 按下：开始听写 */
        void notifyStartListening();

        /** 松开：结束听写并识别 */
        void notifyStopListening();

        /** 手指移出后松开：取消 */
        void notifyCancelListening();

        void notifyTouchCancelRangeChanged(boolean insideCancelRange);

        boolean getListeningStatus();

        /**
         * The views the popup is shown against.
         */
        void setDropDownView(android.view.View anchorView, android.view.View offsetView);
    }

    interface Presenter {

        void startListening();

        void stopListening();

        void cancelListening();

        boolean isListening();
    }
}
