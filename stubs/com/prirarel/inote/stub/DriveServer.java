/*
 * Stand-in for Google Drive's files API (v3), where the app backs its notes database up. Drive's
 * server can't be had here, so this small HTTP server on this machine takes its place for the
 * calls the app makes: it stores the files it is sent (multipart upload), lists them by name,
 * returns a file's content (alt=media) and deletes them. Nothing starts it by itself; a test (or
 * whoever needs it) calls start() and points the app's Drive client at rootUrl() through the
 * system property inote.drive.rootUrl (see base.BaseFragment.initializeDriveClient).
 */
package com.prirarel.inote.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class DriveServer {

  /** A stored file. */
  public static final class StoredFile {
    public final String id;
    public final String name;
    public final byte[] content;

    StoredFile(String id, String name, byte[] content) {
      this.id = id;
      this.name = name;
      this.content = content;
    }
  }

  private static final Pattern NAME_IN_QUERY = Pattern.compile("name\\s*=\\s*'((?:[^'\\\\]|\\\\.)*)'");
  private static final Pattern NAME_IN_METADATA = Pattern.compile("\"name\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

  private final Map<String, StoredFile> files = new LinkedHashMap<>();
  private int nextId = 1;
  private HttpServer server;

  /** Starts listening on the loopback address; port 0 picks a free port. */
  public synchronized DriveServer start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
    return this;
  }

  /** The root URL to give the Drive client, ending in "/". */
  public synchronized String rootUrl() {
    return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
  }

  /** The files stored now, oldest first. */
  public synchronized List<StoredFile> files() {
    return new ArrayList<>(files.values());
  }

  public synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestMethod();
    String path = exchange.getRequestURI().getPath();
    Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
    try {
      if (path.equals("/drive/v3/files") && method.equals("GET")) {
        answer(exchange, 200, list(query.get("q")));
      } else if (path.equals("/upload/drive/v3/files") && method.equals("POST")
          && "multipart".equals(query.get("uploadType"))) {
        answer(exchange, 200, create(exchange));
      } else if (path.startsWith("/drive/v3/files/")) {
        String id = path.substring("/drive/v3/files/".length());
        StoredFile file;
        synchronized (this) {
          file = method.equals("DELETE") ? files.remove(id) : files.get(id);
        }
        if (file == null) {
          answer(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"File not found: " + id + "\"}}");
        } else if (method.equals("DELETE")) {
          exchange.sendResponseHeaders(204, -1);
          exchange.close();
        } else if ("media".equals(query.get("alt"))) {
          send(exchange, 200, "application/octet-stream", file.content);
        } else {
          answer(exchange, 200, describe(file));
        }
      } else {
        answer(exchange, 400, "{\"error\":{\"code\":400,\"message\":\"Unsupported request\"}}");
      }
    } catch (RuntimeException e) {
      answer(exchange, 400, "{\"error\":{\"code\":400,\"message\":\"Bad request\"}}");
    }
  }

  /** The files whose name the query names (all files for a query without a name). */
  private synchronized String list(String q) {
    Matcher m = q == null ? null : NAME_IN_QUERY.matcher(q);
    String name = m != null && m.find() ? m.group(1).replace("\\'", "'").replace("\\\\", "\\") : null;
    StringBuilder json = new StringBuilder("{\"files\":[");
    for (StoredFile file : files.values()) {
      if (name == null || name.equals(file.name)) {
        json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append(describe(file));
      }
    }
    return json.append("]}").toString();
  }

  /** Stores the file of a multipart/related upload: a JSON metadata part, then the content. */
  private String create(HttpExchange exchange) throws IOException {
    String type = exchange.getRequestHeaders().getFirst("Content-Type");
    Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
    if (!boundary.find()) {
      throw new IllegalArgumentException("no boundary");
    }
    InputStream in = exchange.getRequestBody();
    if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
      in = new GZIPInputStream(in);
    }
    List<byte[]> parts = parts(readAll(in), ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1));
    Matcher name = NAME_IN_METADATA.matcher(new String(parts.get(0), StandardCharsets.UTF_8));
    StoredFile file;
    synchronized (this) {
      String id = "file" + nextId++;
      file = new StoredFile(id, name.find() ? name.group(1) : "Untitled", parts.get(1));
      files.put(id, file);
    }
    return describe(file);
  }

  /** The bodies of the parts between the boundary lines, each without its headers. */
  private static List<byte[]> parts(byte[] body, byte[] boundary) {
    List<byte[]> parts = new ArrayList<>();
    int at = indexOf(body, boundary, 0);
    while (at >= 0) {
      int start = at + boundary.length;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
        break;
      }
      int next = indexOf(body, boundary, start);
      if (next < 0) {
        break;
      }
      int content = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start) + 4;
      int end = next - 2; // the CRLF before the boundary line
      parts.add(Arrays.copyOfRange(body, content, Math.max(content, end)));
      at = next;
    }
    return parts;
  }

  private static int indexOf(byte[] data, byte[] pattern, int from) {
    outer:
    for (int i = from; i <= data.length - pattern.length; i++) {
      for (int j = 0; j < pattern.length; j++) {
        if (data[i + j] != pattern[j]) {
          continue outer;
        }
      }
      return i;
    }
    return -1;
  }

  private static String describe(StoredFile file) {
    return "{\"kind\":\"drive#file\",\"id\":\"" + file.id + "\",\"name\":\""
        + file.name.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"size\":\"" + file.content.length + "\"}";
  }

  private static Map<String, String> parseQuery(String raw) throws IOException {
    Map<String, String> query = new LinkedHashMap<>();
    if (raw != null) {
      for (String pair : raw.split("&")) {
        int eq = pair.indexOf('=');
        query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
      }
    }
    return query;
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }

  private static void answer(HttpExchange exchange, int status, String json) throws IOException {
    send(exchange, status, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
