/*
 * Runs an Alipay payment off the calling thread and reports the outcome to a PayCallback. pay
 * submits a task to the pool, and the task calls PayTask.payV2 with the order string and posts the
 * result map to the handler as message 1. The handler reads resultStatus and chooses onSuccess,
 * onCancel or onFailure. The strategy observes its owner's lifecycle, so on destroy it drops
 * queued results, shuts the pool down and clears the activity.
 */
package com.calmero.lib.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.pay.callback.PayCallback;

import com.alipay.sdk.app.PayTask;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AliPayStrategy implements LifecycleObserver {
    public PayCallback callback;//支付结果回调

    /**
     * Taken from the owner in the constructor. For a Fragment it is whatever getActivity returns
     * at that moment, and it stays null for any other kind of owner.
     */
    public Activity activity;

    public ThreadPoolExecutor executor;


    /**
     * Built without an explicit Looper, so it binds to the looper of the thread constructing the
     * strategy, and callbacks run on that thread.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = null;
                    // Only resultStatus decides the outcome, and a null map leaves it null.
                    if (result != null) {
                        for (String key : result.keySet()) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = result.get(key);
                            } else if (TextUtils.equals(key, "result")) {
                                String result1 = result.get(key);
                            } else if (TextUtils.equals(key, "memo")) {
                                String memo = result.get(key);
                            }
                        }
                    }
                    // Any status other than these two, a missing one included, ends in onFailure.
                    if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                        if (callback != null)
                            callback.onSuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {//用户中途取消
                        if (callback != null)
                            callback.onCancel();
                    } else {//支付失败
                        if (callback != null)
                            callback.onFailure();
                    }
                    break;
                }
                default:
                    break;
            }
            // Returns true for every message, so every what is treated as handled.
            return true;
        }
    });

    public AliPayStrategy(LifecycleOwner lifecycleOwner) {
        // Registering as an observer makes onDestroy run automatically when the owner is
        // destroyed.
        lifecycleOwner.getLifecycle().addObserver(this);
        if (lifecycleOwner instanceof Fragment) {
            activity = ((Fragment) lifecycleOwner).getActivity();
        }

        if (lifecycleOwner instanceof Activity) {
            activity = ((Activity) lifecycleOwner);
        }
        // The pool has 5 core threads and 1024 queue slots, and threads 6 to 200 start only once
        // the queue is full. Past 200 running plus 1024 queued, AbortPolicy makes execute throw
        // RejectedExecutionException.
        executor = new ThreadPoolExecutor(5, 200, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(1024),
                new ThreadPoolExecutor.AbortPolicy());

    }


    /**
     * 使用订单信息拉起支付宝支付
     *
     * @param orderInfo 订单信息
     */
    public void pay(final String orderInfo) {

        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow returns, which is why it runs on a pool
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // Hands the result back through the handler, so the callback runs on the handler's
                // thread and not on the pool thread.
                handler.sendMessage(msg);
            }
        };

        // Throws RejectedExecutionException once onDestroy has shut the pool down, or when the
        // pool and queue are full.
        executor.execute(payRunnable);

    }


    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (handler != null) {
            // Drops results already queued. A task that is still running keeps going after
            // shutdown, but no new tasks are accepted.
            handler.removeCallbacksAndMessages(null);
        }
        executor.shutdown();
        activity = null;
    }


}
