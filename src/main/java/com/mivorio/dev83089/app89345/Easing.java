package com.mivorio.dev83089.app89345;

public final class Easing
{
    /** Cubic easing out */
	public static float interpolate(final float i, final float a, final float t) 
	{
        final float f = i / t - 1;
        return a * (f * f * f + 1) + 0;
    }
}
