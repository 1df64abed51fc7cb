/*
 * Base observer with an empty update, which subclasses override to receive request/response pairs.
 */
package com.calmero.lib.net.entity;

import okhttp3.Request;
import okhttp3.Response;

public class AppNetworkObserver {

    public void update(Request request, Response response) {
    }

}
