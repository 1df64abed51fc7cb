package com.calmero.lib.net.entity;

import java.util.ArrayList;
import java.util.List;

import p.a0;
import p.e0;

public class AppNetworkObservable {

    public List<AppNetworkObserver> mAppNetworkObservers = new ArrayList<>();

    public static volatile AppNetworkObservable INSTANCE;


    public static AppNetworkObservable getInstance(){
        if (INSTANCE == null) {
            synchronized (AppNetworkObservable.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppNetworkObservable();
                }
            }

        }
        return INSTANCE;
    }

    public void addObserver(AppNetworkObserver appNetworkObserver) {
        mAppNetworkObservers.add(appNetworkObserver);
    }


    public List<AppNetworkObserver> getAppNetworkObservers() {
        return mAppNetworkObservers;
    }

    public void notifyAllObserver(a0 request, e0 response) {
        for (AppNetworkObserver observer : mAppNetworkObservers) {
            observer.update(request, response);
        }
    }

    public void removeObserver(AppNetworkObserver observer) {
        mAppNetworkObservers.remove(observer);
    }

}
