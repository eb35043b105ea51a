package com.norvarix.apartmentsent21;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/**
 * Shared by the tests: the back-end stand-in, started once per class loader, with the app pointed
 * at it before InterfaceUrl loads; and a wait that runs the main looper until a reply is handled.
 * The first call in each test also gives it a fresh phone as far as statics go: screens of earlier
 * tests are never destroyed, so they are taken off the default EventBus, and ButterKnife's click
 * guard (re-enabled on a main loop pass that a test may not reach) is reset.
 */
public final class Api {

    private static ApiServer server;
    private static Application app;

    private Api() {
    }

    public static synchronized ApiServer server() {
        // Robolectric makes a new Application for each test, so a changed instance marks the first
        // call of a new test.
        if (app != RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication();
            try {
                Field bus = EventBus.class.getDeclaredField("defaultInstance");
                bus.setAccessible(true);
                // Clearing the static default makes EventBus.getDefault() build a new bus with no
                // subscribers from earlier tests.
                bus.set(null, null);
                // Found by name through reflection; a renamed class or field fails every test with
                // IllegalStateException.
                Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
                enabled.setAccessible(true);
                enabled.setBoolean(null, true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            // Must be set before InterfaceUrl loads, so Api.server() has to run before any code
            // that touches it.
            System.setProperty("api.url", server.url());
        }
        return server;
    }

    /** A condition that reads what isn't there yet (a view, a request) does not hold yet. */
    private static boolean holds(Callable<Boolean> condition) throws Exception {
        try {
            return condition.call();
        } catch (NullPointerException e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void await(Callable<Boolean> condition) {
        // The deadline is 10 s. The condition is checked after each looper pass and before the
        // deadline test, so a late reply still counts.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (holds(condition)) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    // The request log is printed to show which call never came back.
                    throw new AssertionError("timed out waiting; requests: " + server().requests());
                }
                // The pause leaves OkHttp's threads time to deliver replies onto the main looper.
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
