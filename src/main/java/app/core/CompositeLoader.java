/*
 * Fans one loading schedule out across an array of child loaders and reports their combined state.
 * The position queries return the smallest value among the children, skipping any child that
 * reports Long.MIN_VALUE. continueLoading repeatedly drives the children that are furthest behind
 * until a full pass makes no progress. Every method reads the loaders array passed in at
 * construction, which is stored as given.
 */
package app.core;

import androidx.annotation.Keep;

/**
 * {@link SequentialLoader} that combines several {@link SequentialLoader}s and reports
 * the minimum of their positions.
 */
@Keep
public class CompositeLoader implements SequentialLoader {

  protected final SequentialLoader[] loaders;

  public CompositeLoader(SequentialLoader[] loaders) {
    this.loaders = loaders;
  }

  @Override
  public final long getNextLoadPositionUs() {
    // Starts at Long.MAX_VALUE so any real child position replaces it. If every child reports
    // Long.MIN_VALUE, or the array is empty, the value survives and is mapped back to
    // Long.MIN_VALUE. Example: children at 500, MIN_VALUE and 300 give 300.
    long nextLoadPositionUs = Long.MAX_VALUE;
    for (SequentialLoader loader : loaders) {
      long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
      if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
        nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
      }
    }
    return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
  }

  @Override
  public boolean continueLoading(long positionUs) {
    boolean madeProgressThisIteration;
    boolean madeProgressOverall = false;
    do {
      madeProgressThisIteration = false;
      // Recomputed on each pass because children that loaded in the previous pass have moved their
      // positions.
      long nextLoadPositionUs = getNextLoadPositionUs();
      if (nextLoadPositionUs == Long.MIN_VALUE) {
        break;
      }
      for (SequentialLoader loader : loaders) {
        long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
        boolean isLoaderBehind =
            loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs;
        // Only children at the overall minimum, plus those at or before the playback position, are
        // asked to load. With children at 300 and 800 and positionUs 500, only 300 loads; with
        // positionUs 900, both load.
        if (loaderNextLoadPositionUs == nextLoadPositionUs || isLoaderBehind) {
          madeProgressThisIteration |= loader.continueLoading(positionUs);
        }
      }
      madeProgressOverall |= madeProgressThisIteration;
    } while (madeProgressThisIteration);
    return madeProgressOverall;
  }

  @Override
  public final long getBufferedPositionUs() {
    // Uses the same minimum and Long.MIN_VALUE rule as getNextLoadPositionUs.
    long bufferedPositionUs = Long.MAX_VALUE;
    for (SequentialLoader loader : loaders) {
      long loaderBufferedPositionUs = loader.getBufferedPositionUs();
      if (loaderBufferedPositionUs != Long.MIN_VALUE) {
        bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs);
      }
    }
    return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
  }

  @Override
  public boolean isLoading() {
    // Returns on the first child that is loading; an empty array yields false.
    for (SequentialLoader loader : loaders) {
      if (loader.isLoading()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void reevaluateBuffer(long positionUs) {
    for (SequentialLoader loader : loaders) {
      loader.reevaluateBuffer(positionUs);
    }
  }
}
