/*
 * Consumer that gives the stored writer to each AdEventTarget it receives; a value of any other
 * type fails the cast.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbzy;

final class AdWriterCallback implements Consumer2 {
  private final zzbzy writer;

  AdWriterCallback(zzbzy writer) {
    this.writer = writer;
  }

  public final void accept(Object value) {
    AdEventTarget eventTarget = (AdEventTarget)value;
    eventTarget.setWriter(this.writer);
  }
}
