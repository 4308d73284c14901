/*
 * Hands its holder the send screen's fixed line at construction; getText returns that same holder.
 */
package ui.send;

import b.m.o;

public class SendViewModel {

    public o<String> text = new o<>();

    public SendViewModel() {
        text.b("This is send fragment");
    }

    public o<String> getText() {
        return text;
    }
}
