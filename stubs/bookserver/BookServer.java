/*
 * Stand-in for the book server that the app reads recommendations, a kind's books and search
 * results from (Config.strBookServerURL); the real server can't be had here. It serves the books
 * of a JSON data file (stubs/books.json) on 127.0.0.1 with the JDK's HttpServer:
 *   GET /recommend?type=T&page=P        books whose gender is T
 *   GET /kind?type=T&kind=K&page=P      books whose gender is T and kind (cat) is K
 *   GET /search?key=K&page=P            books whose name or author contains K
 * Each answer is {"data": [...]}, PAGE_SIZE books of page P (from 1); a page past the end is
 * empty. Any other path is 404, a missing or bad parameter 400.
 */
package bookserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public final class BookServer {
    public static final int PAGE_SIZE = 5;

    private BookServer() {
    }

    /** Starts the server on 127.0.0.1 at a free port; its address is "http://127.0.0.1:" + port. */
    public static HttpServer start(Path data) throws IOException {
        JsonArray books = JsonParser.parseString(Files.readString(data)).getAsJsonArray();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange, books);
            } catch (RuntimeException e) {
                send(exchange, 400, e.toString());
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, JsonArray books) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Predicate<JsonObject> filter;
        switch (exchange.getRequestURI().getPath()) {
            case "/recommend":
                filter = book -> book.get("gender").getAsString().equals(required(query, "type"));
                break;
            case "/kind":
                filter = book -> book.get("gender").getAsString().equals(required(query, "type"))
                        && book.get("cat").getAsString().equals(required(query, "kind"));
                break;
            case "/search":
                filter = book -> book.get("bName").getAsString().contains(required(query, "key"))
                        || book.get("bAuth").getAsString().contains(required(query, "key"));
                break;
            default:
                send(exchange, 404, "no such path");
                return;
        }
        int first = (Integer.parseInt(required(query, "page")) - 1) * PAGE_SIZE;
        JsonArray page = new JsonArray();
        int matched = 0;
        for (JsonElement element : books) {
            JsonObject book = element.getAsJsonObject();
            if (filter.test(book) && matched++ >= first && page.size() < PAGE_SIZE) {
                page.add(book);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", page);
        send(exchange, 200, body.toString());
    }

    private static String required(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null) {
            throw new IllegalArgumentException("missing parameter " + name);
        }
        return value;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
