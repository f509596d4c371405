/*
 * Interface for getting an HttpClientHandler, implemented through HttpClientModule's binding.
 */
package org.alratec.octopusNode;

import org.forgerock.http.handler.HttpClientHandler;

public interface HttpClientService {
    HttpClientHandler getClient();
}
