/*
 * Hands its holder the share screen's fixed line at construction; getText returns that same
 * holder.
 */
package ui.share;

import b.m.o;

public class ShareViewModel {

    public o<String> text = new o<>();

    public ShareViewModel() {
        text.b("This is share fragment");
    }

    public o<String> getText() {
        return text;
    }
}
