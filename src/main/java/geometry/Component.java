/*
 * A component that MultiRoleAdapter(Component) wraps; it carries nothing the callers read.
 */
package geometry;

public class Component {
}
