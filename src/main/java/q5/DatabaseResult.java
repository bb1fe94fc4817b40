/*
 * The outcome of a database operation: an error with its details, or a value.
 */
package q5;

import java.io.Serializable;
import java.util.HashMap;

public interface DatabaseResult {
    void error(HashMap details, String message);

    void success(Serializable value);
}
