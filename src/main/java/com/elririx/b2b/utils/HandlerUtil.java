/*
 * A lifecycle observer whose only behaviour is to unregister itself from its owner once that owner
 * reaches ON_DESTROY.
 */
package com.elririx.b2b.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class HandlerUtil implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy(LifecycleOwner owner){
        // 销毁时移除观察者
        owner.getLifecycle().removeObserver(this);
    }
}
