/*
 * Lists the swipe edges: none, left or right.
 */
package com.mivorio.dev83089.app89345;

enum SwipeEdge {
    NONE,
    LEFT,
    RIGHT
}
