/*
 * Declares an abstract base type with no members, extended by the ad provider classes.
 */
package com.mivorio.dev83089.app89345;

public abstract class AdProvider {
}
