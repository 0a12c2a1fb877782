/*
 * Declares an empty final class with no fields or methods.
 */
package com.mivorio.dev83089.app89345;

public final class AdConfig {
}
