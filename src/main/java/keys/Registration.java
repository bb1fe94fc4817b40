/*
 * Registers a key type: its type URL and the class of the settings its parsed keys carry.
 */
package keys;

public final class Registration {
    public final String typeUrl;
    public final Class<?> parametersClass;

    public Registration(String typeUrl, Class<?> parametersClass) {
        this.typeUrl = typeUrl;
        this.parametersClass = parametersClass;
    }
}
