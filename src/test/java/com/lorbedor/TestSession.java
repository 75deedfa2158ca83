package com.lorbedor;

import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.stub.server.StubServer;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in and signs in its seed account, as a login leaves the session. */
public class TestSession {
    public static final String ACCOUNT_ID = "a7c3e1f0-0001-4d2b-9c1e-5b6f7a8d9e01";

    public static StubServer signIn() {
        StubServer server = StubServer.start();
        LorbedorApp.getInstance().getApplicationComponent().globalEntity().signIn(ACCOUNT_ID, server.tokenOf(ACCOUNT_ID));
        LorbedorApp.getInstance().setLangCookie();
        return server;
    }

    /** Lets the io threads answer and the main looper deliver, until done or 15 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
