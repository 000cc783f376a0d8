// Stand-in for the library's web service, which can't be had here: a small server on this
// machine that answers service//get_<name>.json from the data file stubs/<name>.json.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class LibraryServer {
    private final HttpServer server;

    public LibraryServer(String dataDir) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Matcher path = Pattern.compile("/service/+get_(\\w+)\\.json").matcher(exchange.getRequestURI().getPath());
            File file = new File(dataDir, (path.matches() ? path.group(1) : "") + ".json");
            byte[] body = new byte[0];
            if (path.matches() && file.isFile())
                body = answer(file, "&" + exchange.getRequestURI().getQuery()).getBytes(UTF_8);
            exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    private static String param(String query, String name) {
        Matcher value = Pattern.compile("&" + name + "=([^&]*)").matcher(query);
        return value.find() ? value.group(1) : null;
    }

    private static String answer(File file, String query) throws IOException {
        List<JsonObject> items = new ArrayList<>(Arrays.asList(new Gson().fromJson(Files.readString(file.toPath()), JsonObject[].class)));
        String nid = param(query, "nid"), orderby = param(query, "orderby");
        if (nid != null) items.removeIf(item -> !item.get("nid").getAsString().equals(nid));
        if ("recommend".equals(orderby)) items.removeIf(item -> !item.get("recommended").getAsBoolean());
        String key = "ib.field_bestsellers_value".equals(orderby) ? "bestsellers" : "nid";
        items.sort(Comparator.comparingInt(item -> -item.get(key).getAsInt()));
        JsonObject answer = new JsonObject();
        answer.addProperty("result", !items.isEmpty());
        answer.add("output", new Gson().toJsonTree(items));
        return answer.toString();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
