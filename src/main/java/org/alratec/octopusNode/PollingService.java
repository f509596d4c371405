package org.alratec.octopusNode;

import java.util.concurrent.ExecutionException;

import org.forgerock.http.protocol.Response;
import org.forgerock.util.promise.NeverThrowsException;
import org.forgerock.util.promise.Promise;

/**
 * Hands a promised Response from the request that produced it to later polling requests. One put
 * is paired with later get and remove calls that use the same uid.
 */
public interface PollingService {
  /**
   * Store the promise in the cache for polling clients to pick it up.
   *
   * @param uid
   *   The key to identify the promised response.
   *
   * @param promise
   *   The promise it self.
   */
  void put(String uid, Promise<Response, NeverThrowsException> promise);

  /**
   * Retrieve the promise from the cache for polling clients.
   *
   * @param uid
   *   The key to identify the promised response.
   *
   */
  Promise<Response, NeverThrowsException> get(String uid) throws ExecutionException;

  /**
   * Remove the promise in the cache for polling clients.
   *
   * @param uid
   *   The key to identify the promised response.
   *
   */
  void remove(String uid);

  /** The polling token identifier. */
  String OCTOPUS_RESPONSE_ID = "octopus_response_id";
}
