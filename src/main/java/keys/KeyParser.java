/*
 * Turns a serialized key into a key object.
 */
package keys;

import java.security.GeneralSecurityException;

public interface KeyParser {
    com.google.android.gms.internal.auth.ParsedKeyBase parse(SerializedForm serialization) throws GeneralSecurityException;
}
