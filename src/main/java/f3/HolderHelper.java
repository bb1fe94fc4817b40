/*
 * The type of MultiRoleHolder's static helper slot; no file reads or fills the slot.
 */
package f3;

public final class HolderHelper {
}
