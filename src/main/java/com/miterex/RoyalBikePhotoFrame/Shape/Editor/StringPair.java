/*
 * Holder for two strings that are set once in the constructor and read back through getFirst and
 * getSecond. There are no setters.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

public class StringPair {
    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }
}
