/*
 * Cubic ease-out curve. For time 0 it returns 0 and for time equal to duration it returns change;
 * at half the duration it returns 0.875 times change.
 */
package com.mivorio.dev83089.app89345;

public final class Easing
{
    /** Cubic easing out */
	public static float interpolate(final float time, final float change, final float duration) 
	{
        final float f = time / duration - 1;
        return change * (f * f * f + 1) + 0;
    }
}
