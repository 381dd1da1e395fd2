/*
 * Fills a nine-slot Long array from a map and passes it, with the config's ordinal, to a
 * reflectively invoked method. Eight of the returned values are then copied into a message
 * builder.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

final class LongArrayCallHandler extends CallHandler {
   private final Map valueMap;
   private final Config2 config;

   LongArrayCallHandler(MessageBuilder7 msgBuilder, MessageContext messageInstance, Config2 config, Map valueMap, Settings4 settings) {
      super(
         "",
         "",
         msgBuilder,
         messageInstance,
         settings.resolve(122)
      );
      this.valueMap = valueMap;
      this.config = config;
   }

   @Override
   protected final void invokeWithValues(Method method, MessageBuilder7 builder) throws IllegalAccessException, InvocationTargetException {
      int index = 0;
      // Every slot starts at -1, and -1 also replaces any absent or null map entry.
      Long fallback = -1L;
      Long[] values = new Long[]{
         fallback,
         fallback,
         fallback,
         fallback,
         fallback,
         fallback,
         fallback,
         fallback,
         fallback
      };
      Map map = this.valueMap;
      values[0] = (Long)ValueUtils.orDefault((Long)map.get(""), fallback);
      values[1] = (Long)ValueUtils.orDefault((Long)map.get(""), fallback);
      values[2] = (Long)ValueUtils.orDefault((Long)map.get(""), fallback);
      values[3] = (Long)ValueUtils.orDefault((Long)map.get(""), fallback);
      values[4] = (Long)ValueUtils.orDefault((Long)map.get(""), fallback);
      values[5] = (Long)ValueUtils.orDefault((Long)map.get(""), fallback);
      values[6] = (Long)ValueUtils.orDefault((Long)map.get(""), fallback);
      values[7] = (Long)ValueUtils.orDefault((Long)map.get(""), fallback);

      // After all nine lookups, this loop replaces any null left in the array with -1, so the
      // invoked method never receives a null element.
      for(values[8] = (Long)ValueUtils.orDefault((Long)map.get(""), fallback); index < 9; ++index) {
         if (values[index] == null) {
            values[index] = fallback;
         }
      }

      // The invoked method has to return a Long array with at least eight elements, because
      // indexes 0 to 7 are read below.
      Long[] results = (Long[])method.invoke("", values, this.config.ordinal());
      // Holding the builder's monitor keeps the eight setter calls together for any other code
      // that also synchronizes on the builder.
      synchronized(builder) {
         builder.setOffset(results[0]);
         builder.setAlpha(results[1]);
         builder.setWidth(results[2]);
         builder.setSpread(results[3]);
         builder.setRatio(results[4]);
         builder.setBatchSize(results[5]);
         builder.setVersion(results[6]);
         builder.setDepth(results[7]);
      }
   }
}
