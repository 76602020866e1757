/*
 * Holds a label and an item collection; the no-argument constructor fills them with the
 * process-wide PoolManager and an empty thread-safe list.
 */
package app.pool;

import com.google.android.gms.measurement.internal.U0_2;
import com.transsion.core.pool.PoolManager;
import com.transsion.core.pool.TranssionPoolExecutor;

import java.util.Collections;
import java.util.LinkedList;

public final class PoolRegistry {
    public final Object label;
    public final Object items;

    public PoolRegistry( U0_2 items, String label ) {
        this.items = items;
        this.label = label;
    }

    public PoolRegistry() {
        super();
        // Lazily create the shared pool singleton (double-checked locking)
        if ( PoolManager.instance == null ) {
            // The second check inside the lock stops two threads that both passed the first check
            // from creating two managers.
            synchronized ( PoolManager.class ) {
                if ( PoolManager.instance == null ) {
                    PoolManager manager = new PoolManager();
                    manager.executor = TranssionPoolExecutor.getInstance();
                    PoolManager.instance = manager;
                }
            }
        }
        label = PoolManager.instance;
        // synchronizedList guards single calls; iterating still needs a lock on the list.
        items = Collections.synchronizedList( new LinkedList() );
    }
}
