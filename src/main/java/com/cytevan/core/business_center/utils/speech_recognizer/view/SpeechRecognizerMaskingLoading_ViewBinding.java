/*
 * Binds the four views of a SpeechRecognizerMaskingLoading to its fields by layout id, and clears
 * them again on unbind. The constructor must run on the UI thread once the layout holding those
 * ids is inside source; a missing id or a view of the wrong type fails at that point rather than
 * at first use.
 */
package com.cytevan.core.business_center.utils.speech_recognizer.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;

public class SpeechRecognizerMaskingLoading_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and held only until unbind; null afterwards marks the binding as
     * cleared.
     */
    private SpeechRecognizerMaskingLoading target;

    @UiThread
    public SpeechRecognizerMaskingLoading_ViewBinding(SpeechRecognizerMaskingLoading target) {
        // Passing target as source makes the target view itself the root that is searched for the
        // ids.
        this(target, target);
    }

    @UiThread
    public SpeechRecognizerMaskingLoading_ViewBinding(SpeechRecognizerMaskingLoading target, View source) {
        this.target = target;

        target.tvSpeechResult = Utils.findRequiredViewAsType(source, R.id.tv_speech_result, "field 'tvSpeechResult'", TextView.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.speech_loading_anim, "field 'ivLoading'", ImageView.class);
        target.clLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'clLoading'", ConstraintLayout.class);
        target.tvLoadingMsg = Utils.findRequiredViewAsType(source, R.id.tv_loading_tip, "field 'tvLoadingMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpeechRecognizerMaskingLoading target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSpeechResult = null;
        target.ivLoading = null;
        target.clLoading = null;
        target.tvLoadingMsg = null;
    }
}
