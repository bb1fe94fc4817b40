/*
 * Serializes the parameters of one class; the class is fixed when it is made.
 */
package serialization;

public final class ParametersSerializer {
    public final Class<?> parametersClass;

    public ParametersSerializer(Class<?> parametersClass) {
        this.parametersClass = parametersClass;
    }
}
