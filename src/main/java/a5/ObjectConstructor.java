/*
 * Makes a new instance of the type it was built for (MultiRoleHolder.construct).
 */
package a5;

public interface ObjectConstructor {
    Object construct();
}
