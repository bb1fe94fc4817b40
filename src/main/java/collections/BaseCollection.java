/*
 * Base of the app's read-only collections: its text lists the elements, and the collection itself,
 * when it holds itself, as "(this Collection)".
 */
package collections;

import java.util.AbstractCollection;
import java.util.StringJoiner;

public abstract class BaseCollection extends AbstractCollection {
    @Override
    public String toString() {
        StringJoiner text = new StringJoiner(", ", "[", "]");
        app.dispatch.MultiCaseFunction describe = new app.dispatch.MultiCaseFunction(3, this);
        for (Object element : this) {
            text.add((String) describe.invoke(element));
        }
        return text.toString();
    }
}
