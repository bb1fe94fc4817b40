/*
 * Fragment strict mode: the policy in force when no other is set, which forgives violations.
 */
package strictmode;

public final class FragmentStrictMode {
    public static Policy defaultPolicy = new Policy(false);
}
