package com.example.ft.ireportsmain;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** The backend stand-in, in-process on a free port, fresh from the seed for each test. */
public final class TestBackend {

    public static BackendServer server;

    /** Call from @Before: restarts the stand-in with the seed and points the app at it. */
    public static BackendServer start() {
        if (server != null) server.stop();
        try {
            server = BackendServer.start("stubs/backend/seed.json", 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        System.setProperty("ireports.server", "http://127.0.0.1:" + server.port());
        return server;
    }

    /** Runs the main looper (its clock following real time) until the condition holds, up to 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 10 s");
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
