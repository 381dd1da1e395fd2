/*
 * List of Word items with a separate int cursor, plus a join that concatenates each word's text
 * and logs the length and the result.
 */
package app.core;

import java.util.ArrayList;

public class WordList extends ArrayList<Word> {
    private static final String TAG = "";
    /**
     * Starts at -1 and changes only through setIndex; adding or removing words never updates or
     * checks it.
     */
    private int index = -1;

    public WordList() {
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String joinWords() {
        int len = size();
        Logger.log(TAG, "len="+len);

        String word = "";
        // Concatenates in list order with no separator: words "ab" and "c" give "abc", and an
        // empty list gives "".
        for (int i = 0; i < len; i++) {
            word = word + get(i).getText();
        }

        Logger.log(TAG, "word="+word);
        return word;
    }
}
