/*
 * Process-wide singleton list of network observers. notifyAllObserver hands one request/response
 * pair to each registered observer in the order they were added. The list is an ArrayList, so the
 * same observer can be registered more than once and is then called once per entry.
 */
package com.calmero.lib.net.entity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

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
        // Returns the live list, not a copy, so changes made through it alter who gets notified.
        return mAppNetworkObservers;
    }

    public void notifyAllObserver(Request request, Response response) {
        for (AppNetworkObserver observer : mAppNetworkObservers) {
            observer.update(request, response);
        }
    }

    public void removeObserver(AppNetworkObserver observer) {
        // Removes only the first equal entry, so an observer added twice stays registered once.
        mAppNetworkObservers.remove(observer);
    }

}
