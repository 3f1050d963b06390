// Stand-in for the outside image upscale server (https://service.example:8000/, POST upscale): a small working replacement on 127.0.0.1 that really enlarges the uploaded image and serves the result.
package service.example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * The upscale server as the app's client (api.EvlaLorApi / api.ApiClient) uses it:
 * <ul>
 *   <li>{@code POST /upscale}, multipart/form-data with the image in part {@code image}: the image
 *   is decoded, enlarged {@link #getScale()} times (bicubic), encoded as PNG and kept; the answer is
 *   the JSON the client parses (EvlaLorResponse):
 *   {@code {"data":{"info":{},"metadata":["<base>results/<uuid>.png"],"UUID":"<uuid>"},
 *   "response_message":"...","response_status":"success"}}. An upload that is not multipart, has no
 *   {@code image} part or is not a readable image gets HTTP 400 and {@code response_status "error"}.</li>
 *   <li>{@code GET /results/<uuid>.png}: the enlarged image (image/png), 404 when unknown.</li>
 * </ul>
 * Listens on 127.0.0.1 on a free port. Point the app at it with {@link #pointClients()} (sets
 * ApiClient.baseUrl and the system property {@code upscale.baseUrl}), or start it from the command
 * line ({@link #main}) and run the app with {@code -Dupscale.baseUrl=<printed URL>}.
 */
public final class UpscaleServer implements AutoCloseable {
    /** System property read by api.ApiClient. */
    public static final String BASE_URL_PROPERTY = "upscale.baseUrl";
    /** System property: enlargement factor (default 2). */
    public static final String SCALE_PROPERTY = "upscale.scale";
    /** Largest side of a result; bigger results are enlarged less. */
    public static final int MAX_SIDE = 8192;

    private final HttpServer server;
    private final ExecutorService executor;
    private final int scale;
    private final Map<String, byte[]> results = new ConcurrentHashMap<>();
    private final AtomicInteger uploads = new AtomicInteger();

    private UpscaleServer(int scale) throws IOException {
        if (scale < 1) {
            throw new IllegalArgumentException("scale must be >= 1: " + scale);
        }
        this.scale = scale;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "upscale-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free loopback port that enlarges by the {@code upscale.scale} property (2 if unset). */
    public static UpscaleServer start() throws IOException {
        return start(Integer.getInteger(SCALE_PROPERTY, 2));
    }

    public static UpscaleServer start(int scale) throws IOException {
        UpscaleServer s = new UpscaleServer(scale);
        s.server.start();
        return s;
    }

    /** Starts a server and points the upscale client at it. */
    public static UpscaleServer startAndPointClients() throws IOException {
        UpscaleServer s = start();
        s.pointClients();
        return s;
    }

    /** e.g. {@code http://127.0.0.1:41234/}, the form Retrofit takes as a base URL. */
    public String getBaseUrl() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public int getScale() {
        return scale;
    }

    /** Number of uploads answered with success. */
    public int getUploadCount() {
        return uploads.get();
    }

    /** The PNG bytes served for that UUID, or null. */
    public byte[] getResult(String uuid) {
        return results.get(uuid);
    }

    /**
     * Sets the system property {@code upscale.baseUrl} and, when the app's client class is on the
     * class path, {@code api.ApiClient.setBaseUrl} (which rebuilds its Retrofit service).
     */
    public void pointClients() {
        String url = getBaseUrl();
        System.setProperty(BASE_URL_PROPERTY, url);
        setStatic("api.ApiClient", "setBaseUrl", url);
    }

    static void setStatic(String className, String method, String value) {
        try {
            Class<?> c = Class.forName(className);
            Method m = c.getMethod(method, String.class);
            m.invoke(null, value);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // client not on the class path: the system property is all there is
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not point " + className + " at " + value, e);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.equals("/upscale") || path.endsWith("/upscale")) {
                if (!method.equalsIgnoreCase("POST")) {
                    sendJson(exchange, 405, errorJson("Use POST"));
                } else {
                    handleUpload(exchange);
                }
            } else if (path.startsWith("/results/") && (method.equalsIgnoreCase("GET") || method.equalsIgnoreCase("HEAD"))) {
                String name = path.substring("/results/".length());
                String uuid = name.endsWith(".png") ? name.substring(0, name.length() - 4) : name;
                byte[] png = results.get(uuid);
                if (png == null) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/png", png);
                }
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private void handleUpload(HttpExchange exchange) throws IOException {
        MultipartForm form;
        try {
            form = MultipartForm.parse(exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestBody());
        } catch (IOException e) {
            sendJson(exchange, 400, errorJson("Bad upload: " + e.getMessage()));
            return;
        }
        MultipartForm.Part image = form.part("image");
        if (image == null || image.body.length == 0) {
            sendJson(exchange, 400, errorJson("No image part"));
            return;
        }
        BufferedImage source = ImageIO.read(new ByteArrayInputStream(image.body));
        if (source == null) {
            sendJson(exchange, 400, errorJson("Not a readable image"));
            return;
        }
        byte[] png = toPng(enlarge(source, scale));
        String uuid = UUID.randomUUID().toString();
        results.put(uuid, png);
        uploads.incrementAndGet();
        String resultUrl = getBaseUrl() + "results/" + uuid + ".png";
        String json = "{\"data\":{\"info\":{},\"metadata\":[" + quote(resultUrl) + "],\"UUID\":" + quote(uuid) + "},"
                + "\"response_message\":" + quote("Image upscaled") + ",\"response_status\":\"success\"}";
        sendJson(exchange, 200, json);
    }

    /** The image enlarged {@code factor} times (less if a side would pass {@link #MAX_SIDE}), bicubic. */
    public static BufferedImage enlarge(BufferedImage source, int factor) {
        int w = source.getWidth();
        int h = source.getHeight();
        int f = Math.max(1, Math.min(factor, Math.min(MAX_SIDE / Math.max(w, 1), MAX_SIDE / Math.max(h, 1))));
        int type = source.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
        BufferedImage out = new BufferedImage(w * f, h * f, type);
        Graphics2D g = out.createGraphics();
        try {
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
            g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
            g.drawImage(source, 0, 0, w * f, h * f, null);
        } finally {
            g.dispose();
        }
        return out;
    }

    static byte[] toPng(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!ImageIO.write(image, "png", out)) {
            throw new IOException("No PNG writer");
        }
        return out.toByteArray();
    }

    private static String errorJson(String message) {
        return "{\"data\":null,\"response_message\":" + quote(message) + ",\"response_status\":\"error\"}";
    }

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
            }
        }
        return b.append('"').toString();
    }

    static void sendJson(HttpExchange exchange, int code, String json) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equalsIgnoreCase("HEAD");
        exchange.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** Runs the server until killed; prints the base URL to pass as {@code -Dupscale.baseUrl}. */
    public static void main(String[] args) throws Exception {
        UpscaleServer s = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        System.out.println(s.getBaseUrl());
        Thread.currentThread().join();
    }
}
