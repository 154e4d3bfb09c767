package com.galmera.stroll.android;

import stubserver.StubServer;

/**
 * The app as the tests and the start command run it: StrollApp pointed, through its
 * "stroll.api.url" setting, at a fresh REST server stand-in on a free loopback port.
 */
public class LocalServerApp extends StrollApp {

    public static String baseUrl;

    @Override
    public void onCreate() {
        baseUrl = StubServer.start(0);
        System.setProperty("stroll.api.url", baseUrl);
        super.onCreate();
    }
}
