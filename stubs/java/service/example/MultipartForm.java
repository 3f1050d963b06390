// Stand-in helper for the outside upscale and report servers (https://service.example:8000/, :8003/): reads a multipart/form-data request body as those servers receive it from the app's Retrofit clients.
package service.example;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The parts of one multipart/form-data body, in the order they were sent. */
public final class MultipartForm {

    /** One part: its form field name, the file name if it carries one, its content type and bytes. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] body;

        Part(String name, String fileName, String contentType, byte[] body) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private final List<Part> parts;

    private MultipartForm(List<Part> parts) {
        this.parts = Collections.unmodifiableList(parts);
    }

    public List<Part> parts() {
        return parts;
    }

    /** The first part of that field name, or null. */
    public Part part(String name) {
        for (Part p : parts) {
            if (name.equals(p.name)) {
                return p;
            }
        }
        return null;
    }

    /** The text of the first part of that field name, or null. */
    public String text(String name) {
        Part p = part(name);
        return p == null ? null : p.text();
    }

    /**
     * Parses a body given its Content-Type header (which names the boundary).
     *
     * @throws IOException when the type is not multipart/form-data or the body is malformed
     */
    public static MultipartForm parse(String contentType, InputStream in) throws IOException {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            throw new IOException("Not a multipart body: " + contentType);
        }
        String boundary = null;
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring("boundary=".length());
                if (boundary.length() > 1 && boundary.startsWith("\"") && boundary.endsWith("\"")) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
            }
        }
        if (boundary == null || boundary.isEmpty()) {
            throw new IOException("No multipart boundary");
        }
        return parse(boundary, readAll(in));
    }

    static MultipartForm parse(String boundary, byte[] data) throws IOException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(data, delimiter, 0);
        if (pos < 0) {
            throw new IOException("Boundary not found in body");
        }
        while (true) {
            int afterDelimiter = pos + delimiter.length;
            // "--" right after the delimiter closes the body
            if (afterDelimiter + 1 < data.length && data[afterDelimiter] == '-' && data[afterDelimiter + 1] == '-') {
                break;
            }
            int headerStart = skipLineBreak(data, afterDelimiter);
            int headerEnd = indexOf(data, new byte[]{'\r', '\n', '\r', '\n'}, headerStart);
            if (headerEnd < 0) {
                throw new IOException("Part headers not terminated");
            }
            String headers = new String(data, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            int bodyStart = headerEnd + 4;
            byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int bodyEnd = indexOf(data, nextDelimiter, bodyStart);
            if (bodyEnd < 0) {
                throw new IOException("Part not terminated by a boundary");
            }
            byte[] body = new byte[bodyEnd - bodyStart];
            System.arraycopy(data, bodyStart, body, 0, body.length);
            parts.add(toPart(headers, body));
            pos = bodyEnd + 2;
        }
        return new MultipartForm(parts);
    }

    private static Part toPart(String headers, byte[] body) {
        String name = null;
        String fileName = null;
        String type = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (key.equals("content-disposition")) {
                name = param(value, "name");
                fileName = param(value, "filename");
            } else if (key.equals("content-type")) {
                type = value;
            }
        }
        return new Part(name, fileName, type, body);
    }

    private static String param(String header, String key) {
        for (String item : header.split(";")) {
            String p = item.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() > 1 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int skipLineBreak(byte[] data, int pos) {
        if (pos + 1 < data.length && data[pos] == '\r' && data[pos + 1] == '\n') {
            return pos + 2;
        }
        if (pos < data.length && data[pos] == '\n') {
            return pos + 1;
        }
        return pos;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16 * 1024];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
