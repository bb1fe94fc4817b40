/*
 * Makes a new instance of the type it was built for (MultiRoleHolder.r).
 */
package a5;

public interface ObjectConstructor {
    Object construct();
}
