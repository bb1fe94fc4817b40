/*
 * The parameters serializer of one parameters class, which is fixed when it is made.
 */
package serialization;

public final class ParametersSerializer {
    public final Class<?> parametersClass;

    public ParametersSerializer(Class<?> parametersClass) {
        this.parametersClass = parametersClass;
    }
}
