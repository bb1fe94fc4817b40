/*
 * The parameters a renderer's tracks are selected under.
 */
package selection;

public class RendererParameters {
}
