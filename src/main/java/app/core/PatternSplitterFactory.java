/*
 * Each split returns a new PatternIterator over the given text with a fixed 4000; the
 * constructor's int is not stored.
 */
package app.core;

import java.util.Iterator;

final class PatternSplitterFactory implements SplitStrategy {
  PatternSplitterFactory(int i) {}
  @Override
  public final Iterator split(TextSplitter splitter, CharSequence charSequence) {
    return new PatternIterator(splitter, charSequence, 4000);
  }
}
