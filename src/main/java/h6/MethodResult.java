/*
 * The answer to a call made by the UI engine: success with a value, or an error with details, a
 * code and a message.
 */
package h6;

public interface MethodResult {
    void success(Object result);

    void error(Object details, String code, String message);
}
