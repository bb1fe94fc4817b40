/*
 * Stand-in for an outside library's cipher lookup: getInstance answers the platform Cipher for a
 * transformation name, from the given provider or, when that is null, from the first provider
 * that has it.
 */
package androidx.lifecycle;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import engine.EngineLookup;

public class CipherLookup implements EngineLookup {
    @Override
    public Object getInstance(String name, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(name) : Cipher.getInstance(name, provider);
    }
}
