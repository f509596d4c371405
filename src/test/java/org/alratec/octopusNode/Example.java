/*
 * Builds one injector from the polling, HTTP client and certificate modules and starts an
 * asynchronous GET. It stores the promise in the polling service under a fixed uid, then fetches
 * it back through a second lookup and blocks for the response. It prints the status and body,
 * removes the entry and prints the certificate key.
 */
package org.alratec.octopusNode;

import com.google.inject.Guice;
import com.google.inject.Injector;

import org.forgerock.http.protocol.Request;
import org.forgerock.http.protocol.Response;
import org.forgerock.services.context.RootContext;

/**
 * Does the calling node's part: sends a GET to args[0], hands its promise to a later poller by uid,
 * and prints the public key of uid args[1].
 */
public class Example {

  public static void main(String[] args) throws Exception {
    Injector injector = Guice.createInjector(
        new PollingModule(), new HttpClientModule(), new OctopusCertModule());
    HttpClientService http = injector.getInstance(HttpClientService.class);
    Request request = new Request().setMethod("GET").setUri(args[0]);
    // The promise is stored before the request completes; the later lookup reaches it only if both
    // polling instances share one store.
    injector.getInstance(PollingService.class)
        .put("request-1", http.getClient().handle(new RootContext(), request));

    PollingService poller = injector.getInstance(PollingService.class);
    // get() blocks until the response has arrived.
    Response response = poller.get("request-1").get();
    System.out.println(response.getStatus());
    System.out.println(response.getEntity().getString());
    poller.remove("request-1");

    System.out.println(injector.getInstance(OctopusCertService.class).getPublicKey(args[1]));
    // The shared handler is closed last because the client is in use until this point.
    http.getClient().close();
  }
}
