/*
 * Enumerates five touch modes: Center, Move, Zoom, Layout and Reset.
 */
package com.mivorio.dev83089.app89345;

public enum TouchMode {
    Center,
    Move,
    Zoom,
    Layout,
    Reset;
}
