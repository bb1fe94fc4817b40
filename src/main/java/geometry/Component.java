/*
 * A component that o_2(Component) wraps; it carries nothing the callers read.
 */
package geometry;

public class Component {
}
