package com.drarodor.app;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.StubServer;

/**
 * Starts the app under Robolectric (see README) against the stand-in server (stubs/server, started
 * here on a free port and chosen as the app's hospital server H001): with no argument from the
 * manifest's launcher, with a route (such as login://ForgetPwdActivity) at that screen; prints the
 * screen's texts and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("app.route", args.length > 0 ? args[0] : "");
        Result result = JUnitCore.runClasses(RunApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String route = System.getProperty("app.route", "");
        StubServer server = StubServer.start(0);
        try {
            System.out.println("Server: " + server.baseUrl());
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            Activity screen = route.isEmpty() ? AppHost.launch() : AppHost.openRoute(route);
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : AppHost.texts(screen)) {
                System.out.println("  " + text);
            }
            System.out.println("Saved " + AppHost.savePng(screen, new File("target/screen.png")));
        } finally {
            server.stop();
        }
    }
}
