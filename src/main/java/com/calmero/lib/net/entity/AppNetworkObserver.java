package com.calmero.lib.net.entity;

import p.a0;
import p.e0;

public class AppNetworkObserver {

    public void update(a0 request, e0 response) {
    }

}
