/*
 * A read-only list: every change method throws UnsupportedOperationException.
 */
package immutable;

import java.util.AbstractList;

public abstract class ImmutableSequence<E> extends AbstractList<E> {
}
