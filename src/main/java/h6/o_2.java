/*
 * The answer to a call made by the UI engine: a is success with a value, b an error with details,
 * a code and a message.
 */
package h6;

public interface o_2 {
    void a(Object result);

    void b(Object details, String code, String message);
}
