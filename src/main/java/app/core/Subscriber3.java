/*
 * Binds a target object to one reflective handler method and delivers events to it on the executor
 * taken from the bus. create returns a plain subscriber when the method carries MethodMarker2, and
 * otherwise a SynchronizedSubscriber that runs calls one at a time under its own monitor. dispatch
 * queues invokeSafely, which calls the method and passes any exception thrown by the handler back
 * to the bus through VTDGYE, along with an EventSubscriberInfo context. Reflective access failures
 * become Errors instead.
 */
package app.core;

import com.google.j2objc.annotations.Weak;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

@ElementsNonNullByDefault
class Subscriber3 {
    @Weak
    private EventBus bus;

    @Sized
    final Object target;
    private final Executor executor;
    private final Method method;

    static Subscriber3 create(EventBus bus, Object listener, Method method) {
        return hasSubscribeAnnotation(method) ? new Subscriber3(bus, listener, method) : new SynchronizedSubscriber(bus, listener, method);
    }

    private Subscriber3(EventBus bus, Object target, Method method) {
        this.bus = bus;
        this.target = Checks2.checkNotNull(target);
        this.method = method;
        // Lets non-public handler methods be invoked; without it invoke would throw
        // IllegalAccessException for them.
        method.setAccessible(true);
        // The executor is read once here, so later changes on the bus do not affect this
        // subscriber.
        this.executor = bus.lsMnbA();
    }

    final void dispatch(Object event) {
        this.executor.execute(() -> invokeSafely(event));
    }

    @Sized
    void invokeMethod(Object event) throws InvocationTargetException {
        try {
            this.method.invoke(this.target, Checks2.checkNotNull(event));
        } catch (IllegalAccessException e) {
            throw new Error("Method became inaccessible: " + event, e);
        } catch (IllegalArgumentException e2) {
            throw new Error("Method rejected target/argument: " + event, e2);
        } catch (InvocationTargetException e3) {
            // Errors thrown by the handler are rethrown unwrapped, so they escape invokeSafely
            // instead of reaching the bus's exception path.
            if (e3.getCause() instanceof Error) {
                throw ((Error) e3.getCause());
            }
            throw e3;
        }
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (!(obj instanceof Subscriber3)) {
            return false;
        }
        Subscriber3 subscriber3 = (Subscriber3) obj;
        // Targets are compared by identity, so two equal but distinct listener objects give
        // distinct subscribers.
        return this.target == subscriber3.target && this.method.equals(subscriber3.method);
    }

    @Override
    public final int hashCode() {
        // Uses identityHashCode on the target so that the hash agrees with the identity comparison
        // in equals.
        return ((this.method.hashCode() + 31) * 31) + System.identityHashCode(this.target);
    }

    private static boolean hasSubscribeAnnotation(Method method) {
        return method.getAnnotation(MethodMarker2.class) != null;
    }

    private void invokeSafely(Object event) {
        try {
            invokeMethod(event);
        } catch (InvocationTargetException e) {
            this.bus.VTDGYE(e.getCause(), createContext(event));
        }
    }

    private EventSubscriberInfo createContext(Object event) {
        return new EventSubscriberInfo(this.bus, event, this.target, this.method);
    }

    @Sized
    static final class SynchronizedSubscriber extends Subscriber3 {
        private SynchronizedSubscriber(EventBus bus, Object target, Method method) {
            super(bus, target, method);
        }

        @Override
        void invokeMethod(Object event) throws InvocationTargetException {
            synchronized (this) {
                super.invokeMethod(event);
            }
        }
    }
}
