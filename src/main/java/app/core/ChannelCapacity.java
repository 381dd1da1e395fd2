/*
 * Source-only int capacity codes; createChannel gives BUFFERED, CONFLATED and RENDEZVOUS their own
 * branches.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChannelCapacity {
   int OPTIONAL = -100;
   int RENDEZVOUS = 0;
   int CONFLATED = -1;
   int BUFFERED = -2;
}
