// Stand-in for androidx.collection's ArraySet iterator (obfuscated o.g); only what callers use.
package o;

import java.util.Iterator;

public class g implements Iterator {
    public final Iterator iterator;

    public g(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
