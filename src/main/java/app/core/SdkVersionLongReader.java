/*
 * Reflective reader that writes a long cutoff into a MessageBuilder7. On API 30 and above it
 * invokes the supplied method with an empty-string receiver and the Context. Below API 30 it reads
 * a LongResult from the "gs" future in the shared map, but only if that future has completed. If
 * the future is missing, unfinished, interrupted or failed, the cutoff stays -1.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

final class SdkVersionLongReader extends AbstractMethodReader {

  private final Map futureMap;

  private final Context context;

  SdkVersionLongReader(
    MessageBuilder7 MessageBuilder7,
    Reader reader,
    Map map,
    Context context,
    KeyProvider KeyProvider
  ) {
    super(
      "7lU8u/acj3glwX97dsCp50xaNaDZf5AvZZ8CZCZNZxVmN9GtRvkGNhtjwrrwJvh7",
      "R2aDW6OJL1JMomVNIKoK9g6amqmi0+KEXVHpRQdnX+U=",
      MessageBuilder7,
      reader,
      KeyProvider.getValue(120)
    );
    this.context = context;
    futureMap = map;
  }

  @Override
  protected final void readLongValue(Method method, MessageBuilder7 MessageBuilder7)
    throws IllegalAccessException, InvocationTargetException {
    long value = -1;
    try {
      if (Build.VERSION.SDK_INT >= 30) {
        value = (Long) method.invoke("", context);
      } else {
        Future promise = (qf5) futureMap.get("gs");
        if (promise != null && promise.isDone()) {
          value = ((LongResult) promise.get()).getLongValue();
        }
      }
    } catch (InterruptedException | ExecutionException ignored) {}
    // Locks the builder so this write is serialized with any other code that synchronizes on the
    // same builder.
    synchronized (MessageBuilder7) {
      MessageBuilder7.setCutoff(value);
    }
  }
}
