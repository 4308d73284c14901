/*
 * Holds five public strings filled by a six-argument constructor and read back through plain
 * getters. The constructor assigns its arguments by position, so callers must keep the argument
 * order exactly.
 */
package app.model;

public class ItemDetails {

    public String first, second, third, fourth, fifth;

    public String getFourth(){
        return fourth;
    }

    public String getFifth(){
        return fifth;
    }
    public String getThird() {
        return third;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public ItemDetails(String one, String two, String three, String fourth, String fifth, String sixth) {
        this.first = one;
        this.second = two;
        this.third = three;
        this.fourth = fourth;
        this.fifth = sixth;
    }
}
