/*
 * Two strings set by the constructor and read through getters. The fields are public, so callers
 * can still reassign them afterwards.
 */
package app.model;

public class StringPair {
    public String first, second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
