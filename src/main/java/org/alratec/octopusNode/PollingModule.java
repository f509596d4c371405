/*
 * Guice module binding PollingService to PollingServiceImpl, which is annotated as a singleton.
 */
package org.alratec.octopusNode;

import com.google.inject.AbstractModule;

public class PollingModule extends AbstractModule {
    @Override
    protected void configure() {
        bind(PollingService.class).to(PollingServiceImpl.class);
    }
}
