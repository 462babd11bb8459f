/*
 * Implements the view side of a dictation session with a popup. Gesture notifications go to a
 * SpeechRecognizerPresenter built for this instance, and the presenter's callbacks show, update or
 * dismiss the popup. The insideCancelRange flag, set by gestures, decides whether volume updates
 * reach the popup.
 */
package com.cytevan.core.business_center.utils.speech_recognizer.view;

import android.content.Context;
import android.view.View;

import com.cytevan.core.business_center.utils.speech_recognizer.SpeechRecognizerProtocol;
import com.cytevan.core.business_center.utils.speech_recognizer.presenter.SpeechRecognizerPresenter;
import com.cytevan.core.support.utils.XLogUtil;

public class DefaultSpeechRecognizerView implements SpeechRecognizerProtocol.View  {

    private SpeechRecognizerProtocol.Presenter presenter;
    private Context context;

    private View anchorView;
    private View offsetView;

    private boolean insideCancelRange;
    private SpeechRecognizerPopup popup;

    public DefaultSpeechRecognizerView(Context context) {
        this.context = context;
        presenter = new SpeechRecognizerPresenter(this.context,this);
        popup = new SpeechRecognizerPopup(this.context);
    }

    @Override
    public void onStartListening() {
        popup.setRecognizeVolume(0);
        // Reset so that a cancel state left over from the previous gesture does not block volume
        // updates in this session.
        insideCancelRange = false;
        // Drops down from the anchor given to setDropDownView when there is one; otherwise the
        // popup attaches to the root view.
        if (anchorView != null) {
            popup.showAsDropDownWithOffset(anchorView,offsetView);
        }else{
            popup.showAttachRootView();
        }
    }

    @Override
    public void onStopListening() {
        onFinally();
    }

    @Override
    public void onCancelListening() {
        onFinally();
    }

    @Override
    public void onResultReturn(String result) {
        onFinally();
    }

    @Override
    public void onListeningError(String msg) {
        onFinally();
    }

    /**
     * Shared end path for stop, cancel, result and error. All four only dismiss the popup, so the
     * result text is not used here.
     */
    public void onFinally(){
        dismissDialog();
    }

    @Override
    public void onVolumeChanged(int volume) {
        // While the finger is in the cancel range the cancel image stays, so volume changes are
        // dropped instead of redrawing the meter.
        if (insideCancelRange) {
            XLogUtil.log().d("mIsInsideCancelRange = true , volume return ~");
        } else {
            popup.setRecognizeVolume(volume);
        }
    }

    @Override
    public void notifyStartListening() {
        presenter.startListening();
    }

    @Override
    public void notifyStopListening() {
        presenter.stopListening();
    }

    @Override
    public void notifyCancelListening() {
        presenter.cancelListening();
    }

    @Override
    public void notifyTouchCancelRangeChanged(boolean insideCancelRange) {
        this.insideCancelRange = insideCancelRange;
        if (this.insideCancelRange) {
            popup.setListeningCancelImage();
        }else{
            // Leaving the cancel range resets the meter to zero, which replaces the cancel image
            // until the next volume update.
            popup.setRecognizeVolume(0);
        }
    }

    @Override
    public boolean getListeningStatus() {
        return presenter.isListening();
    }

    public void dismissDialog(){
        // Guarded so that repeated end callbacks, such as a stop followed by the result, dismiss
        // the popup only once.
        if (popup != null && popup.isShowing()){
            popup.dismiss();
        }
    }

    @Override
    public void setDropDownView(View anchorView, View offsetView) {
        this.anchorView = anchorView;
        this.offsetView = offsetView;
    }

}
