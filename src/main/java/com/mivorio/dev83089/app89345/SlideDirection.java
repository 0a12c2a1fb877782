package com.mivorio.dev83089.app89345;

/**
 * Direction in which an ad panel slides out of view.
 */
public enum SlideDirection
{
    UP,
    DOWN
}
