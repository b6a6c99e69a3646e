/*
 * Shared lifecycle for the app's screens. onCreate injects dependencies, so injected fields are
 * set once super.onCreate returns. setContentView binds ButterKnife views right after inflation.
 * Between onStart and onStop, the subscriptions returned by createSubscriptions() are held and
 * then all unsubscribed and dropped. Subclasses build those streams with bindOnNextAction, which
 * moves items to the main thread, and bindObservable, which logs errors and calls doOnCompleted
 * when a stream ends. The retry and exit dialogs route their buttons back to onRetryRequest and
 * finish().
 */
package com.bratetra.slot.game.ui.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import butterknife.ButterKnife;

import com.bratetra.slot.game.R;
import com.bratetra.slot.game.module.DependencyInjection;
import com.bratetra.slot.game.ui.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Base of every screen: binds views on setContentView, keeps the subscriptions of
 * createSubscriptions() while the screen is shown, and shows the error and exit dialogs.
 */
public abstract class BaseAppActivity extends AppCompatActivity {
    private static final String TAG = BaseAppActivity.class.getSimpleName();

    /**
     * Holds entries only between onStart and onStop: filled from createSubscriptions() and emptied
     * on stop.
     */
    private final List<Subscription> mSubscriptions = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DependencyInjection.inject(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding needs the inflated layout, so it follows super; only this layout-id overload
        // binds, not the View-based setContentView overloads.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so streams are recreated each time the screen comes back; addAll
        // needs a non-null list, which the default empty list satisfies.
        mSubscriptions.addAll(createSubscriptions());
    }

    @Override
    protected void onStop() {
        // Unsubscribing before super.onStop stops stream callbacks before the activity stops;
        // clearing keeps the list from growing across restarts and from unsubscribing stale
        // entries twice.
        for (Subscription subscription : mSubscriptions) {
            subscription.unsubscribe();
        }
        mSubscriptions.clear();
        super.onStop();
    }

    public abstract void onRetryRequest(MainActivity.ErrorCaller errorCaller);

    protected List<Subscription> createSubscriptions() {
        return Collections.emptyList();
    }

    /**
     * observeOn hands each item to the main thread before the action runs, so the action can touch
     * views; nothing happens until the result is subscribed, for example through bindObservable.
     */
    protected <T> Observable<T> bindOnNextAction(Observable<T> observable, Action1<T> action) {
        return observable.observeOn(AndroidSchedulers.mainThread()).doOnNext(action);
    }

    protected <T> Subscription bindObservable(Observable<T> observable) {
        // Items are ignored here, so any per-item work has to be attached upstream, for example
        // with bindOnNextAction; errors are only logged.
        return observable.subscribe(new Action1<T>() {
            @Override
            public void call(T item) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e(TAG, "Stream failed", throwable);
            }
        }, new Action0() {
            @Override
            public void call() {
                doOnCompleted();
            }
        });
    }

    /**
     * Empty by default and called only when a stream bound with bindObservable completes, never
     * after an error.
     */
    public void doOnCompleted() {
    }

    /**
     * The ErrorCaller is handed back unchanged to onRetryRequest, so the subclass can tell which
     * request to repeat.
     */
    public void showErrorDialog(String message, final MainActivity.ErrorCaller errorCaller) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onRetryRequest(errorCaller);
                    }
                })
                .show();
    }

    public void showExitDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
