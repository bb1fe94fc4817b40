/*
 * The null checks of c7.h_2 under the name that some callers use.
 */
package lang;

public class Checks extends c7.h_2 {
}
