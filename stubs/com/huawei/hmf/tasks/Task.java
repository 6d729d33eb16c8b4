// Stand-in for Huawei's HMF Task (com.huawei.hmf.tasks), which no registry serves: the result of
// work run on a background thread, handed to the listeners on the main thread.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class Task<TResult> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /** Runs the callable on a new thread; its value or exception completes the task. */
    public static <T> Task<T> callInBackground(Callable<T> callable) {
        Task<T> task = new Task<>();
        new Thread(() -> {
            try {
                T value = callable.call();
                task.mainHandler.post(() -> task.complete(value, null));
            } catch (Exception e) {
                task.mainHandler.post(() -> task.complete(null, e));
            }
        }, "hmf-task").start();
        return task;
    }

    private void complete(TResult value, Exception e) {
        complete = true;
        result = value;
        exception = e;
        if (e == null) {
            for (OnSuccessListener<TResult> listener : successListeners) listener.onSuccess(value);
        } else {
            for (OnFailureListener listener : failureListeners) listener.onFailure(e);
        }
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (!complete) successListeners.add(listener);
        else if (exception == null) mainHandler.post(() -> listener.onSuccess(result));
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!complete) failureListeners.add(listener);
        else if (exception != null) mainHandler.post(() -> listener.onFailure(exception));
        return this;
    }
}
