/*
 * Stand-in for the lifecycle library's lifecycle registry (outside code): the lifecycle of its
 * owner.
 */
package androidx.lifecycle;

public final class u_2 {
    public final i_2 owner;

    public u_2(i_2 owner) {
        this.owner = owner;
    }
}
