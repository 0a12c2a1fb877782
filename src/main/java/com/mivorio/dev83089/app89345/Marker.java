package com.mivorio.dev83089.app89345;

/**
 * A marker interface that declares no methods.
 */
public interface Marker {
}
