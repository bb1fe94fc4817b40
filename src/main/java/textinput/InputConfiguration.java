/*
 * How the engine wants a text input client set up; autofill, when present, holds the editing
 * state to fill in as its value.
 */
package textinput;

import bridge.ChannelHolder;

public final class InputConfiguration {
    public final ChannelHolder autofill;

    public InputConfiguration(ChannelHolder autofill) {
        this.autofill = autofill;
    }
}
