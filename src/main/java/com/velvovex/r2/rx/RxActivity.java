package com.velvovex.r2.rx;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Starts an activity for a result and hands the result back as an Observable. A headless fragment
 * added to the starting activity receives the result; the Observable emits it once and completes.
 * The fragment is retained while the starting activity is recreated (turned, say), so the result still
 * reaches the same Observable.
 */
public class RxActivity {
    private static final String TAG = "RxActivity";

    public static Observable<ActivityBackWrapper> startActivityForResult(Activity activity, Intent intent, int requestCode) {
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.requestCode = requestCode;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, TAG + requestCode).commitAllowingStateLoss();
        return fragment.subject;
    }

    public static class ResultFragment extends Fragment {
        private final PublishSubject<ActivityBackWrapper> subject = PublishSubject.create();
        private Intent intent;
        private int requestCode;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            if (intent != null) {
                startActivityForResult(intent, requestCode);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != this.requestCode) {
                return;
            }
            subject.onNext(new ActivityBackWrapper(requestCode, resultCode, data));
            subject.onCompleted();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
