/*
 * Read-only view of a message: three typed options, eight int fields and eleven boolean flags, all
 * read through getters.
 */
package app.core;

public interface OptionsAccessor extends MessageLite2 {
    FrameRate getFirstOption();
    IntPair getSecondOption();
    FrameRate getThirdOption();

    int getFirstInt();
    int getSecondInt();
    int getThirdInt();
    int getFourthInt();
    int getFifthInt();
    int getSixthInt();
    int getSeventhInt();
    int getEighthInt();

    boolean isFirstFlag();
    boolean isSecondFlag();
    boolean isThirdFlag();
    boolean isFourthFlag();
    boolean isFifthFlag();
    boolean isSixthFlag();
    boolean isSeventhFlag();
    boolean isEighthFlag();
    boolean isNinthFlag();
    boolean isTenthFlag();
    boolean isEleventhFlag();
}
