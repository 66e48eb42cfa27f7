/*
 * Each load call starts its own thread, which runs fetch and then posts either onSuccess or
 * onError to the main looper. fetch builds the request from Config.strBookServerURL, the path and
 * the page, rejects any status but 200, and lets Gson parse the body into RecommandBookBean.
 * Nothing queues or cancels these threads.
 */
package org.mitezo.reader.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.mitezo.reader.Config;
import org.mitezo.reader.bean.RecommandBookBean;

/**
 * Reads one page of books from the book server at Config.strBookServerURL, off the main thread;
 * the result or the failure's message arrives on the main thread.
 */
public final class BookClient {

    public interface Callback {
        void onSuccess(List<RecommandBookBean.ItemData> books);

        void onError(String msg);
    }

    private BookClient() {
    }

    /**
     * @param path the server path with its query, such as "recommend?type=1"
     */
    public static void load(String path, int page, Callback callback) {
        // Bound to the main looper whatever thread calls load, so both callbacks run on the main
        // thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                List<RecommandBookBean.ItemData> books = fetch(path, page);
                main.post(() -> callback.onSuccess(books));
            } catch (Exception e) {
                // Catches every Exception, Gson's parse errors included; getMessage may be null,
                // so callbacks must cope with a null msg.
                main.post(() -> callback.onError(e.getMessage()));
            }
        }).start();
    }

    private static List<RecommandBookBean.ItemData> fetch(String path, int page) throws IOException {
        if (TextUtils.isEmpty(Config.strBookServerURL)) {
            throw new IOException("book server address is not set");
        }
        // The path must already carry a query, since the page is joined with "&": for path
        // "recommend?type=1", page 2 and server address S, the request goes to
        // S/recommend?type=1&page=2.
        HttpURLConnection connection = (HttpURLConnection) new URL(Config.strBookServerURL + "/" + path + "&page=" + page).openConnection();
        try {
            int code = connection.getResponseCode();
            // Any status but 200 fails, so a not-found answer reaches the caller as "HTTP 404".
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                RecommandBookBean bean = new Gson().fromJson(reader, RecommandBookBean.class);
                // Gson gives null for an empty body, and a body without a data array also fails;
                // an empty array is a success with no books.
                if (bean == null || bean.data == null) {
                    throw new IOException("no books in the answer");
                }
                return bean.data;
            }
        } finally {
            // Runs whether reading succeeded or threw.
            connection.disconnect();
        }
    }
}
