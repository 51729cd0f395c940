/*
 * Stand-in for the app's backend (ApiConfig.baseUrl), which can't be had here: a small HTTP
 * server on loopback that answers the two form POSTs the app sends from a JSON data file, read
 * again on every request (stubs/backend.json holds the one the start command uses):
 *   api/queryConfigByKey (field key):  a key under "config" gets code 200 with its closeAd,
 *                                      vacation and obj entries; any other key code 0.
 *   api/getPolicy (field umengid):     an id under "policy" gets code 200 with the text as
 *                                      obj.privContent; any other id code 0.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class BackendStub {
    private final HttpServer server;
    private final Path dataFile;

    private BackendStub(Path dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free loopback port. */
    public static BackendStub start(Path dataFile) throws IOException {
        return new BackendStub(dataFile);
    }

    /** The address the app's base-URL setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        String path = exchange.getRequestURI().getPath();
        JsonObject reply = new JsonObject();
        if (path.endsWith("api/queryConfigByKey")) {
            JsonElement config = data.getAsJsonObject("config").get(String.valueOf(form.get("key")));
            if (config != null) {
                reply = config.getAsJsonObject().deepCopy();
            }
        } else if (path.endsWith("api/getPolicy")) {
            JsonElement text = data.getAsJsonObject("policy").get(String.valueOf(form.get("umengid")));
            if (text != null) {
                JsonObject obj = new JsonObject();
                obj.add("privContent", text);
                reply.add("obj", obj);
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        boolean found = reply.size() > 0;
        reply.addProperty("code", found ? 200 : 0);
        reply.addProperty("msg", found ? "success" : "not found");
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
