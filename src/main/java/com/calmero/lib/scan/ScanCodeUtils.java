package com.calmero.lib.scan;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * Wraps one RemoteView and drives its lifecycle from the Lifecycle passed in, so the host only
 * builds this object and sets listener.
 */
public class ScanCodeUtils implements LifecycleObserver{
    public RemoteView remoteView;
    public ResultListener listener;


    public ScanCodeUtils(Lifecycle lifecycle, Bundle savedInstanceState, Activity activity, Rect scanFrame, int scanFormat) {
        //创建RemoteView实例
        remoteView = new RemoteView.Builder()
                .setContext(activity) //设置上下文
                .setBoundingBox(scanFrame) //设置扫码框在屏幕中的显示区域。
                .setFormat(scanFormat) //设置识别码制式，设置为HmsScan.ALL_SCAN_TYPE时，表示所有码制类型的格式都支持识别。
                .setContinuouslyScan(true)
                .build();
        //创建RemoteView
        remoteView.onCreate(savedInstanceState);
        // Continuous scan is on, so this may fire many times for the same code; the host pauses
        // scanning while it handles one. Of each call's results only the first is forwarded, and
        // only when its original value is non-empty. listener is read on each call, so it may be
        // set after construction.
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                //校验扫码结果的有效性，有效则回调给监听器
                if (listener != null && result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    listener.onScanResult(result[0].getOriginalValue());
                }
            }
        });
        // Registered last so that remoteView exists when the observer catches up on events the
        // lifecycle has already passed.
        lifecycle.addObserver(this);
    }

    public interface ResultListener{
        void onScanResult(String value);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy(@NonNull LifecycleOwner owner) {
        //必须调用该方法，释放资源
        remoteView.onDestroy();
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        //必须调用该方法，停止加载SurfaceView
        remoteView.onPause();
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        //必须调用该方法，开启摄像头，加载SurfaceView
        remoteView.onResume();
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onStart() {
        //必须调用该方法，开启加载SurfaceView
        remoteView.onStart();
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onStop() {
        //必须调用该方法，停止加载SurfaceView
        remoteView.onStop();
    }

}
