/*
 * The outcome of a database operation: an error with its details, or a value.
 */
package q5;

import java.io.Serializable;
import java.util.HashMap;

public interface e_2 {
    void e(HashMap details, String message);

    void g(Serializable value);
}
