/*
 * The null checks of c7.Intrinsics under the name that some callers use.
 */
package intrinsics;

public class Checks extends c7.Intrinsics {
}
