/*
 * Guice module that binds HttpClientService to HttpClientServiceImpl for injection.
 */
package org.alratec.octopusNode;

import com.google.inject.AbstractModule;

public class HttpClientModule extends AbstractModule {
    @Override
    protected void configure() {
        bind(HttpClientService.class).to(HttpClientServiceImpl.class);
    }
}
