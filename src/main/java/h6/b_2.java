/*
 * Handles a decoded message that arrives on a basic message channel, answering through the reply.
 */
package h6;

public interface b_2 {
    void d(Object message, c_2 reply);
}
