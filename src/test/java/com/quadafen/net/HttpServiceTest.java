/*
 * Runs HttpService against a local HttpServer that echoes requests and answers 404 on another
 * path. The synchronous call throws on a failed status. AsyncHttpHandler instead returns the
 * status in a Response, which is -1 when nothing is listening.
 */
package com.quadafen.net;

import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.util.IORuntimeException;
import com.quadafen.util.Io;
import com.quadafen.util.URIPattern;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class HttpServiceTest {

    private HttpServer server;
    private URI base;
    private final HttpService service = new HttpService(new UrlConnectionRequestHandler());

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Echoes method, the X-Test header, the query and the body.
        server.createContext("/echo", exchange -> {
            String reply = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Test")
                    + " " + exchange.getRequestURI().getRawQuery() + " " + Io.drainStream(exchange.getRequestBody());
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.createContext("/missing", exchange -> {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = URI.create("http://localhost:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void requestsCarryTheirMethodHeadersQueryAndBody() {
        // The pattern encodes the space as %20 and the ampersand as %26, so "a b&c" stays the
        // value of the single id parameter.
        URI uri = URIPattern.forString(base + "/echo?id={id}").toURI(Collections.singletonMap("id", "a b&c"));
        // A GET has no body, so the echo ends with the separator space after the query.
        assertEquals("GET yes id=a%20b%26c ", service.get(uri).header("X-Test", "yes").asString());
        // No X-Test header and no query reach the server, which echoes both as null, followed by
        // the posted JSON.
        assertEquals("POST null null {\"a\":1}", service.post(URI.create(base + "/echo"))
                .body(Io.toInputStream("{\"a\":1}")).asString());
    }

    @Test
    public void aFailedStatusThrowsButAsyncGivesTheStatus() throws Exception {
        try {
            // A 404 makes the synchronous call throw IORuntimeException.
            service.get(URI.create(base + "/missing")).asString();
            fail();
        } catch (IORuntimeException expected) {
            // 404
        }
        SignallingFuture<HttpService.Response> missing =
                AsyncHttpHandler.getInstance().asResponse(service.get(URI.create(base + "/missing")), "test");
        // The async path completes with the 404 status instead of failing.
        assertEquals(404, missing.get().status);

        // The URI is built before stopping the server, so it names a port that then refuses
        // connections.
        URI closedPort = URI.create("http://localhost:" + server.getAddress().getPort() + "/echo");
        server.stop(0);
        // A connection failure still completes the future, with status -1.
        assertEquals(-1, AsyncHttpHandler.getInstance().asResponse(service.get(closedPort), "test").get().status);
    }
}
