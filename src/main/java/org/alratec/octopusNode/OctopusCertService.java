/*
 * Interface that looks up a public key by uid and may throw CertificateException.
 */
package org.alratec.octopusNode;

import java.security.PublicKey;
import java.security.cert.CertificateException;

public interface OctopusCertService {
    PublicKey getPublicKey(String uid) throws CertificateException;

}
