// Stand-in for the app's renamed copy of kotlinx.coroutines and kotlin.coroutines: a coroutine context: elements by key; plus puts the other's elements over this one's.
package wi;

public interface CoroutineContext {
    <E extends Element> E get(Key<E> key);

    default CoroutineContext plus(CoroutineContext other) {
        CoroutineContext left = this;
        return new CoroutineContext() {
            @Override
            public <E extends Element> E get(Key<E> key) {
                E element = other.get(key);
                return element != null ? element : left.get(key);
            }
        };
    }

    interface Key<E extends Element> {
    }

    interface Element extends CoroutineContext {
        Key<?> getKey();

        @Override
        @SuppressWarnings("unchecked")
        default <E extends Element> E get(Key<E> key) {
            return getKey() == key ? (E) this : null;
        }
    }
}
