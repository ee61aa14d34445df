/*
 * Stand-in for the news portal that PostApi calls at http://portal.example. It answers the same API
 * paths in the same JSON shape from the posts in posts.json (newest first): recent posts, a
 * category's posts, search results and an author's posts, a page at a time, and one post by id;
 * every picture address gets a picture, a square of one colour. The app reaches it as its HTTP
 * proxy: start() points http.proxyHost and http.proxyPort at it, so PostApi keeps its addresses.
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Reads posts.json when first started, listens on an ephemeral loopback port and routes each
 * request by its path. Anything under /api/ goes to api with its URL-decoded query, and the JSON
 * reply is sent with 200 when its status is ok and 404 otherwise; every other path gets a
 * generated 160-pixel square, JPEG for .jpg and PNG otherwise. Lists are cut into pages of
 * PAGE_SIZE, so 7 matches make 3 pages and page 3 holds one post. Each post is expanded into the
 * portal's shape only as it is sent.
 */
public final class PortalServer {
    /** Posts on a page, as the portal is set up. */
    public static final int PAGE_SIZE = 3;
    private static final String SITE = "http://portal.example";
    private static PortalServer running;

    private final HttpServer server;
    private final JSONObject authors;
    private final JSONObject categories;
    private final List<JSONObject> posts = new ArrayList<>();

    private PortalServer() throws IOException, JSONException {
        try (InputStream in = PortalServer.class.getResourceAsStream("posts.json")) {
            JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            authors = data.getJSONObject("authors");
            categories = data.getJSONObject("categories");
            JSONArray all = data.getJSONArray("posts");
            for (int i = 0; i < all.length(); i++) {
                posts.add(all.getJSONObject(i));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts the portal once and makes it this JVM's HTTP proxy. */
    public static synchronized void start() throws IOException, JSONException {
        if (running == null) {
            running = new PortalServer();
        }
        System.setProperty("http.proxyHost", running.server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(running.server.getAddress().getPort()));
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        byte[] body;
        try {
            if (path.startsWith("/api/")) {
                JSONObject json = api(path.substring(5), query(exchange.getRequestURI().getRawQuery()));
                status = json.getString("status").equals("ok") ? 200 : 404;
                body = json.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            } else {
                body = picture(path);
                exchange.getResponseHeaders().set("Content-Type", path.endsWith(".jpg") ? "image/jpeg" : "image/png");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(pair.substring(0, equals),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private JSONObject api(String method, Map<String, String> query) throws JSONException {
        String id = query.getOrDefault("id", "");
        int page = parsePage(query.get("page"));
        List<JSONObject> found = new ArrayList<>();
        switch (method) {
            case "get_recent_posts":
                return page(posts, 1);
            case "get_category_posts":
                for (JSONObject post : posts) {
                    JSONArray postCategories = post.getJSONArray("categories");
                    for (int i = 0; i < postCategories.length(); i++) {
                        if (postCategories.getString(i).equals(id)) {
                            found.add(post);
                        }
                    }
                }
                return page(found, page);
            case "get_search_results":
                String words = query.getOrDefault("search", "").toLowerCase(Locale.ROOT);
                for (JSONObject post : posts) {
                    String text = (post.getString("title") + " " + post.getString("content")).toLowerCase(Locale.ROOT);
                    if (!words.isEmpty() && text.contains(words)) {
                        found.add(post);
                    }
                }
                return page(found, page);
            case "get_author_posts":
                for (JSONObject post : posts) {
                    if (String.valueOf(post.getInt("author")).equals(id)) {
                        found.add(post);
                    }
                }
                return page(found, page);
            case "get_post":
                for (JSONObject post : posts) {
                    if (String.valueOf(post.getInt("id")).equals(id)) {
                        return new JSONObject().put("status", "ok").put("post", expand(post));
                    }
                }
                return new JSONObject().put("status", "error").put("error", "Not found.");
            default:
                return new JSONObject().put("status", "error").put("error", "Unknown method '" + method + "'.");
        }
    }

    private static int parsePage(String page) {
        try {
            return page == null ? 1 : Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private JSONObject page(List<JSONObject> found, int page) throws JSONException {
        JSONArray onPage = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, found.size()); i++) {
            onPage.put(expand(found.get(i)));
        }
        return new JSONObject().put("status", "ok").put("count", onPage.length())
                .put("count_total", found.size())
                .put("pages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE)
                .put("posts", onPage);
    }

    /** A post of the data file in the portal's shape: its categories, author and pictures whole. */
    private JSONObject expand(JSONObject post) throws JSONException {
        int id = post.getInt("id");
        JSONArray postCategories = new JSONArray();
        JSONArray ids = post.getJSONArray("categories");
        for (int i = 0; i < ids.length(); i++) {
            JSONObject category = categories.getJSONObject(ids.getString(i));
            postCategories.put(new JSONObject().put("id", ids.getInt(i))
                    .put("title", category.getString("title"))
                    .put("parent", category.getInt("parent")));
        }
        String authorId = String.valueOf(post.getInt("author"));
        JSONObject author = new JSONObject(authors.getJSONObject(authorId).toString()).put("id", post.getInt("author"));
        JSONObject thumbnails = new JSONObject()
                .put("main-slider", new JSONObject().put("url", SITE + "/images/" + id + "-slider.png"))
                .put("main-full", new JSONObject().put("url", SITE + "/images/" + id + "-full.png"));
        return new JSONObject().put("id", id).put("url", SITE + "/?p=" + id)
                .put("title", post.getString("title")).put("date", post.getString("date"))
                .put("content", post.getString("content"))
                .put("categories", postCategories).put("author", author)
                .put("thumbnail_images", thumbnails);
    }

    /** A picture for any address: a square of one colour, taken from the address. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.8f));
        graphics.fillRect(0, 0, 160, 160);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, path.endsWith(".jpg") ? "jpg" : "png", out);
        return out.toByteArray();
    }
}
