/*
 * Runs the real startup path against ApplicationImpl and talks to it over HTTP with java.net.http.
 * All tests share one started instance and the global health registries, so each test that
 * registers a check removes it in finally, leaving the next one all UP.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.smallrye.health.api.HealthRegistry;
import io.smallrye.health.api.HealthType;
import io.smallrye.health.registry.HealthRegistries;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Starts the application once, on a free port with CORS on and a shutdown timeout, and checks its
 * routes over HTTP; the last test stops it while a request is in flight.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {
    /**
     * HTTP/1.1 is pinned so the client does not try an HTTP/2 upgrade on plain connections.
     */
    static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    static final ApplicationImpl APP = new ApplicationImpl();
    static int port;

    @BeforeAll
    static void start() throws Exception {
        // Binding port 0 lets the system pick a free port; the socket closes before the app binds
        // it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Set before APP.start because Config reads settings once, when the first task loads it;
        // set later, they would not be seen.
        System.setProperty("quarkus.http.port", String.valueOf(port));
        System.setProperty("quarkus.http.cors", "true");
        System.setProperty("quarkus.http.cors.origins", "http://allowed.example");
        System.setProperty("quarkus.shutdown.timeout", "10s");
        APP.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        APP.stop();
    }

    static HttpRequest request(String method, String path, String... headers) {
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        // Headers come as name, value pairs; with none, headers() is skipped and the bare builder
        // is used.
        return (headers.length == 0 ? builder : builder.headers(headers)).build();
    }

    static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        return CLIENT.send(request(method, path, headers), HttpResponse.BodyHandlers.ofString());
    }

    static void assertStatus(String path, int code, String status) throws Exception {
        HttpResponse<String> response = send("GET", path);
        assertEquals(code, response.statusCode(), path);
        // Matches the reporter's formatted JSON, with a space after the colon: for DOWN it looks
        // for "status": "DOWN".
        assertTrue(response.body().contains("\"status\": \"" + status + "\""), path + ": " + response.body());
    }

    @Test
    void healthRoutesAnswerUp() throws Exception {
        for (String path : List.of("/q/health", "/q/health/live", "/q/health/ready", "/q/health/group",
                "/q/health/well", "/q/health/started")) {
            assertStatus(path, 200, "UP");
        }
    }

    @Test
    void downLivenessCheckTurnsHealthAndLivenessTo503() throws Exception {
        // Liveness goes DOWN while readiness is untouched: /q/health turns 503 with it, and
        // /q/health/ready stays 200.
        HealthRegistry liveness = HealthRegistries.getRegistry(HealthType.LIVENESS);
        liveness.register("down", () -> HealthCheckResponse.down("down-check"));
        try {
            assertStatus("/q/health", 503, "DOWN");
            assertStatus("/q/health/live", 503, "DOWN");
            assertStatus("/q/health/ready", 200, "UP");
        } finally {
            liveness.remove("down");
        }
    }

    @Test
    void groupCheckShowsInGroupRoute() throws Exception {
        HealthRegistry group = HealthRegistries.getHealthGroupRegistry("g");
        group.register("grouped", () -> HealthCheckResponse.up("grouped-check"));
        try {
            assertTrue(send("GET", "/q/health/group").body().contains("grouped-check"));
        } finally {
            group.remove("grouped");
        }
    }

    @Test
    void unservedPathsAnswer404() throws Exception {
        assertEquals(404, send("GET", "/").statusCode());
        assertEquals(404, send("GET", "/anything").statusCode());
    }

    @Test
    void corsPreflightAllowsOnlyTheConfiguredOrigin() throws Exception {
        HttpResponse<String> allowed = send("OPTIONS", "/q/health",
                "Origin", "http://allowed.example", "Access-Control-Request-Method", "GET");
        assertEquals("http://allowed.example", allowed.headers().firstValue("access-control-allow-origin").orElse(null));
        assertTrue(allowed.headers().firstValue("access-control-allow-methods").orElse("").contains("GET"));
        HttpResponse<String> other = send("OPTIONS", "/q/health",
                "Origin", "http://other.example", "Access-Control-Request-Method", "GET");
        // Only the header's absence is checked, not the response status.
        assertFalse(other.headers().firstValue("access-control-allow-origin").isPresent());
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopRefusesNewRequestsAndCompletesTheOneInFlight() throws Exception {
        CompletableFuture<Void> entered = new CompletableFuture<>();
        CompletableFuture<Void> release = new CompletableFuture<>();
        // The check blocks on release, so the /q/health/live request stays in flight until the
        // test lets it go; entered signals that the request got inside the check.
        HealthRegistries.getRegistry(HealthType.LIVENESS).register("held", () -> {
            entered.complete(null);
            release.join();
            return HealthCheckResponse.up("held-check");
        });
        CompletableFuture<HttpResponse<String>> held = CLIENT.sendAsync(request("GET", "/q/health/live"),
                HttpResponse.BodyHandlers.ofString());
        entered.get(10, TimeUnit.SECONDS);
        // stop runs on its own thread because it is expected to wait for the held request.
        Thread stopper = new Thread(APP::stop);
        stopper.start();
        int status = 0;
        // Polls /q/health/ready, which the held liveness check does not block, up to 100 times at
        // 50 ms, about 5 s in all, until stop starts refusing with 503.
        for (int i = 0; i < 100 && status != 503; i++) {
            Thread.sleep(50);
            status = send("GET", "/q/health/ready").statusCode();
        }
        assertEquals(503, status);
        // Releasing the check lets the in-flight request finish with 200 even though stop began,
        // and that is what lets stop return.
        release.complete(null);
        HttpResponse<String> response = held.get(10, TimeUnit.SECONDS);
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("held-check"));
        // join with 10 000 ms also returns on timeout, so isAlive tells whether stop really
        // finished.
        stopper.join(10_000);
        assertFalse(stopper.isAlive());
    }
}
