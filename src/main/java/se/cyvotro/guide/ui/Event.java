package se.cyvotro.guide.ui;

/**
 * Wraps a value that LiveData delivers once: getContentIfNotHandled() returns it the first time
 * and null after that, so a re-subscribed observer does not act on it again.
 */
public class Event<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public T peekContent() {
        return content;
    }
}
