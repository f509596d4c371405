/*
 * Starts a JDK HTTP server on a free loopback port and sends a GET to it through the injected
 * client handler. It checks that the status and body arrive unchanged. The server is stopped in
 * finally, even when an assertion fails.
 */
package org.alratec.octopusNode;

import static org.junit.Assert.assertEquals;

import com.google.inject.Guice;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.forgerock.http.protocol.Request;
import org.forgerock.http.protocol.Response;
import org.forgerock.services.context.RootContext;
import org.junit.Test;

/**
 * Sends a GET through the bound client handler to a local server and reads its answer.
 */
public class HttpClientServiceTest {

  @Test
  public void sendsRequestAndReadsResponse() throws Exception {
    // Port 0 lets the system pick a free port, which is read back through getAddress; a backlog of
    // 0 means the system default.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      byte[] body = "octopus answer".getBytes(StandardCharsets.UTF_8);
      // Answering 201 rather than 200 shows the real status code is passed through and not
      // defaulted; the length argument must match the bytes written.
      exchange.sendResponseHeaders(201, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    try {
      HttpClientService service = Guice.createInjector(new HttpClientModule())
          .getInstance(HttpClientService.class);
      Request request = new Request().setMethod("GET")
          .setUri("http://127.0.0.1:" + server.getAddress().getPort() + "/");
      // get() blocks on the promise until the whole response is available.
      Response response = service.getClient().handle(new RootContext(), request).get();
      assertEquals(201, response.getStatus().getCode());
      assertEquals("octopus answer", response.getEntity().getString());
    } finally {
      server.stop(0);
    }
  }
}
