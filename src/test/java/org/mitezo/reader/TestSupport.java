package org.mitezo.reader;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import bookserver.BookServer;

/** The stand-in book server, pointed at by the app's setting, and waiting for its answers. */
final class TestSupport {
    private TestSupport() {
    }

    static HttpServer startBookServer() throws IOException {
        HttpServer server = BookServer.start(Paths.get("stubs/books.json"));
        Config.strBookServerURL = "http://127.0.0.1:" + server.getAddress().getPort();
        return server;
    }

    static void stopBookServer(HttpServer server) {
        server.stop(0);
        Config.strBookServerURL = "";
    }

    /** Runs the stand-in book server around each test. */
    static final class BookServerRule extends ExternalResource {
        private HttpServer server;

        @Override
        protected void before() throws IOException {
            server = startBookServer();
        }

        @Override
        protected void after() {
            stopBookServer(server);
        }
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Runs the main looper for a while, for answers that change nothing. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }
}
