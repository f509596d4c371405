/*
 * Guice module that binds OctopusCertService to OctopusCertServiceImpl for injection.
 */
package org.alratec.octopusNode;

import com.google.inject.AbstractModule;

public class OctopusCertModule extends AbstractModule {
    @Override
    protected void configure() {
        bind(OctopusCertService.class).to(OctopusCertServiceImpl.class);
    }
}
