/*
 * Holds five public strings and exposes each through a getter. The nine-argument constructor fills
 * first through fourth by position, and fifth stays null unless it is assigned directly.
 */
package app.model;

public class ItemSummary {
    public String first, second, third, fourth, fifth;

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
    public String getFifth(){
        return fifth;
    }
    public String getFourth(){
        return fourth;
    }
    public String getThird(){
        return third;
    }

    public ItemSummary(String one, String two, String three, String four, String five, String six, String seven, String eight, String nine) {
        this.first = one;
        this.second = two;
        this.third = three;
        this.fourth = eight;
    }
}
