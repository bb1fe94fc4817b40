/*
 * A listener for window layout changes: each new LayoutInfo goes to its consumer.
 */
package window;

import function.ValueConsumer;

public final class LayoutTask {
    public final ValueConsumer consumer;

    public LayoutTask(ValueConsumer consumer) {
        this.consumer = consumer;
    }
}
