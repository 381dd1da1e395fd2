/*
 * Bounded pool of up to 20 reusable objects: acquire takes a pooled object or creates a new one,
 * and release drops items once the pool is full.
 */
package app.core;

import java.util.Queue;

import app.core.qc5;
import app.core.vq7;

abstract class ObjectPool<T extends qc5> {

    private static final int MAX_POOL_SIZE = 20;

    private final Queue<T> pool = vq7.WBmDia(MAX_POOL_SIZE);

    abstract T create();

    T acquire() {
        qc5 item = pool.poll();
        return item == null ? create() : (T) item;
    }

    public void release(T item) {
        if (pool.size() < MAX_POOL_SIZE) {
            pool.offer(item);
        }
    }
}
