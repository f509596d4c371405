/*
 * Checks both outcomes of the certificate lookup: a uid with a resource gives a key, and a uid
 * without one raises CertificateException.
 */
package org.alratec.octopusNode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.inject.Guice;

import java.security.cert.CertificateException;

import org.junit.Test;

/**
 * Looks up the public key of the test certificate, and refuses a uid that has none.
 */
public class OctopusCertServiceTest {

  @Test
  public void readsKeyOfKnownUidAndRefusesUnknown() throws Exception {
    OctopusCertService service = Guice.createInjector(new OctopusCertModule())
        .getInstance(OctopusCertService.class);
    // Expecting "EC" means the octopus-test.crt resource on the test class path must hold an
    // elliptic-curve certificate.
    assertEquals("EC", service.getPublicKey("octopus-test").getAlgorithm());
    assertThrows(CertificateException.class, () -> service.getPublicKey("no-such-uid"));
  }
}
