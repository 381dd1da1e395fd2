/*
 * Applies six values obtained by reflection to a MessageBuilder7. The reflected method is invoked
 * with the stored Context and must return an array of four Integers followed by two nullable
 * Booleans.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ContextMethodInvoker extends ReflectionTask {
  private final Context context;

  ContextMethodInvoker(MessageBuilder7 messageBuilder, ReflectedClassInfo reflectedClassInfo,
      Context context, Settings4 flags) {
    super("", "", messageBuilder, reflectedClassInfo,
        flags.get(115));
    this.context = context;
  }

  @Override
  protected final void applyConfig(Method method, MessageBuilder7 messageBuilder)
      throws IllegalAccessException, InvocationTargetException {
    Object[] config = (Object[]) method.invoke("", context);
    // Throws a NullPointerException here, before the lock is taken, if the method returned null.
    config.getClass();
    // Holding the builder's lock makes the six setter calls one update for other code that locks
    // the same builder.
    synchronized (messageBuilder) {
      messageBuilder.setRate(((Integer) config[0]).intValue());
      messageBuilder.setQuota(((Integer) config[1]).intValue());
      messageBuilder.setPadding(((Integer) config[2]).intValue());
      messageBuilder.setInterval(((Integer) config[3]).intValue());
      Boolean bool = (Boolean) config[4];
      // Each Boolean maps to a three-way code: null gives 3, false gives 1 and true gives 2.
      if (bool == null) {
        messageBuilder.setTolerance(3);
      } else {
        messageBuilder.setTolerance(true != bool.booleanValue() ? 1 : 2);
      }
      Boolean bool2 = (Boolean) config[5];
      if (bool2 == null) {
        messageBuilder.setVelocity(3);
      } else {
        messageBuilder.setVelocity(true == bool2.booleanValue() ? 2 : 1);
      }
    }
  }
}
