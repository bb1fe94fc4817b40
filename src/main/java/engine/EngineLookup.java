/*
 * Looks up a platform crypto engine object by algorithm name, from the given provider or, when
 * the provider is null, from the first provider that has it.
 */
package engine;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface EngineLookup {
    Object getInstance(String name, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
