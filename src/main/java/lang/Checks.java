/*
 * The null checks of c7.Intrinsics under the name that some callers use.
 */
package lang;

public class Checks extends c7.Intrinsics {
}
