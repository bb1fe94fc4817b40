/*
 * A task that an activity component runs at a set point of its setup.
 */
package activity;

public interface ActivityTask extends Runnable {
}
