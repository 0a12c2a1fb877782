/*
 * Holds the single Analytics instance, which is created when this class is first loaded.
 */
package com.mivorio.dev83089.app89345;

final class AnalyticsHolder
{
    public static final Analytics instance = new Analytics((byte) 0);
}
