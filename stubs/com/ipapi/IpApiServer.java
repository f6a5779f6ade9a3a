/*
 * Stand-in for the ip-api.com country lookup ("http://ip-api.com/json"), which the location SDK
 * asks through LocationSDK.ipApiBaseUrl. A small HTTP server on 127.0.0.1: for GET /json (or
 * /json/{ip}) it takes the caller's address (or the {ip} in the path), looks its country code up
 * in the table it was started with, and answers {"status","country","countryCode","query"} the
 * way the real service does; an address not in the table gets {"status":"fail",...}. The country
 * name is the code's English display name (or in ?lang=xx).
 */
package com.ipapi;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class IpApiServer implements Closeable {
    private final ServerSocket serverSocket;
    private final Map<String, String> countryCodeByIp;
    private final AtomicInteger requestCount = new AtomicInteger();

    private IpApiServer(Map<String, String> countryCodeByIp) throws IOException {
        this.countryCodeByIp = new HashMap<>(countryCodeByIp);
        this.serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::acceptLoop, "ip-api-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts a server on a free port of 127.0.0.1 that knows the given ip -> country code table. */
    public static IpApiServer start(Map<String, String> countryCodeByIp) throws IOException {
        return new IpApiServer(countryCodeByIp);
    }

    /** The base URL to give the client, ending with '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/";
    }

    public int requestCount() {
        return requestCount.get();
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                handle(socket);
            } catch (IOException ignored) {
                // socket closed or client gone
            }
        }
    }

    private void handle(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
        String requestLine = in.readLine();
        if (requestLine == null) {
            return;
        }
        String line;
        while ((line = in.readLine()) != null && !line.isEmpty()) {
            // headers are not needed
        }
        requestCount.incrementAndGet();
        String[] parts = requestLine.split(" ");
        String target = parts.length > 1 ? parts[1] : "/";
        String path = target;
        String lang = "en";
        int q = target.indexOf('?');
        if (q >= 0) {
            path = target.substring(0, q);
            for (String param : target.substring(q + 1).split("&")) {
                if (param.startsWith("lang=")) {
                    lang = param.substring(5);
                }
            }
        }
        int status;
        String body;
        if (!"GET".equals(parts[0]) || !(path.equals("/json") || path.startsWith("/json/"))) {
            status = 404;
            body = "{\"status\":\"fail\",\"message\":\"not found\"}";
        } else {
            String ip = path.length() > "/json/".length() ? path.substring("/json/".length())
                    : socket.getInetAddress().getHostAddress();
            String code = countryCodeByIp.get(ip);
            status = 200;
            if (code == null) {
                body = "{\"status\":\"fail\",\"message\":\"reserved range\",\"query\":\"" + ip + "\"}";
            } else {
                String country = new Locale("", code).getDisplayCountry(Locale.forLanguageTag(lang));
                body = "{\"status\":\"success\",\"country\":\"" + country + "\",\"countryCode\":\""
                        + code + "\",\"query\":\"" + ip + "\"}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + bytes.length + "\r\n"
                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }
}
