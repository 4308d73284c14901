/*
 * Hands its holder the slideshow screen's fixed line at construction; getText returns that same
 * holder.
 */
package ui.slideshow;

import b.m.o;

public class SlideshowViewModel {

    public o<String> text = new o<>();

    public SlideshowViewModel() {
        text.b("This is slideshow fragment");
    }

    public o<String> getText() {
        return text;
    }
}
