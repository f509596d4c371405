/*
 * Turns a uid into a public key by loading a certificate resource named after the uid and parsing
 * it with the JDK X.509 certificate factory; every failure reaches the caller as
 * CertificateException.
 */
package org.alratec.octopusNode;

import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

/**
 * Reads the X.509 certificate (PEM or DER) of a uid from the class-path resource /uid.crt.
 */
public class OctopusCertServiceImpl implements OctopusCertService {

  @Override
  public PublicKey getPublicKey(String uid) throws CertificateException {
    // The uid goes into the path unchanged, so "abc" resolves to /abc.crt at the class-path root;
    // try-with-resources closes the stream on every exit.
    try (InputStream in = OctopusCertServiceImpl.class.getResourceAsStream("/" + uid + ".crt")) {
      if (in == null) {
        throw new CertificateException("No certificate for uid " + uid);
      }
      return CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
    } catch (IOException e) {
      // Read errors are wrapped, so callers handle only one checked exception type.
      throw new CertificateException(e);
    }
  }
}
