/*
 * The null checks of c7.h_2 under the name that some callers use.
 */
package runtime;

public class Checks extends c7.h_2 {
}
