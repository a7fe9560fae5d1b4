/*
 * request() answers at once when no dialog is needed. Otherwise it finds or adds the single
 * RequestFragment under TAG, which keeps a PublishSubject for the pending request. The fragment's
 * onRequestPermissionsResult folds the grant results into one boolean, emits it and drops the
 * subject.
 */
package com.melrolio.app.javashop.permiss;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Asks for runtime permissions and gives the answer as an Observable: request() emits true once
 * every permission is granted, false if any is refused, then completes. The request goes through
 * a headless fragment, whose result the system hands straight to it, so the activity's own
 * onRequestPermissionsResult is not involved.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        // Below Android M permissions are granted at install time, and an already granted set
        // needs no dialog, so both cases give true at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || granted(permissions)) {
            return Observable.just(true);
        }
        FragmentManager manager = activity.getFragmentManager();
        // The fragment is reused across calls. A new request replaces its subject, so a request
        // still waiting then never gets an answer.
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Attaches the fragment now, because calling requestPermissions on a fragment not yet
            // added throws.
            manager.executePendingTransactions();
        }
        return fragment.request(permissions);
    }

    private boolean granted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Makes the system request and passes its answer on.
     */
    public static class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 42;

        private PublishSubject<Boolean> subject;

        Observable<Boolean> request(String... permissions) {
            subject = PublishSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            // An empty result, which the system sends when the request is interrupted, counts as
            // refused; results [0, -1] also give false.
            boolean all = grantResults.length > 0;
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> answer = subject;
            // Cleared before emitting, so a repeated or late result finds no subject and is
            // ignored.
            subject = null;
            answer.onNext(all);
            answer.onCompleted();
        }
    }
}
