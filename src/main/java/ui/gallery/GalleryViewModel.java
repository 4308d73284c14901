/*
 * Hands its holder the gallery screen's fixed line at construction; getText returns that same
 * holder.
 */
package ui.gallery;

import b.m.o;

public class GalleryViewModel {

    public o<String> text = new o<>();

    public GalleryViewModel() {
        text.b("This is gallery fragment");
    }

    public o<String> getText() {
        return text;
    }
}
