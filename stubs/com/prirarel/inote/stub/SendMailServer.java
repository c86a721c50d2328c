/*
 * Stand-in for the app's mail service, the web endpoint `sendmail.php` that ApiRetrofit posts to
 * (form fields `otp` and `mailto`) and that mails the one-time code for a PIN reset. The real
 * service is not available, so this small HTTP server on this machine takes its place: it answers
 * POST <base>/sendmail.php and records each mail instead of sending it. Nothing starts it by
 * itself; a test (or whoever needs it) calls start() and points the app at baseUrl() through the
 * system property inote.mail.baseUrl (see di.RetrofitModule).
 */
package com.prirarel.inote.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
import java.util.Map;

public final class SendMailServer {

  /** One mail the app asked to send. */
  public static final class Mail {
    public final String otp;
    public final String mailto;

    Mail(String otp, String mailto) {
      this.otp = otp;
      this.mailto = mailto;
    }

    @Override
    public String toString() {
      return "Mail(otp=" + otp + ", mailto=" + mailto + ")";
    }
  }

  private final List<Mail> mails = new ArrayList<>();
  private HttpServer server;

  /**
   * Starts listening on the loopback address; port 0 picks a free port.
   */
  public synchronized SendMailServer start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/sendmail.php", this::handle);
    server.start();
    return this;
  }

  /**
   * The base URL to give the app, ending in "/".
   */
  public synchronized String baseUrl() {
    return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
  }

  /**
   * The mails recorded so far, oldest first.
   */
  public synchronized List<Mail> mails() {
    return new ArrayList<>(mails);
  }

  /**
   * Waits until at least count mails have arrived or timeoutMillis has passed, then returns the
   * mails recorded by then.
   */
  public synchronized List<Mail> awaitMails(int count, long timeoutMillis) throws InterruptedException {
    final long end = System.currentTimeMillis() + timeoutMillis;
    long left = timeoutMillis;
    while (mails.size() < count && left > 0) {
      wait(left);
      left = end - System.currentTimeMillis();
    }
    return new ArrayList<>(mails);
  }

  public synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  /**
   * Like the PHP script: a POST with a recipient is taken and answered 200; any other method gets
   * 405 and a POST without mailto gets 400, and neither is recorded.
   */
  private void handle(HttpExchange exchange) throws IOException {
    int status;
    String answer;
    if (!"POST".equals(exchange.getRequestMethod())) {
      status = 405;
      answer = "method not allowed";
    } else {
      final Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
      final String mailto = form.get("mailto");
      if (mailto == null || mailto.isEmpty()) {
        status = 400;
        answer = "missing mailto";
      } else {
        synchronized (this) {
          mails.add(new Mail(form.get("otp"), mailto));
          notifyAll();
        }
        status = 200;
        answer = "sent";
      }
    }
    final byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static String readBody(InputStream in) throws IOException {
    try (InputStream body = in) {
      return new String(body.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** Decodes an application/x-www-form-urlencoded body. */
  private static Map<String, String> parseForm(String body) {
    final Map<String, String> form = new HashMap<>();
    for (String pair : body.split("&")) {
      if (pair.isEmpty()) {
        continue;
      }
      final int eq = pair.indexOf('=');
      final String key = eq < 0 ? pair : pair.substring(0, eq);
      final String value = eq < 0 ? "" : pair.substring(eq + 1);
      form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return form;
  }
}
