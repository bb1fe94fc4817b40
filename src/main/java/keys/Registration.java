/*
 * The serialization registration of a key type; key parsing only reads it, which loads its class.
 */
package keys;

public final class Registration {
}
