/*
 * Keeps pending HTTP response promises in memory, keyed by uid, so a later polling request can
 * fetch a promise stored by an earlier one. put stores, get looks up and remove discards, all on
 * one shared Guava cache.
 */
package org.alratec.octopusNode;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.inject.Singleton;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.forgerock.http.protocol.Response;
import org.forgerock.util.promise.NeverThrowsException;
import org.forgerock.util.promise.Promise;

@Singleton
public class PollingServiceImpl implements PollingService {

  /**
   * Entries expire two minutes after being written, and past 10000 entries some are evicted, so a
   * late poll may find nothing.
   */
  private LoadingCache<String, Promise<Response, NeverThrowsException>> cache =
      CacheBuilder.newBuilder()
                  .maximumSize(10000)
                  .expireAfterWrite(2, TimeUnit.MINUTES)
                  .build(new CacheLoader<String, Promise<Response, NeverThrowsException>>() {
                      @Override
                      public Promise<Response, NeverThrowsException> load(String key) throws ExecutionException {
                          // Runs when get asks for an absent or expired uid; Guava wraps this in
                          // its own ExecutionException, so the caller gets an exception, not null.
                          throw new ExecutionException("No promise for uid " + key, null);
                      }
                  });

  @Inject
  public PollingServiceImpl() {
  }

  /* (non-Javadoc)
   * @see org.alratec.octopusNode.PollingService#put(java.lang.String, org.forgerock.util.promise.Promise)
   */
  @Override
  public void put(String uid, Promise<Response, NeverThrowsException> promise) {
    cache.put(uid, promise);
  }

  /* (non-Javadoc)
   * @see org.alratec.octopusNode.PollingService#get(java.lang.String)
   */
  @Override
  public Promise<Response, NeverThrowsException> get(String uid) throws ExecutionException {
    return cache.get(uid);
  }

  /* (non-Javadoc)
   * @see org.alratec.octopusNode.PollingService#remove(java.lang.String)
   */
  @Override
  public void remove(String uid) {
    cache.invalidate(uid);
  }
}
