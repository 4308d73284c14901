/*
 * Mutable holder for two strings that start null. They are read and written through the getters
 * and setters, or directly through the public fields.
 */
package app.model;

public class EditableStringPair {
    public String first, second;

    public String getSecond() {
        return second;
    }

    public void onFirstChanged(String s){}
    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void onSecondChanged(String s) {}
}
