/*
 * Holds one HTTP client handler, built when the service is constructed, and returns that same
 * instance from every getClient call.
 */
package org.alratec.octopusNode;

import com.google.inject.Singleton;

import javax.inject.Inject;

import org.forgerock.http.HttpApplicationException;
import org.forgerock.http.handler.HttpClientHandler;

/**
 * Singleton so every injection shares one client handler and its connections.
 */
@Singleton
public class HttpClientServiceImpl implements HttpClientService {

  private final HttpClientHandler client;

  @Inject
  public HttpClientServiceImpl() throws HttpApplicationException {
    // If this constructor throws HttpApplicationException, the exception propagates, so injecting
    // the service fails as well.
    client = new HttpClientHandler();
  }

  @Override
  public HttpClientHandler getClient() {
    return client;
  }
}
