/*
 * An AdProvider subclass that adds no fields or methods of its own.
 */
package com.mivorio.dev83089.app89345;

public final class PlaceholderAdProvider extends AdProvider {
}
