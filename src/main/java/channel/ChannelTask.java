/*
 * A value on its way to a channel's receiver: TaskRunnable case 17 hands it to target on the thread
 * that runs the task.
 */
package channel;

public final class ChannelTask {
    /** Takes a value delivered from another thread. */
    public interface Target {
        void deliver(Object value);
    }

    public final Target target;

    public ChannelTask(Target target) {
        this.target = target;
    }
}
