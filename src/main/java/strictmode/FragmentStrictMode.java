/*
 * Fragment strict mode: the policy in force.
 */
package strictmode;

public final class FragmentStrictMode {
    public static Policy defaultPolicy = new Policy();
}
