/*
 * Process-wide start-up. A static block registers the default refresh header factory,
 * attachBaseContext installs MultiDex, and onCreate builds the AppComponent and exposes it through
 * a static getter. onCreate then injects this instance, registers the lifecycle callbacks, runs
 * the injected initializer and installs LeakCanary, except in LeakCanary's own analyzer process.
 */
package com.elririx.b2b.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.example.m_ui.refresh.EasyRefreshLayout;
import com.elririx.b2b.di.component.AppComponent;
import com.elririx.b2b.di.component.AppComponentBuilder;
import com.elririx.b2b.di.module.AppModule;
import com.elririx.b2b.widget.EasyRefreshHeader;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.h;
import com.squareup.leakcanary.LeakCanary;

/**
 * 自定义Application类
 */
public class PyApplication extends Application {

    /**
     * Set once in onCreate. getAppComponent returns null if it is called before then.
     */
    private static AppComponent appComponent;

    /**
     * Not assigned anywhere else in this class, so it is filled only by appComponent.inject.
     */
    AppInitializer initializer;

    // 设置全局默认的刷新头部
    static {
        // Runs when the class is loaded, before any refresh layout is created, so every layout
        // without its own header gets an EasyRefreshHeader.
        EasyRefreshLayout.setDefaultRefreshHeaderCreater(new com.scwang.smartrefresh.layout.a.b_2() {
            @NonNull
            @Override
            public e a(Context context, h layout) {
                return new EasyRefreshHeader(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = AppComponentBuilder.builder()
                                .appModule(new AppModule(this))
                                .build();
        // Must come before initializer.init(), since inject is what sets initializer.
        appComponent.inject(this);
        registerActivityLifecycleCallbacks(new PyActivityLifecycleCallbacks());
        initializer.init();
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        LeakCanary.install(this);

    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the secondary dex files are loaded before any
        // code that needs them.
        MultiDex.install(this);
    }
}
