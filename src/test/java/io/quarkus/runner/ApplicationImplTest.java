package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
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

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the application once, on a free port, and checks its routes over HTTP.
 */
class ApplicationImplTest {
    static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    static final ApplicationImpl APP = new ApplicationImpl();
    static int port;

    @BeforeAll
    static void start() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("quarkus.http.port", String.valueOf(port));
        APP.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        APP.stop();
    }

    static HttpRequest request(String method, String path, String... headers) {
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        return (headers.length == 0 ? builder : builder.headers(headers)).build();
    }

    static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        return CLIENT.send(request(method, path, headers), HttpResponse.BodyHandlers.ofString());
    }

    static void assertStatus(String path, int code, String status) throws Exception {
        HttpResponse<String> response = send("GET", path);
        assertEquals(code, response.statusCode(), path);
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
}
