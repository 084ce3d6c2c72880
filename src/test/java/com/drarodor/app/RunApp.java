package com.drarodor.app;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.hrd.zljy.R;
import com.drarodor.hrd.zljy.ui.app.WorkSpaceActivity;
import com.drarodor.hrd.zljy.ui.app.YszLoginActivity;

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
 * here on a free port and chosen as the app's hospital server H001): with no argument (or an
 * account and password) from the manifest's launcher, logging in on the login page as a user types
 * it (default nurse01/123456, one of the server's users) and taking the first workspace offered, to
 * the home page; with a route (such as login://ForgetPwdActivity) at that screen; prints the screen's
 * texts and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        boolean route = args.length == 1;
        System.setProperty("app.route", route ? args[0] : "");
        System.setProperty("app.account", args.length == 2 ? args[0] : "nurse01");
        System.setProperty("app.password", args.length == 2 ? args[1] : "123456");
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
            if (route.isEmpty() && screen instanceof YszLoginActivity) {
                ((EditText) screen.findViewById(R.id.account_edit)).setText(System.getProperty("app.account", "nurse01"));
                ((EditText) screen.findViewById(R.id.password_edit)).setText(System.getProperty("app.password", "123456"));
                screen.findViewById(R.id.btn_login).performClick();
                screen = AppHost.awaitNext(screen, 15000);
            }
            if (screen instanceof WorkSpaceActivity) {
                RecyclerView list = screen.findViewById(R.id.recycler_view);
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                list.getChildAt(0).findViewById(R.id.item_layout).performClick();
                screen = AppHost.awaitNext(screen, 15000);
            }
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
