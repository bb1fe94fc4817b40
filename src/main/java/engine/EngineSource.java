/*
 * Answers the platform engine object for an algorithm name.
 */
package engine;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface EngineSource {
    Object getFactoryValue(String name) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
