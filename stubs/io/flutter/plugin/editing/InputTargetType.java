/*
 * Stand-in for the UI engine's text input client kinds, which can't run here.
 */
package io.flutter.plugin.editing;

public enum InputTargetType {
    NO_TARGET, FRAMEWORK_CLIENT, VIRTUAL_DISPLAY_PLATFORM_VIEW, PHYSICAL_DISPLAY_PLATFORM_VIEW
}
