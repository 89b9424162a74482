// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in backend: the app's REST API served by the JDK's HttpServer on 127.0.0.1, state in memory
 * from seed.json. main() runs it on the port of backend.properties; tests use start(0) or startDefault().
 */
public final class BackendServer {
    /** The API areas; a new area (e.g. leaderboards) is one Routes class added here. */
    private static List<Routes> routes() {
        return Arrays.asList(new AuthRoutes(), new UserRoutes(), new WalletRoutes(), new HomeRoutes(),
                new NewsRoutes(), new MessageRoutes(), new FleetRoutes(), new SystemRoutes(), new LeaderBoardRoutes());
    }

    private static final String HOST = "127.0.0.1";
    private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;

    private BackendServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
        BackendServer s = start(port);
        System.out.println("Backend listening on " + s.baseUrl());
        System.out.flush();
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with a fresh store from seed.json. */
    public static BackendServer start(int port) throws IOException {
        Store store = Store.load();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 64);
        int bound = http.getAddress().getPort();
        Router router = new Router(store, "http://" + HOST + ":" + bound + "/");
        for (Routes r : routes()) {
            r.register(router);
        }
        ExecutorService pool = Executors.newFixedThreadPool(8, task -> {
            Thread t = new Thread(task, "backend-" + bound);
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", router);
        http.setExecutor(pool);
        http.start();
        BackendServer s = new BackendServer(http, pool, store);
        synchronized (RUNNING) {
            RUNNING.put(bound, s);
        }
        return s;
    }

    /** The server on the configured port: the one already running in this JVM, else a new one. */
    public static BackendServer startDefault() {
        synchronized (RUNNING) {
            int port = configuredPort();
            BackendServer s = RUNNING.get(port);
            if (s != null) {
                return s;
            }
            try {
                return start(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** backend.properties "port" (class path), overridable with -Dbackend.port. */
    public static int configuredPort() {
        Properties p = new Properties();
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend.properties")) {
            if (in != null) {
                p.load(in);
            }
        } catch (IOException ignored) {
            // defaults below
        }
        return Integer.parseInt(System.getProperty("backend.port", p.getProperty("port", "18723")).trim());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + HOST + ":" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        synchronized (RUNNING) {
            RUNNING.remove(port());
        }
        http.stop(0);
        pool.shutdownNow();
    }
}
