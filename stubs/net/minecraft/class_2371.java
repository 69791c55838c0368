// Stand-in for Minecraft's DefaultedList: a list filled with a default, or an empty one to grow.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

public class class_2371<E> extends ArrayList<E> {
    private final E initialElement;

    private class_2371(int size, E initialElement) {
        super(Collections.nCopies(size, initialElement));
        this.initialElement = initialElement;
    }

    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        return new class_2371<>(size, defaultValue);
    }

    public static <E> class_2371<E> method_10211() {
        return new class_2371<>(0, null);
    }

    /** A list with a default is filled with it again rather than emptied. */
    @Override
    public void clear() {
        if (initialElement == null) {
            super.clear();
        } else {
            Collections.fill(this, initialElement);
        }
    }
}
