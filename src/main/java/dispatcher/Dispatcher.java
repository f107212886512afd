package dispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Takes the arguments dispatched to it and keeps them, in order, for whoever reads them. */
public class Dispatcher {

    private final List<Object[]> dispatched = new ArrayList<>();

    public void dispatch(Object[] args) {
        dispatched.add(args);
    }

    /** The argument arrays dispatched so far, oldest first. */
    public List<Object[]> getDispatched() {
        return Collections.unmodifiableList(dispatched);
    }
}
