/*
 * Stores an already completed promise under a uid through one polling-service instance and gets
 * the same object back through another. It then removes the entry and expects a lookup to fail.
 */
package org.alratec.octopusNode;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.util.concurrent.ExecutionException;

import org.forgerock.http.protocol.Response;
import org.forgerock.util.promise.NeverThrowsException;
import org.forgerock.util.promise.Promise;
import org.forgerock.util.promise.Promises;
import org.junit.Test;

/**
 * A promise put through one injection is got by the same uid through another, until removed.
 */
public class PollingServiceTest {

  @Test
  public void sharesPromiseByUidUntilRemoved() throws Exception {
    Injector injector = Guice.createInjector(new PollingModule());
    Promise<Response, NeverThrowsException> promise = Promises.newResultPromise(new Response());
    injector.getInstance(PollingService.class).put("uid-1", promise);
    // A second getInstance call is used on purpose, so the test fails unless the binding shares
    // one store between instances.
    PollingService poller = injector.getInstance(PollingService.class);
    assertSame(promise, poller.get("uid-1"));
    poller.remove("uid-1");
    // After removal the test expects get to throw ExecutionException rather than return null.
    assertThrows(ExecutionException.class, () -> poller.get("uid-1"));
  }
}
