/*
 * Hands its holder the tools screen's fixed line at construction; getText returns that same
 * holder.
 */
package ui.tools;

import b.m.o;

public class ToolsViewModel {

    public o<String> text = new o<>();

    public ToolsViewModel() {
        text.b("This is tools fragment");
    }

    public o<String> getText() {
        return text;
    }
}
