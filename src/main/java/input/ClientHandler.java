/*
 * Handles the text input calls that the UI engine makes for the editing view.
 */
package input;

import textinput.EditingState;
import textinput.InputConfiguration;

public interface ClientHandler {
    void restartInputForClient(int clientId, InputConfiguration configuration);

    void updateTransform(double width, double height, double[] transform);

    void updateEditingValue(EditingState state);

    void setPlatformViewFocus(int viewId, boolean focused);
}
