/*
 * Three public strings with getters but no constructor or setters, so they start null and are set
 * only by direct field assignment.
 */
package app.model;

public class StringTriple {
    public String first, second, third;

    public String getThird() {
        return third;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
