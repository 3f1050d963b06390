// Stand-in for the outside report server (https://service.example:8003/, POST add_report): a small working replacement on 127.0.0.1 that takes a report of an upscaled image and keeps it.
package service.example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The report server as app.report.network.ReportApi uses it: {@code POST /add_report},
 * multipart/form-data with parts {@code report_id}, {@code app_name}, {@code api_name}, optional
 * {@code response_url} and optional {@code image_file}; the answer is ReportResponse's JSON,
 * {@code {"status":true}}, or HTTP 400 with {@code {"status":false}} when the body is not multipart
 * or has no report_id. Received reports are kept ({@link #getReports()}).
 * Point the app at it with {@link #pointClients()} (ReportServer.setBaseUrl and the system property
 * {@code report.baseUrl}).
 */
public final class ReportStandInServer implements AutoCloseable {
    /** System property read by app.report.network.ReportServer. */
    public static final String BASE_URL_PROPERTY = "report.baseUrl";

    /** One received report. */
    public static final class Report {
        public final String reportId;
        public final String appName;
        public final String apiName;
        public final String responseUrl;
        public final byte[] image;

        Report(String reportId, String appName, String apiName, String responseUrl, byte[] image) {
            this.reportId = reportId;
            this.appName = appName;
            this.apiName = apiName;
            this.responseUrl = responseUrl;
            this.image = image;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Report> reports = new CopyOnWriteArrayList<>();

    private ReportStandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "report-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static ReportStandInServer start() throws IOException {
        ReportStandInServer s = new ReportStandInServer();
        s.server.start();
        return s;
    }

    public static ReportStandInServer startAndPointClients() throws IOException {
        ReportStandInServer s = start();
        s.pointClients();
        return s;
    }

    public String getBaseUrl() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    public List<Report> getReports() {
        return Collections.unmodifiableList(new ArrayList<>(reports));
    }

    /** Sets the system property {@code report.baseUrl} and app.report.network.ReportServer.setBaseUrl when present. */
    public void pointClients() {
        String url = getBaseUrl();
        System.setProperty(BASE_URL_PROPERTY, url);
        UpscaleServer.setStatic("app.report.network.ReportServer", "setBaseUrl", url);
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!(path.equals("/add_report") || path.endsWith("/add_report"))) {
                UpscaleServer.send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!exchange.getRequestMethod().equalsIgnoreCase("POST")) {
                UpscaleServer.sendJson(exchange, 405, "{\"status\":false}");
                return;
            }
            MultipartForm form;
            try {
                form = MultipartForm.parse(exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestBody());
            } catch (IOException e) {
                UpscaleServer.sendJson(exchange, 400, "{\"status\":false}");
                return;
            }
            String reportId = form.text("report_id");
            if (reportId == null) {
                UpscaleServer.sendJson(exchange, 400, "{\"status\":false}");
                return;
            }
            MultipartForm.Part image = form.part("image_file");
            reports.add(new Report(reportId, form.text("app_name"), form.text("api_name"),
                    form.text("response_url"), image == null ? null : image.body));
            UpscaleServer.sendJson(exchange, 200, "{\"status\":true}");
        } finally {
            exchange.close();
        }
    }

    /** Runs the server until killed; prints the base URL to pass as {@code -Dreport.baseUrl}. */
    public static void main(String[] args) throws Exception {
        ReportStandInServer s = start();
        System.out.println(s.getBaseUrl());
        Thread.currentThread().join();
    }
}
