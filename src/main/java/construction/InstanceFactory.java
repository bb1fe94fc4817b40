/*
 * Makes a new instance of the type it was built for.
 */
package construction;

public interface InstanceFactory {
    Object construct();
}
